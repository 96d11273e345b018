/*
 * Top level of the video details reply: a numeric status, plus content that holds the video's
 * data.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.videoDetailsModel

import com.google.gson.annotations.SerializedName

data class VideoDetailsResponse(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("content")
    val content: VideoDetailsContentModel? = null
)
