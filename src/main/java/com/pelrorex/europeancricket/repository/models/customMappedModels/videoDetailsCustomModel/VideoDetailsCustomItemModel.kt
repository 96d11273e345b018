/*
 * Carries one video's id, playback URL, title alias and separate sharing URL.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.videoDetailsCustomModel

data class VideoDetailsCustomItemModel(
    val videoId: String,
    val videoUrl: String,
    val titleAlias: String,
    val videoSharingUrl: String
)
