package com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel

import com.google.gson.annotations.SerializedName

/**
 * One group of a stage with its teams under "entities"/"entity".
 */
data class StandingsGroupItemModel(
    @SerializedName("name") val name: String? = null,
    @SerializedName("entities") val entities: StandingsGroupEntitiesModel? = null
)

data class StandingsGroupEntitiesModel(
    @SerializedName("entity") val entity: List<StandingsEntityItemModel?>? = null
)
