/*
 * Gson model pairing a "guid" string with its "content" object; both are nullable and stay null
 * unless present in JSON.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDependencyModel

import com.google.gson.annotations.SerializedName

data class LBDependencyDataModel(
    @SerializedName("guid")
    var guid: String? = null,

    @SerializedName("content")
    var content: LBWidgetDependencyContentModel? = null
)
