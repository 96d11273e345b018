/*
 * Immutable holder for one listing entry's display, media and sharing fields; unlike the
 * key-events model it is not Parcelable, and equality compares every field.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel

data class LBListingCustomItemModel(
    val fullName: String,
    val userName: String,
    val imageUrlSixteenIsToNine: String,
    val imageUrlFourIsToThree: String,
    val shortDesc: String,
    val assetTitle: String,

    val totalAssetsCount: String,

    val titleAlias: String,

    val sharingTitleText: String,

    val displayName: String,
    val publishedDate: String,
    val videoDuration: String,
    val videoUrl: String,
    val sharingUrl: String,
    val assetTypeId: Int,

    )
