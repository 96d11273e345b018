/*
 * Holds app-wide constants: keys for passing data between screens, fixed user-facing texts, list
 * view-type ids, analytics event and parameter names, and connectivity state codes. The key
 * strings are read wherever they are used, so changing one value changes it for every sender and
 * receiver at once.
 */
package com.pelrorex.europeancricket.utils

const val SPAN_VIEW = 2

const val YOUTUBE_URL_CHECK = "https://www.youtube.com"

const val OPEN_CUSTOM_WEB_VIEW_FRAGMENT = "openCustomWebViewFragment"

const val CUSTOM_WEB_VIEW_URL_KEY = "customWebViewUrl"

const val TEAM_NAME_TO_BE_SHOWN_AT_WEB_VIEW_KEY = "TeamNameForWebView"

const val BANNER_URL_LAUNCH_VALUE = "bannerUrlLaunchUrl"

const val EXO_PLAYER_VIDEO_URL_VALUE = "exoPlayerVideoUrl"

const val BUNDLE_OBJECT_KEY = "bundleObjectKey"

const val LIVE_STREAMING_DATA_OBJECT_KEY = "liveStreamingDataObjectKey"

const val MORE_MENU_OBJECT_KEY = "moreMenuItemObject"

const val TOURNAMENT_BUNDLE_OBJECT_KEY_FROM_HOME = "tournamentBundleObjectKeyFromHome"

const val TOURNAMENT_BUNDLE_OBJECT_KEY_FROM_MORE_MENU = "tournamentBundleObjectKeyFromMoreMenu"

/**
 * The key and value names form a pair: a key string that names an entry and a value string to
 * compare against it.
 */
const val OPEN_FIXTURES_SCREEN_KEY = "fixturesScreenOpen"

const val OPEN_FIXTURES_SCREEN_VALUE = "OpenFixturesFragment"

/**
 * These texts are plain constants rather than string resources, so they stay in English whatever
 * the device language.
 */
const val NO_INTERNET_CONNECTION_TITLE_TEXT = "Network Error"

const val NO_INTERNET_CONNECTION_ERROR = "Please check your internet connection"

const val NO_INTERNET_CONNECTION_MESSAGE = "No Internet Connection"

const val NETWORK_CONNECTED_MESSAGE = "You are online"

const val NETWORK_DISCONNECTED_MESSAGE = "You are offline"

const val DISMISS_SNACK_BAR_TEXT = "Dismiss"


const val PHOTO_DETAILS_ARRAY_LIST_POSITION_KEY = "photo_details_position"

const val PHOTO_DETAILS_ARRAY_LIST_KEY = "photoDetailsArrayList"

const val PHOTO_DETAILS_TITLE_KEY = "photoDetailsTitle"

const val PHOTO_DETAILS_TITLE_ALIAS_KEY = "photoDetailsTitleAlias"

const val PHOTO_DETAILS_ALBUM_TITLE_ALIAS_KEY = "photoDetailsAlbumTitleAlias"

const val PHOTO_DETAILS_SHARING_KEY = "photosSharingText"

const val VIDEO_DETAILS_URL_KEY = "videosUrlText"

const val VIDEO_DETAILS_TITLE_TEXT_KEY = "videosTitleText"

const val VIDEO_DETAILS_TITLE_ALIAS_KEY = "videosTitleAlias"

const val VIDEO_DETAILS_SHARING_KEY = "videosSharingText"

const val MATCH_CENTRE_URL_KEY = "matchCentreUrlKey"

const val NEWS_DETAILS_TITLE_ALIAS_KEY = "newsDetailsTitleAlias"

const val MORE_SUB_MENU_OBJECT_KEY = "moreSubMenuItemObject"

const val KEY_EVENTS_OBJECT_ITEM_KEY = "keyEventsItemObject"

const val TOURNAMENT_COMPACT_VIEW = 4

const val KEY_EVENTS_BUNDLE_OBJECT_OBJECT_KEY = "keyEventsBundleItemObject"

const val LEAGUE_CODE_ID_KEY = "leagueCodeKey"

const val MATCH_CENTRE_MATCH_ID_KEY = "matchCentreMatchIdKey"

const val BASE_URL_FOR_WIDGETS = "https://www.sports-widgets.example"

/**
 * Fixture view types use 100–102 and standings view types use 200–202, so the two groups never
 * share a value.
 */
const val LIVE_FIXTURES_VIEW = 100
const val COMPLETED_FIXTURES_VIEW = 101
const val UPCOMING_FIXTURES_VIEW = 102

const val GROUP_NAME_VIEW = 200
const val STANDINGS_HEADER_VIEW = 201
const val STANDINGS_ROW_ITEM_VIEW = 202

/**
 * Ends in a space so a group name can be appended directly: "Group " + "A" gives "Group A".
 */
const val STANDINGS_GROUP_TEXT = "Group "

const val TOURNAMENT_ID_KEY = "tournamentIdKey"

/**
 * The streaming and detail-screen names end in " - ", unlike the plain screen names, so they read
 * as prefixes for a following title.
 */
const val FANCODE_STREAMING_FIREBASE_ANALYTICS = "Fancode Streaming - "

const val YOUTUBE_STREAMING_FIREBASE_ANALYTICS = "Youtube Streaming - "

const val HOME_SCREEN_FIREBASE_ANALYTICS = "Home"

const val MORE_SCREEN_FIREBASE_ANALYTICS = "MORE"

const val NEWS_SCREEN_FIREBASE_ANALYTICS = "News"

const val PHOTOS_SCREEN_FIREBASE_ANALYTICS = "Photos"

const val VIDEOS_SCREEN_FIREBASE_ANALYTICS = "Videos"

const val SCORE_SCREEN_FIREBASE_ANALYTICS = "Scores"

const val STATS_SCREEN_FIREBASE_ANALYTICS = "Stats - "

const val STANDINGS_SCREEN_FIREBASE_ANALYTICS = "Standings - "

const val KEY_EVENTS_SCREEN_FIREBASE_ANALYTICS = "Key Events - "

/**
 * These event and parameter names use lowercase with underscores, the form analytics event and
 * parameter names take, while the screen names above are free text.
 */
const val MATCH_CENTRE_FIREBASE_ANALYTICS = "match_centre"

const val VIDEO_DETAILS_SCREEN_FIREBASE_ANALYTICS = "Videos Details - "

const val PHOTO_DETAILS_SCREEN_FIREBASE_ANALYTICS = "Photos Details - "

const val NEWS_DETAILS_SCREEN_FIREBASE_ANALYTICS = "News Details - "

const val NEWS_SHARE_FIREBASE_ANALYTICS = "news_share"

const val PHOTO_SHARE_FIREBASE_ANALYTICS = "photo_share"

const val VIDEO_SHARE_FIREBASE_ANALYTICS = "video_share"

const val PARAMETER_NAME_FOR_ANALYTICS = "asset_title"

const val PARAMETER_NAME_FOR_MATCH_CENTRE_ANALYTICS = "match_id"

const val FIREBASE_CACHE_EXPIRATION_TIME: Int = 60

/**
 * Batting, bowling and fielding take 1, 2 and 3, giving each of these three a distinct code.
 */
const val BATTING_VIEW = 1

const val BOWLING_VIEW = 2

const val FIELDING_VIEW = 3

const val DEPENDENCY_VIEW = 3

const val FULL_VIEW = 1

const val NO_INTERNET_CONNECTION_ERROR_POSITIVE_BUTTON_TEXT = "OK"

/**
 * Constants related to network Connectivity
 */
const val NETWORK_UNKNOWN = 0

/**
 * The connectivity codes run from 0 to 3, with unknown at 0, the same value an unset Int field
 * holds.
 */
const val NETWORK_CONNECTED = 1

const val NETWORK_DISCONNECTED = 2

const val NETWORK_UNAVAILABLE = 3
