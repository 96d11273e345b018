/*
 * Gson reads the JSON "items" array here, and a missing key leaves items null rather than empty.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDataItemModel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class LBDataItemsModel(
    @SerializedName("items") var items: ArrayList<LBItemsModel>? = null,
)
