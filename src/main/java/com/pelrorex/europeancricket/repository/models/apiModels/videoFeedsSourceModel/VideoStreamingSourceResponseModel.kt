/*
 * Reads the JSON "matches" array into streaming entries, one per match, or leaves null when the
 * key is absent.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.videoFeedsSourceModel

import com.google.gson.annotations.SerializedName

data class VideoStreamingSourceResponseModel(

    @SerializedName("matches")
    val arrayListOfMatches: ArrayList<VideoStreamingMatchItemModel>? = null
)
