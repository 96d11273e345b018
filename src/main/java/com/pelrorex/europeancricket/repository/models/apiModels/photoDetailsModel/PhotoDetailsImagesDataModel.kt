/*
 * Holds the list of photo items that Gson reads from the JSON key items; the list stays null when
 * that key is missing.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.photoDetailsModel

import com.google.gson.annotations.SerializedName

data class PhotoDetailsImagesDataModel(@SerializedName("items") val items: ArrayList<PhotoDetailsItemModel> ? =null)
