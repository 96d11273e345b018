/*
 * Holds one leaderboard entry from a statistics response, decoded by Gson into a single flat
 * shape. That shape mixes player and team identity, opponent and match details, and batting,
 * bowling and fielding figures. Each value is a nullable String, so a numeric figure such as an
 * average or an economy rate must be parsed before any arithmetic or numeric sorting.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsAllResponse

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * and Gson builds the object through it. Any key the JSON omits therefore stays null rather than
 * failing. Each SerializedName ties a camelCase property to its snake_case JSON key, so renaming a
 * property does not change the key it reads. Gson's String adapter reads a JSON number as text, so
 * a payload with runs_scored as 45 or as "45" yields "45" either way.
 */
data class StatsLeaderboradItemModel(
    @SerializedName("player_id")
    val playerId: String? = null,

    @SerializedName("player_name")
    val playerName: String? = null,

    @SerializedName("team_name")
    val teamName: String? = null,

    @SerializedName("team_short_name")
    val teamShortName: String? = null,

    @SerializedName("team_id")
    val teamId: String? = null,

    @SerializedName("vs_team_name")
    val vsTeamName: String? = null,

    @SerializedName("vs_team_short_name")
    val vsTeamShortName: String? = null,

    @SerializedName("vs_team_id")
    val vsTeamId: String? = null,

    @SerializedName("match_date")
    val matchDate: String? = null,

    @SerializedName("team_score")
    val teamScore: String? = null,

    @SerializedName("match_id")
    val matchId: String? = null,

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

    @SerializedName("balls_faced")
    val ballsFaced: String? = null,

    @SerializedName("batting_strike_rate")
    val battingStrikeRate: String? = null,

    @SerializedName("overs")
    val overs: String? = null,

    @SerializedName("most_maidens")
    val mostMaidens: String? = null,

    @SerializedName("runs_given")
    val runsGiven: String? = null,

    @SerializedName("wickets")
    val wickets: String? = null,

    @SerializedName("bowling_strike_rate")
    val bowlingStrikeRate: String? = null,

    @SerializedName("best_bowling_average")
    val bestBowlingAverage: String? = null,

    @SerializedName("economy")
    val economy: String? = null,

    @SerializedName("best_bowling_figures")
    val bestBowlingFigures: String? = null,

    @SerializedName("five_wickets_haul")
    val fiveWicketsHaul: String? = null,

    @SerializedName("three_wickets_haul")
    val threeWicketsHaul: String? = null,

    @SerializedName("most_catches")
    val mostCatches: String? = null,

    @SerializedName("most_run_outs")
    val mostRunOuts: String? = null,

    @SerializedName("most_stumpings")
    val mostStumpings: String? = null,

    @SerializedName("most_dismissals")
    val mostDismissals: String? = null
)
