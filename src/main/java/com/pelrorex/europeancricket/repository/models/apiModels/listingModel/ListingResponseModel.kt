/*
 * Maps a paged listing from JSON, nested as content, then items, then one ListingItemModel per
 * entry. Both outer levels are nullable, so an item is reached through content?.items. A missing
 * level yields null instead of an empty list.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.listingModel

import com.google.gson.annotations.SerializedName

/**
 * One page of a news, photos, videos or entity-based listing.
 */
data class ListingResponseModel(
    @SerializedName("content") val content: ListingContentModel? = null
)

/**
 * Gson does not enforce Kotlin nullability, so a JSON null inside the items array would still land
 * in this non-null element type.
 */
data class ListingContentModel(
    @SerializedName("items") val items: ArrayList<ListingItemModel>? = null
)

/**
 * Fields are vals: the mappers smart-cast them after a null check.
 */
data class ListingItemModel(
    @SerializedName("asset_title") val assetTitle: String? = null,
    @SerializedName("title_alias") val titleAlias: String? = null,
    @SerializedName("published_date") val publishedDate: String? = null,
    @SerializedName("image_path") val imagePath: String? = null,
    @SerializedName("image_file_name") val imageFileName: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("total_assets") val totalAssets: Int? = null,
    @SerializedName("asset_type_id") val assetTypeId: Int? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("video_url") val videoUrl: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("short_desc") val shortDesc: String? = null
)
