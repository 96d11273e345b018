/*
 * Describes one batting statistic for a series and carries its ranked rows. This is the outer
 * object, and each leaderBoard entry is a BattingLeaderBoardModel.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsBattingResponse

import com.google.gson.annotations.SerializedName
import com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.StatsTitleModel

/**
 * Unlike the row model, statId and seriesId are typed Int, while minCriteria stays a String. Both
 * lists are nullable, so an absent leaderboard arrives as null, not as an empty list.
 */
data class StatsBattingResponseModel(
    @SerializedName("stat_id")
    val statId: Int?=null,
    @SerializedName("stat_name")
    val statName: String?=null,
    @SerializedName("display_name")
    val displayName: String?=null,
    @SerializedName("min_criteria")
    val minCriteria: String?=null,
    @SerializedName("series_id")
    val seriesId: Int?=null,
    @SerializedName("series_name")
    val seriesName: String?=null,
    @SerializedName("series_short_name")
    val seriesShortName: String?=null,
    @SerializedName("key_lookups")
    val keyLookups: ArrayList<String>? = null,
    @SerializedName("title")
    val title: StatsTitleModel? = null,
    @SerializedName("leaderboard")
    val leaderBoard: ArrayList<BattingLeaderBoardModel>? = null
)
