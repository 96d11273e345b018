/*
 * Gson fills this model from a JSON object; "data" wraps the item list, and "count" arrives as a
 * string.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDataItemModel

import com.google.gson.annotations.SerializedName

data class LBContentModel(
    @SerializedName("data") var data: LBDataItemsModel? = null,
    @SerializedName("count") var count: String? = null,
)
