/*
 * Carries one string per platform, bound from the "ios" and "android" keys; either stays null when
 * its key is absent.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsModel

import com.google.gson.annotations.SerializedName

data class LayoutBuilderWidgetsAdModel(

    @SerializedName("ios")
    var ios : String ?= null,

    @SerializedName("android")
    var android : String ?= null
) {

}
