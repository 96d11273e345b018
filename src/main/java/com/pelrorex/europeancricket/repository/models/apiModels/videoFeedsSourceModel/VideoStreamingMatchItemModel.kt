/*
 * Links a match id and a partner id to a streaming URL, as one entry of the JSON matches list.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.videoFeedsSourceModel

import com.google.gson.annotations.SerializedName

data class VideoStreamingMatchItemModel(
    @SerializedName("match_id")
    val matchId: Int? = null,
    @SerializedName("partner_id")
    val partnerId: Int? = null,
    @SerializedName("url")
    val url: String? = null
)
