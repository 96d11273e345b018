/*
 * Gson model for one layout-builder dependency: its guid, title, meta info, widget and component
 * ids, fetch source, and entity filter strings. Every property is nullable and defaults to null,
 * so each one needs a null check before use.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsModel

import com.google.gson.annotations.SerializedName

/**
 * The three entity fields are kept as single unparsed strings, not lists.
 */
data class LayoutBuilderDependencyModel(
        @SerializedName("guid")
        var guid: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("meta_info")
        var metaInfo: LayoutBuilderWidgetsMetaInfoModel? = null,
        @SerializedName("widget_id")
        var widgetId: String? = null,
        @SerializedName("fetch_from")
        var fetchFrom: String? = null,
        @SerializedName("component_id")
        var componentid: String? = null,
        @SerializedName("other_entities")
        var otherEntities: String? = null ,
        @SerializedName("exclude_entities")
        var excludeEntities: String? = null,
        @SerializedName("required_entities")
        var requiredEntities: String? = null



)
