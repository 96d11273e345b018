/*
 * Numbers the home screen widget types 1 to 10, with small and medium ad banners as separate
 * entries 8 and 9.
 */
package com.pelrorex.europeancricket.utils.enums.homeLayoutBuilderEnums

enum class LBHomeWidgetTypeEnum(val widgetType: Int) {
    KeyEventsWidget(1),
    LiveFixtureWidget(2),
    FixturesWidgetTop(3),
    LatestUpdatesListingWidget(4),
    TournamentListingWidget(5),
    FixturesWidgetBottom(6),
    TournamentBannerWidget(7),
    SmallSizedAdBanner(8),
    MediumSizedAdBanner(9),
    LatestVideosListingWidget(10)
}
