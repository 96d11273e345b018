/*
 * Maps one news article from JSON in three sections: the article under content.data, its authors
 * under AuthorData.authors, and the neighbouring articles under NextPrev.items. Each section and
 * level is nullable, so a response missing any part still parses, leaving that part null.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.newsDetailsModel

import com.google.gson.annotations.SerializedName

/**
 * One news article. As in the other detail responses, "AuthorData" and "NextPrev" keep their
 * capitals. content and its newsData are vals: the mapper smart-casts them after a null check.
 */
data class NewsDetailsResponse(
    @SerializedName("content") val content: NewsDetailsContentModel? = null,
    @SerializedName("AuthorData") val authoData: NewsDetailsAuthorDataModel? = null,
    @SerializedName("NextPrev") val nextPrev: NewsDetailsNextPrevModel? = null
)

data class NewsDetailsContentModel(
    @SerializedName("data") val newsData: NewsDetailsDataModel? = null
)

/**
 * published_date is kept as the raw string from the response; any date parsing happens outside
 * this model.
 */
data class NewsDetailsDataModel(
    @SerializedName("title") val newsTitle: String? = null,
    @SerializedName("title_alias") val newsTitleAlias: String? = null,
    @SerializedName("full_text") val newsBodyFullText: String? = null,
    @SerializedName("published_date") val newsDateTimeStamp: String? = null,
    @SerializedName("intro_text") val introText: String? = null,
    @SerializedName("image_path") val imagePath: String? = null,
    @SerializedName("image_file_name") val imageFileName: String? = null
)

/**
 * Entries can be null as well as the list, so each author needs its own check before reading
 * displayName.
 */
data class NewsDetailsAuthorDataModel(
    @SerializedName("authors") val authors: List<NewsDetailsAuthorModel?>? = null
)

data class NewsDetailsAuthorModel(
    @SerializedName("display_name") val displayName: String? = null
)

data class NewsDetailsNextPrevModel(
    @SerializedName("items") val items: ArrayList<NewsDetailsNextPrevItemModel>? = null
)

/**
 * Holds a subset of the listing item's fields for a neighbouring article: title, alias, date and
 * image parts.
 */
data class NewsDetailsNextPrevItemModel(
    @SerializedName("asset_title") val assetTitle: String? = null,
    @SerializedName("title_alias") val titleAlias: String? = null,
    @SerializedName("published_date") val publishedDate: String? = null,
    @SerializedName("image_path") val imagePath: String? = null,
    @SerializedName("image_file_name") val imageFileName: String? = null
)
