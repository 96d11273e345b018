/*
 * Gson wrapper mapping the JSON "data" key to an LBDataModel, left null when absent.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDataItemModel

import com.google.gson.annotations.SerializedName

data class LayoutBuilderWidgetsDataModel(
    @SerializedName("data")
    var data: LBDataModel? = null
)
