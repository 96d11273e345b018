/*
 * Top-level Gson envelope for a layout-builder response: a status string, the page content object,
 * and image and paging data kept as unparsed strings.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel

import com.google.gson.annotations.SerializedName

data class LayoutBuilderResponseModel(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("content")
    var content: LayoutBuilderContentModel? = null,

    @SerializedName("ImagesData")
    var imagesData: String? = null,

    @SerializedName("NextPrev")
    var nextPrev: String? = null,
)
