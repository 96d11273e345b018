/*
 * Reads app settings out of the injected FirebaseRemoteConfig by fixed key names. Plain getters
 * return the stored string as is through value(). URL builders fetch a template string through the
 * same lookup and let fill() substitute their arguments for the named tokens in it. No result is
 * cached and the config is the only field held, so two calls can return different strings once a
 * newer fetch has been activated.
 */
package com.pelrorex.europeancricket.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject

/**
 * Every value the app takes from remote config, one key each. Values are read on every access, so
 * they follow the last activated fetch. URL builders fill the {{placeholders}} of their template
 * the way getImageUrl does.
 */
class DataManager @Inject constructor(private val firebaseRemoteConfig: FirebaseRemoteConfig) : DataManagerSkeleton {

    /**
     * Single point of lookup for every accessor; FirebaseRemoteConfig.getString yields a non-null
     * String, so each property and builder can promise String without a null check.
     */
    private fun value(key: String): String = firebaseRemoteConfig.getString(key)

    /**
     * Starts from the template and, for each pair in argument order, replaces every occurrence of
     * its token with filler.toString(). For example, a template ending in "/{{team_id}}/logo" with
     * team_id "42" becomes ".../42/logo", and page_number 3 becomes "3". A token with no matching
     * pair stays in the URL literally, and a pair with no token changes nothing. Fillers are
     * inserted verbatim. Because replacements run in sequence, a filler that itself contains a
     * later token, such as "{{time_zone}}", would be replaced by that later pair.
     */
    private fun fill(key: String, vararg placeholders: Pair<String, Any>): String =
        placeholders.fold(value(key)) { url, (name, filler) -> url.replace("{{$name}}", filler.toString()) }

    //region plain values
    val homeScreenLayoutBuilderValue: String get() = value("home_screen_layout_builder_url")
    val fixturesTournamentsFilterValue: String get() = value("fixtures_tournaments_filter_url")
    val seriesCategoryValue: String get() = value("series_category_url")
    val thumbnailImagePathValue: String get() = value("thumbnail_image_path")
    val thumbnailImagePathFourByThreeRatioValue: String get() = value("thumbnail_image_path_four_by_three")
    val thumbnailImagePathOneByOneRatioValue: String get() = value("thumbnail_image_path_one_by_one")
    val imageBaseUrlValue: String get() = value("image_base_url")
    val newsShareTitleTextValue: String get() = value("news_share_title_text")
    val photosShareTitleTextValue: String get() = value("photos_share_title_text")
    val videosShareTitleTextValue: String get() = value("videos_share_title_text")
    /**
     * Kept as text even though the key suggests a number; parsing, and handling of a non-numeric
     * value, falls to the caller.
     */
    val contentPageCountValue: String get() = value("content_page_count")
    val adBannerUnitIdValue: String get() = value("ad_banner_unit_id")
    val adMediumRectangleUnitIdValue: String get() = value("ad_medium_rectangle_unit_id")
    val defaultClientId: String get() = value("default_client_id")
    val leagueCodeForActiveTournament: String get() = value("league_code_for_active_tournament")
    val fixturesSecondBattingIndicatorValue: String get() = value("fixtures_second_batting_indicator")
    val refreshIntervalForFixturesValue: String get() = value("refresh_interval_for_fixtures")
    val moreMenuValues: String get() = value("more_menu")

    /**
     * These functions read the config live exactly like the properties above; the function form
     * adds no caching.
     */
    fun getBottomMenuValues(): String = value("bottom_menu")
    fun getStandingsYearsValue(): String = value("standings_years")
    fun getStatisticsValue(): String = value("statistics")
    fun getAndroidLiveAppVersionValue(): String = value("android_live_app_version")
    fun getUpdateDialogTypeValue(): String = value("update_dialog_type")
    fun getUpdateDialogTitleValue(): String = value("update_dialog_title")
    fun getUpdateDialogSubTitleValue(): String = value("update_dialog_sub_title")
    fun getUpdateDialogYesOptionValue(): String = value("update_dialog_yes_option")
    fun getUpdateDialogNoOptionValue(): String = value("update_dialog_no_option")
    fun getAndroidPlayStoreUrlValue(): String = value("android_play_store_url")
    //endregion

    //region URL builders
    fun getFixturesDateFilterValue(clientId: String, leagueCode: String, timeZone: String): String =
        fill("fixtures_date_filter_url", "client_id" to clientId, "league_code" to leagueCode, "time_zone" to timeZone)

    fun getLiveFixturesValue(clientId: String, timeZone: String): String =
        fill("live_fixtures_url", "client_id" to clientId, "time_zone" to timeZone)

    /**
     * Only time_zone is substituted; any other token in this template would be left unfilled.
     */
    fun getFixturesValue(timeZone: String): String = fill("fixtures_url", "time_zone" to timeZone)

    fun getFixturesWithDateRangeFilterValue(clientId: String, leagueCode: String, timeZone: String, dateRange: String): String =
        fill("fixtures_date_range_filter_url", "client_id" to clientId, "league_code" to leagueCode,
            "time_zone" to timeZone, "date_range" to dateRange)

    fun getFixturesWithTeamFilterValue(clientId: String, leagueCode: String, timeZone: String, teamId: String): String =
        fill("fixtures_team_filter_url", "client_id" to clientId, "league_code" to leagueCode,
            "time_zone" to timeZone, "team_id" to teamId)

    fun getFixturesWithTournamentFilterValue(clientId: String, leagueCode: String, timeZone: String, tournamentId: String): String =
        fill("fixtures_tournament_filter_url", "client_id" to clientId, "league_code" to leagueCode,
            "time_zone" to timeZone, "tournament_id" to tournamentId)

    fun getTeamLogoValue(teamId: String): String = fill("team_logo_url", "team_id" to teamId)

    fun getPlayerImageUrl(playerId: String): String = fill("player_image_url", "player_id" to playerId)

    fun getMatchCentreUrlValue(gameId: String): String = fill("match_centre_url", "game_id" to gameId)

    /**
     * pageNumber is an Int and fill turns it into its decimal text, while count is inserted as the
     * string given.
     */
    fun getListingBasedOnEntitiesValue(entityId: String, otherEntityId: String, excludeEntityId: String,
                                       pageNumber: Int, count: String): String =
        fill("listing_based_on_entities_url", "entity_id" to entityId, "other_entity_id" to otherEntityId,
            "exclude_entity_id" to excludeEntityId, "page_number" to pageNumber, "count" to count)

    fun getNewsSharingUrlValue(titleAlias: String): String = fill("news_sharing_url", "title_alias" to titleAlias)

    fun getPhotosSharingUrlValue(titleAlias: String): String = fill("photos_sharing_url", "title_alias" to titleAlias)

    /**
     * Fills the same title_alias token that the news and photo sharing builders use, only under a
     * different parameter name.
     */
    fun getVideoSharingUrlValue(videoTitleAlias: String): String = fill("video_sharing_url", "title_alias" to videoTitleAlias)

    fun getNewsListValue(pageNumber: Int): String = fill("news_list_url", "page_number" to pageNumber)

    fun getNewsDetailValue(newsTitleAlias: String): String = fill("news_detail_url", "title_alias" to newsTitleAlias)

    fun getPhotosListValue(pageNumber: Int): String = fill("photos_list_url", "page_number" to pageNumber)

    fun getPhotosDetailValue(titleAlias: String): String = fill("photos_detail_url", "title_alias" to titleAlias)

    fun getVideosListValue(pageNumber: Int): String = fill("videos_list_url", "page_number" to pageNumber)

    fun getVideoDetailValue(titleAlias: String): String = fill("video_detail_url", "title_alias" to titleAlias)

    /**
     * Takes an Int, unlike the String ids of the other builders; fill prints it with toString, so
     * tournament 7 becomes "7".
     */
    fun getStandingsForTournamentsValue(tournamentId: Int): String =
        fill("standings_url", "tournament_id" to tournamentId)

    fun getTourSeriesListingValue(year: String): String = fill("tour_series_listing_url", "year" to year)

    fun getTournamentScreenLayoutBuilderValue(pageAlias: String): String =
        fill("tournament_screen_layout_builder_url", "page_alias" to pageAlias)

    fun getVideoStreamingSourceUrlViaYear(year: String): String =
        fill("video_streaming_source_via_year_url", "year" to year)

    /**
     * The token here is tour_id, not tournament_id, so this template must spell it that way to be
     * filled.
     */
    fun getVideoStreamingSourceUrlTournamentId(tourId: String): String =
        fill("video_streaming_source_via_tournament_url", "tour_id" to tourId)
    //endregion
}
