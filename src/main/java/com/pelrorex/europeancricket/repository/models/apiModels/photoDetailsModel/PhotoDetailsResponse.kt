/*
 * Top-level photo details reply: an integer status plus the images block from the ImagesData key,
 * which in turn nests the item list.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.photoDetailsModel

import com.google.gson.annotations.SerializedName

data class PhotoDetailsResponse(
    @SerializedName("status") val status: Int?=null,
    @SerializedName("ImagesData") val imagesData: PhotoDetailsImagesDataModel?=null)
