/*
 * Holds the list under the JSON "tour" key, which stays null when the key is absent.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.tourSeriesModel

import com.google.gson.annotations.SerializedName

data class TourSeriesResponseModel(
    @SerializedName("tour")
    val tour: ArrayList<TourListingItemModel>? = null
)
