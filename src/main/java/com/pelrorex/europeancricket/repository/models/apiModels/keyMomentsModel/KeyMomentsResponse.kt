package com.pelrorex.europeancricket.repository.models.apiModels.keyMomentsModel

import com.google.gson.annotations.SerializedName

/**
 * Key moments of a match; content stays null when the key is absent.
 */
data class KeyMomentsResponse (
  @SerializedName("content") val content : Content? = null
)
