/*
 * Groups the display, sharing and media fields of one asset as non-null strings plus an integer
 * asset type; none has a default, so every field must be supplied at construction.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel

data class LBDependencyCustomItemModel(
    val imageUrl: String,
    val shortDesc: String,
    val assetTitle: String,
    val totalAssetsCount: String,
    val titleAlias: String,
    val sharingTitleText: String,
    val publishedDate: String,
    val videoDuration: String,
    val videoUrl: String,
    val sharingUrl: String,
    val assetTypeId: Int
)
