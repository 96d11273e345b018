/*
 * Identifies a series by id, full name and short name, each a nullable string read from JSON.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel

import com.google.gson.annotations.SerializedName

data class StandingsSeriesModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("short_name") val shortName: String? = null
)
