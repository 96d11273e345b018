package com.pelrorex.europeancricket.repository.models.apiModels.seriesCategoryModel

import com.google.gson.annotations.SerializedName

/**
 * One team of a country; any missing key stays null.
 */
data class SeriesTeamsInvolvedItemModel(
    @SerializedName("team_id") val teamId: String? = null,
    @SerializedName("team_name") val teamName: String? = null,
    @SerializedName("team_short_name") val teamShortName: String? = null
)
