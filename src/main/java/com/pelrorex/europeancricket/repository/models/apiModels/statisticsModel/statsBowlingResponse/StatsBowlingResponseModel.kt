/*
 * Wraps one bowling statistic: its identifiers, the series it covers, a title object and the list
 * of BowlingLeaderBoardModel rows, all read by Gson.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsBowlingResponse

import com.google.gson.annotations.SerializedName
import com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.StatsTitleModel

import java.util.ArrayList

/**
 * statId and seriesId are Ints here, while the row ids are Strings. leaderBoard and keyLookups may
 * be null or empty, so check both before reading rows.
 */
data class StatsBowlingResponseModel(
    @SerializedName("stat_id") val statId : Int? = null,
    @SerializedName("stat_name") val statName : String? = null,
    @SerializedName("display_name") val displayName : String? = null,
    @SerializedName("min_criteria") val minCriteria : String? = null,
    @SerializedName("series_id") val seriesId : Int? = null,
    @SerializedName("series_name") val seriesName : String? = null,
    @SerializedName("series_short_name") val seriesShortName : String? = null,
    @SerializedName("key_lookups") val keyLookups : ArrayList<String>? = null,
    @SerializedName("title") val title : StatsTitleModel? = null,
    @SerializedName("leaderboard") val leaderBoard : ArrayList<BowlingLeaderBoardModel>? = null
)
