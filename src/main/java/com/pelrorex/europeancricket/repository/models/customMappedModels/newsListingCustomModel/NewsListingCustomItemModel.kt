/*
 * Holds one news listing entry as an immutable value; every property, even contentPageCount, is a
 * non-null String, so callers must supply text for each.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.newsListingCustomModel

/**
 * As a data class it gets equals, hashCode, toString and copy over all eleven constructor
 * properties.
 */
data class NewsListingCustomItemModel(
    val assetTitle: String,
    val newsAuthor: String,
    val titleAlias: String,
    val publishedDate: String,
    val imageUrlSixteenIsToNine: String,
    val imageUrlFourIsToThree: String,
    val imageUrlOneIsToOne: String,
    val newsSharingUrl: String,
    val newsSharingTitle: String,
    val contentPageCount: String,
    val adBannerUnitId: String
)
