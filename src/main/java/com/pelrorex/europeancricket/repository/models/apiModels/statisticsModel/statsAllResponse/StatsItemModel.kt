/*
 * Describes one statistic category from the stats response, pairing the series it belongs to with
 * its list of leaderboard rows. Gson fills each property from the JSON key named in its
 * annotation.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsAllResponse

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so a key missing from the JSON leaves its property null.
 * Identifiers are mixed: seriesId is an Int, but parentSeriesId is a String, so comparing the two
 * needs a conversion.
 */
data class StatsItemModel(
    @SerializedName("stat_id")
    val statsId: Int? = null,
    @SerializedName("stat_name")
    val statName: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("min_criteria")
    val minCriteria: String? = null,
    @SerializedName("series_id")
    val seriesId: Int? = null,
    @SerializedName("parent_series_id")
    val parentSeriesId: String? = null,
    @SerializedName("comp_type")
    val compType: String? = null,
    @SerializedName("series_name")
    val seriesName: String? = null,
    @SerializedName("series_short_name")
    val seriesShortName: String? = null,
    @SerializedName("key_lookups")
    val keyLookups: ArrayList<String>? = null,
    @SerializedName("leaderboard")
    val leaderboard: ArrayList<StatsLeaderboradItemModel>? = null
)
