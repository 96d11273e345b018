/*
 * Carries a page's search and browser metadata (keywords, description, robots directive, browser
 * title and canonical URL) as nullable strings, each left null when its key is absent.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel

import com.google.gson.annotations.SerializedName

data class LayoutBuilderMetaInfoModel(
    @SerializedName("keywords")
    var keywords: String? = null,

    @SerializedName("meta_desc")
    var metaDesc: String? = null,

    @SerializedName("meta_robots")
    var metaRobots: String? = null,

    @SerializedName("browser_title")
    var browserTitle: String? = null,

    @SerializedName("canonical_url")
    var canonicalUrl: String? = null,
)
