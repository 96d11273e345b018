/*
 * Numbers the tournament screen widget types 1 to 9; shared names such as LiveFixtureWidget carry
 * numbers that differ from the home widget enum.
 */
package com.pelrorex.europeancricket.utils.enums.tournamentLayoutBuilderEnums

enum class LBTournamentWidgetTypeEnum(val widgetType: Int) {
    LiveFixtureWidget(1),
    FixturesWidgetTop(2),
    SmallSizedAdBanner(3),
    LatestUpdatesListingWidget(4),
    TournamentUpdatesListingWidget(5),
    LatestVideosListingWidget(6),
    FixturesWidgetBottom(7),
    BannerWidget(8),
    MediumSizedAdBanner(9)
}
