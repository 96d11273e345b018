package com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel

import com.google.gson.annotations.SerializedName

/**
 * One team row; the figures are under "sport_specific_keys".
 */
data class StandingsEntityItemModel(
    @SerializedName("position") val position: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("short_name") val shortName: String? = null,
    @SerializedName("sport_specific_keys") val sportSpecificKeys: StandingsLookUpSportSpecificKeysModel? = null
)
