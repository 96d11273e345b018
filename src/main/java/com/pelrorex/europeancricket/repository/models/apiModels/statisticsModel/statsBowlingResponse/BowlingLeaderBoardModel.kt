/*
 * Holds one bowler's leaderboard row as Gson reads it from JSON. Each property is bound to its
 * snake_case key by @SerializedName. Every figure, including overs, wickets and economy, arrives
 * as a nullable String, so code that sorts or sums them must parse it first and handle null.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsBowlingResponse

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor, and a key
 * missing from the JSON leaves its property null.
 */
data class BowlingLeaderBoardModel(
    @SerializedName("player_id") val playerId : String? = null ,
    @SerializedName("player_name") val playerName : String? = null,
    @SerializedName("overs") val overs : String? = null,
    @SerializedName("most_maidens") val mostMaidens : String? = null,
    @SerializedName("runs_given") val runsGiven : String? = null,
    @SerializedName("wickets") val wickets : String? = null,
    @SerializedName("team_name") val teamName : String? = null,
    @SerializedName("team_short_name") val teamShortName : String? = null,
    @SerializedName("team_id") val teamId : String? = null,
    @SerializedName("vs_team_name") val vsTeamName : String? = null,
    @SerializedName("vs_team_short_name") val vsTeamShortName : String? = null,
    @SerializedName("vs_team_id") val vsTeamId : String? = null,
    @SerializedName("match_date") val matchDate : String? = null,
    @SerializedName("match_id") val matchId : String? = null,
    @SerializedName("bowling_strike_rate") val bowlingStrikeRate : String? = null,
    @SerializedName("economy") val economy : String? = null,
    @SerializedName("best_bowling_figures") val bestBowlingFigures : String? = null
)
