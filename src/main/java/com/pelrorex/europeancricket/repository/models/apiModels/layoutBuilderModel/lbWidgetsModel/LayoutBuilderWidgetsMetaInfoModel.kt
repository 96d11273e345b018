/*
 * Holds the settings for one layout-builder widget, as Gson reads them from the widget's meta-info
 * JSON object. Each property is bound to a snake_case JSON key by @SerializedName, so a Kotlin
 * name can be renamed without affecting parsing. Note that matchListingKeyMomentsApi reads the key
 * "match_listing_api". Nothing here validates or converts values; callers read the properties
 * directly.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsModel

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null and
 * readers must null-check it. The types follow the JSON. lgCol, adWidth and isVisible arrive as
 * strings that the caller must parse. widgetWidth, widgetHeight and fixtureWidgetPosition are Int,
 * so a non-numeric value for those keys makes Gson throw a parse exception. As a data class, its
 * equality compares all fields, including the contents of keyEvents.
 */
data class LayoutBuilderWidgetsMetaInfoModel(
    @SerializedName("lg_col")
    var lgCol: String? = null,
    @SerializedName("lg_row")
    var lgRow: String? = null,
    @SerializedName("sm_row")
    var smRow: String? = null,
    @SerializedName("extraData")
    var extraData: String? = null,
    @SerializedName("is_dynamic")
    var isDynamic: Boolean? = null,
    @SerializedName("key_events")
    var keyEvents: ArrayList<LayoutBuilderKeyEventsModel>? = null,
    @SerializedName("ad_unit_value")
    var adUnitValue: LayoutBuilderWidgetsAdModel? = null,
    @SerializedName("is_visible")
    var isVisible: String? = null,
    @SerializedName("widget_type")
    var widgetType: String? = null,
    @SerializedName("loadmore_type")
    var loadMoreType: String? = null,
    @SerializedName("widget_layout")
    var widgetLayout: String? = null,
    @SerializedName("show_item_icon")
    var showItemIcon: String? = null,
    @SerializedName("show_description")
    var showDescription: String? = null,
    @SerializedName("widget_title_tag")
    var widgetTitleTag: String? = null,
    @SerializedName("article_title_tag")
    var articleTitleTag: String? = null,
    @SerializedName("showitem_icon_content")
    var showItemIconContent: String? = null,
    @SerializedName("article_description_tag")
    var articleDescriptionTag: String? = null,
    @SerializedName("fixture_widget_position")
    var fixtureWidgetPosition: Int? = null,
    @SerializedName("widget_title_tag_attributes")
    var widgetTitleTagAttributes: String? = null,
    @SerializedName("article_title_tag_attributes")
    var articleTitleTagAttributes: String? = null,
    @SerializedName("article_description_tag_attributes")
    var articleDescriptionTagAttributes: String? = null,
    @SerializedName("ad_width")
    var adWidth: String? = null,
    @SerializedName("ad_height")
    var adHeight: String? = null,
    @SerializedName("widget_width")
    var widgetWidth: Int? = null,
    @SerializedName("widget_link")
    var widgetLink: String? = null,
    @SerializedName("widget_height")
    var widgetHeight: Int? = null,
    @SerializedName("widget_image_url")
    var widgetImageUrl: String? = null,
    @SerializedName("match_listing_api")
    var matchListingKeyMomentsApi: String? = null,
    @SerializedName("get_match_entity_api")
    var getMatchEntityApi: String? = null,

    )
