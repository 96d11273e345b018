package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsModel.keyEventsModel

import com.google.gson.annotations.SerializedName

/**
 * Entity filters of a key event; each stays null when its key is absent.
 */
data class LBKeyEventsEntityDataModel(
    @SerializedName("other_entities")
    var otherEntities: String? = null,
    @SerializedName("exclude_entities")
    var excludeEntities: String? = null,
    @SerializedName("required_entities")
    var requiredEntities: String? = null
)
