/*
 * Gson builds this model from a guid, a content object and a list of LBWidgetDependencyModel
 * entries, leaving each null when its key is absent.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDataItemModel

import com.google.gson.annotations.SerializedName
import com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDependencyModel.LBWidgetDependencyModel

import java.util.ArrayList

data class LBDataModel(

    @SerializedName("guid") var guid: String? = null,
    @SerializedName("content") var content: LBContentModel? = null,
    @SerializedName("dependancy") var dependency: ArrayList<LBWidgetDependencyModel>? =
        null

    )
