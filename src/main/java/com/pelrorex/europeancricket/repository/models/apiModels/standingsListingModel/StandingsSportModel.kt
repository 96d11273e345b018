/*
 * Describes the sport of a standings response, nesting its series beside the sport's own id and
 * name.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel

import com.google.gson.annotations.SerializedName

data class StandingsSportModel(
    @SerializedName("series") val series: StandingsSeriesModel? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null
)
