/*
 * Holds one partnership record: the two batsmen with their runs and balls, the partnership totals,
 * both teams, the date and the venue. Every value, counts included, is a String, so callers must
 * parse runs or balls before doing arithmetic.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsAllResponse

import com.google.gson.annotations.SerializedName

/**
 * Annotation keys are case-sensitive and must match the JSON exactly. Some, such as Batsman1_Id,
 * are capitalised. Others, such as match_id, are lower case. A key that is absent keeps the ""
 * default, but an explicit JSON null still stores null, so reads must handle both.
 */
data class StatsTitleItem(
    @SerializedName("match_id")
    val matchId: String? = "",
    @SerializedName("partnership_runs")
    val partnershipRuns: String? = "",
    @SerializedName("partnership_balls_faced")
    val partnershipBallsFaced: String? = "",
    @SerializedName("Batsman1_Id")
    val batsman1Id: String? = "",
    @SerializedName("Batsman1_Name")
    val batsman1Name: String? = "",
    @SerializedName("Batsman1_runs")
    val batsman1Runs: String? = "",
    @SerializedName("Batsman1_balls")
    val batsman1Balls: String? = "",
    @SerializedName("Batsman2_Id")
    val batsman2Id: String? = "",
    @SerializedName("Batsman2_Name")
    val batsman2Name: String? = "",
    @SerializedName("Batsman2_runs")
    val batsman2Runs: String? = "",
    @SerializedName("Batsman2_balls")
    val batsman2Balls: String? = "",
    @SerializedName("For_Team")
    val forTeam: String? = "",
    @SerializedName("Against_Team")
    val againstTeam: String? = "",
    @SerializedName("match_date")
    val matchDate: String? = "",
    @SerializedName("At_Venue")
    val atVenue: String? = ""
)
