/*
 * Gson builds one fielding statistic from the API response: its ids and names, the series it
 * covers, a StatsTitleModel title, and the players in leaderBoard, each a FieldingLeaderBoardModel
 * row.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsFieldingResponse

import com.google.gson.annotations.SerializedName
import com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.StatsTitleModel

import java.util.ArrayList

/**
 * Every property is nullable and defaults to null, so a response without keyLookups or leaderboard
 * yields null lists rather than empty ones, and callers must check before iterating.
 */
data class StatsFieldingResponseModel(
    @SerializedName("stat_id")
    val statId: Int? = null,
    @SerializedName("stat_name")
    val statName: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("min_criteria")
    val minCriteria: String? = null,
    @SerializedName("series_id")
    val seriesId: Int? = null,
    @SerializedName("series_name")
    val seriesName: String? = null,
    @SerializedName("series_short_name")
    val seriesShortName: String? = null,
    @SerializedName("key_lookups")
    val keyLookups: ArrayList<String>? = null,
    @SerializedName("title")
    val title: StatsTitleModel? = null,
    @SerializedName("leaderboard")
    val leaderBoard: ArrayList<FieldingLeaderBoardModel>? = null,
)
