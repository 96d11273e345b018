package com.pelrorex.europeancricket.repository.models.apiModels.entityIdModel

import com.google.gson.annotations.SerializedName

/**
 * Answer of the match entity API: the entity ids of a match under "content"/"data".
 */
data class EntityIdResponse(
    @SerializedName("content") val content: EntityIdContentModel? = null
)

data class EntityIdContentModel(
    @SerializedName("data") val data: List<EntityIdItemModel?>? = null
)

data class EntityIdItemModel(
    @SerializedName("entity_id") val entityId: String? = null
)
