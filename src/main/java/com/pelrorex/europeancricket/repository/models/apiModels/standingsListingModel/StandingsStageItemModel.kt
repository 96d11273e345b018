/*
 * Describes one standings stage by name, type and type id, holding its groups.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel

import com.google.gson.annotations.SerializedName

data class StandingsStageItemModel(
    @SerializedName("group") val group: ArrayList<StandingsGroupItemModel>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("type_id") val typeId: String? = null,
    @SerializedName("name") val name: String? = null
)
