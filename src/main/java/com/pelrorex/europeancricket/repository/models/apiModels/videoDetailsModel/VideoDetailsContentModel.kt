/*
 * Wraps the JSON "data" object that VideoDetailsResponse carries as its content.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.videoDetailsModel

import com.google.gson.annotations.SerializedName

data class VideoDetailsContentModel(
    @SerializedName("data")
    val videoData: VideoDetailsDataModel? = null
)
