/*
 * Wraps the Gson-parsed dependency data object of a widget response.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDependencyModel

import com.google.gson.annotations.SerializedName

/**
 * An absent "data" key leaves it null.
 */
data class LBWidgetDependencyModel(
        @SerializedName("data")
        var data: LBDependencyDataModel? = null
)
