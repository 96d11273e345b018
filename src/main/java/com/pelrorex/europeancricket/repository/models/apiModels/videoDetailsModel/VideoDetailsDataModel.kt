/*
 * Maps one video's snake_case JSON keys onto Kotlin properties, with the key "desc" filling
 * description.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.videoDetailsModel

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves that property
 * null rather than failing.
 */
data class VideoDetailsDataModel(
    @SerializedName("video_id")
    val videoId: String? = null,
    @SerializedName("video_url")
    val videoUrl: String? = null,
    @SerializedName("published_date")
    val publishedDate: String? = null,
    @SerializedName("title_alias")
    val titleAlias: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("desc")
    val description: String? = null,
    @SerializedName("content_source_id")
    val contentSourceId: Int? = null
)
