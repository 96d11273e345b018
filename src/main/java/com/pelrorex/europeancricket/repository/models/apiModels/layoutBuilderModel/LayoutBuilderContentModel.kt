/*
 * Holds one layout-builder page as Gson reads it from JSON: page identity and language, widget
 * definitions alongside a separate widget-data list, SEO meta info, and entity filter values kept
 * as raw strings. Each @SerializedName fixes the JSON key, so properties can be renamed without
 * changing parsing.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel

import com.google.gson.annotations.SerializedName
import com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDataItemModel.LayoutBuilderWidgetsDataModel
import com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsModel.LayoutBuilderWidgetModel

/**
 * Every property is nullable with a null default, so Kotlin emits a no-argument constructor Gson
 * can use; any missing key stays null, so callers must null-check each field, lists included.
 */
data class LayoutBuilderContentModel(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("page_id")
    var pageId: String? = null,

    @SerializedName("widgets")
    var widgets: ArrayList<LayoutBuilderWidgetModel>? = null,

    @SerializedName("meta_info")
    var metaInfo: LayoutBuilderMetaInfoModel? = null,

    @SerializedName("language_id")
    var languageId: String? = null,

    @SerializedName("template_id")
    var templateId: String? = null,

    @SerializedName("redirect_url")
    var redirectUrl: String? = null,

    @SerializedName("widgets_data")
    var widgets_data: ArrayList<LayoutBuilderWidgetsDataModel>? = null,

    @SerializedName("asset_type_id")
    var assetTypeId: String? = null,

    @SerializedName("language_name")
    var languageName: String? = null,

    @SerializedName("other_entities")
    var otherEntities: String? = null,

    @SerializedName("exclude_entities")
    var excludeEntities: String? = null,

    @SerializedName("required_entities")
    var requiredEntities: String? = null,
)
