/*
 * Holds one photo listing entry as an immutable value with ten non-null String properties; counts
 * such as totalAssetsCount are stored as text, not numbers.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.photoListingCustomModel

/**
 * Data-class equality compares all ten properties, so two entries that differ only in
 * adBannerUnitId are unequal.
 */
data class PhotosListingCustomItemModel(
    val assetTitle: String,
    val titleAlias: String,
    val publishedDate: String,
    val imageUrlSixteenIsToNine: String,
    val imageUrlFourIsToThree: String,
    val totalAssetsCount: String,
    val photosSharingUrl: String,
    val photoSharingTitle: String,
    val contentPageCount: String,
    val adBannerUnitId: String
)
