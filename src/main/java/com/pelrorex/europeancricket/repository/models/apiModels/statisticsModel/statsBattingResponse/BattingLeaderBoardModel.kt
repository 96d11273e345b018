/*
 * Holds one batting leaderboard row as Gson parses it from the statistics response, with each
 * property bound to its JSON key through @SerializedName. Every count, average, rate and score is
 * kept as a nullable String, so callers must parse and null-check a value before sorting or doing
 * arithmetic on it.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsBattingResponse

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its property null rather
 * than failing. The team fields and the vs_team fields come from separate keys, so one row can
 * carry values for either set, both or neither.
 */
data class BattingLeaderBoardModel(
    @SerializedName("player_id")
    val playerId: String? = null,
    @SerializedName("player_name")
    val playerName: String? = null,
    @SerializedName("matches_played")
    val matchesPlayed: String? = null,
    @SerializedName("innings_played")
    val inningsPlayed: String? = null,
    @SerializedName("not_outs")
    val notOuts: String? = null,
    @SerializedName("runs_scored")
    val runsScored: String? = null,
    @SerializedName("average")
    val average: String? = null,
    @SerializedName("batting_strike_rate")
    val battingStrikeRate: String? = null,
    @SerializedName("fifties")
    val fifties: String? = null,
    @SerializedName("hundred")
    val hundred: String? = null,
    @SerializedName("fours")
    val fours: String? = null,
    @SerializedName("sixes")
    val sixes: String? = null,
    @SerializedName("zeroes")
    val zeroes: String? = null,
    @SerializedName("highest_score")
    val highestScore: String? = null,
    @SerializedName("vs_team_name")
    val vsTeamName: String? = null,
    @SerializedName("vs_team_short_name")
    val vsTeamShortName: String? = null,
    @SerializedName("vs_team_id")
    val vsTeamId: String? = null,
    @SerializedName("team_name")
    val teamName: String? = null,
    @SerializedName("team_short_name")
    val teamShortName: String? = null,
    @SerializedName("team_id")
    val teamId: String? = null
)
