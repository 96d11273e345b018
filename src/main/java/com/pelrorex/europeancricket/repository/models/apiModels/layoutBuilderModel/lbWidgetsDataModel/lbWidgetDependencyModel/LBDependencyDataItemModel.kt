/*
 * Gson holder for the "items" array; it stays null, not an empty list, when the key is missing.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDependencyModel

import com.google.gson.annotations.SerializedName

data class LBDependencyDataItemModel(
    @SerializedName("items")
    var items: ArrayList<LBDependencyItemModel>? = null
)
