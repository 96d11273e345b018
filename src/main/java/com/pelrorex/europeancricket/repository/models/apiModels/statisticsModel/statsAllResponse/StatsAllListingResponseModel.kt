/*
 * Gson maps the response's "stats" JSON array into this holder, and stats stays null when that key
 * is absent.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsAllResponse

import com.google.gson.annotations.SerializedName

data class StatsAllListingResponseModel(
    @SerializedName("stats")
    val stats: ArrayList<StatsItemModel>? = null,
)
