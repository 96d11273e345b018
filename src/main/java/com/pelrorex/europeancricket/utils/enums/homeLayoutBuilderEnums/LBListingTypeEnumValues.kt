/*
 * Maps each listing type to a layout name string; names repeat, as FixtureWidget and LatestVideos
 * both give app_widget_layout_3, so a string does not lead back to one entry.
 */
package com.pelrorex.europeancricket.utils.enums.homeLayoutBuilderEnums

enum class LBListingTypeEnumValues(val widgetLayoutType: String) {
    FixtureWidget("app_widget_layout_3"),
    LatestUpdates("app_widget_layout_2"),
    LatestVideos("app_widget_layout_3"),
    TournamentRelatedUpdates("app_widget_layout_1"),
    KeyEvents("app_widget_layout_1"),
    LiveMatchFixture("app_widget_layout_2"),
    Banner("app_widget_layout_4"),
    SmallViewAdvertisement("app_widget_layout_1"),
    MediumViewAdvertisement("app_widget_layout_2")
}
