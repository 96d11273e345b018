/*
 * Immutable, value-compared record for one video listing entry: title, type id, date, duration,
 * video and sharing URLs, three aspect-ratio image URLs, page count and ad unit id.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel

data class VideosListingCustomItemModel(
    val assetTitle: String,
    val assetTypeId: Int,
    val titleAlias: String,
    val publishedDate: String,
    val videoDuration: String,
    val videoUrl: String,
    val imageUrlSixteenIsToNine: String,
    val imageUrlFourIsToThree: String,
    val imageUrlOneIsToOne: String,
    val videoSharingUrl: String,
    val videoSharingTitle: String,
    val contentPageCount: String,
    val adBannerUnitId: String,
)
