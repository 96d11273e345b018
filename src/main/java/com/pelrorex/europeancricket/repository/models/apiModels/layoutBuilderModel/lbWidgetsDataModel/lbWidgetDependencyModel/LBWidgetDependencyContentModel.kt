/*
 * Holds one Gson-parsed dependency data item with an optional count.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDependencyModel

import com.google.gson.annotations.SerializedName

/**
 * A missing JSON key leaves that property null.
 */
data class LBWidgetDependencyContentModel(
        @SerializedName("data")
        var data: LBDependencyDataItemModel? = null,
        @SerializedName("count")
        var count: Int? = null
)
