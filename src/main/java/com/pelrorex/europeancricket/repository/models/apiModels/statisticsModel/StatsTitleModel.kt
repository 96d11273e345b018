/*
 * Holds one statistics record parsed from JSON by Gson, covering batting, bowling, fielding, team
 * result and per-match fields in a single shape. Gson matches each JSON key to the property
 * carrying the same SerializedName string and sets it by reflection, leaving a property at null
 * when its key is absent. A given response fills only the keys it contains, so most properties of
 * a typical instance stay null. Every value is kept as text, so code that sorts or calculates with
 * these numbers must parse them first and handle both null and text that is not a number.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so Gson can build an instance with all defaults applied before filling in the keys
 * it finds. The SerializedName string alone decides which JSON key feeds a property, so renaming a
 * Kotlin property leaves parsing unchanged, while editing an annotation string changes what gets
 * read. Some near-duplicate keys map to separate properties, for example vs_short_team_name and
 * vs_team_short_name, so a caller must read the property whose key the response actually uses. As
 * a data class, equality, hashCode and copy cover all properties.
 */
data class StatsTitleModel(
    @SerializedName("player_id")
    val playerId: String? = null,
    @SerializedName("player_name")
    val playerName: String? = null,
    @SerializedName("matches_played")
    val matchesPlayed: String? = null,
    @SerializedName("innings_played")
    val inningsPlayed: String? = null,
    @SerializedName("venue_name")
    val venueName: String? = null,
    @SerializedName("vs_short_team_name")
    val vsShortTeamName: String? = null,
    @SerializedName("match_result")
    val matchResult: String? = null,
    @SerializedName("team_short_name")
    val teamShortName: String? = null,
    @SerializedName("vs_team_name")
    val vsTeamName: String? = null,
    @SerializedName("team_id")
    val teamId: String? = null,
    @SerializedName("team_name")
    val teamName: String? = null,
    @SerializedName("match_date")
    val matchDate: String? = null,
    @SerializedName("venue_id")
    val venueId: String? = null,
    @SerializedName("team_lowest_margin_victory_wickets")
    val teamLowestMarginVictoryWickets: String? = null,
    @SerializedName("team_score")
    val teamScore: String? = null,
    @SerializedName("vs_short_team_id")
    val vsShortTeamId: String? = null,
    @SerializedName("team_lowest_margin_victory_runs")
    val teamLowestMarginVictoryRuns: String? = null,
    @SerializedName("team_most_extra_runs_conceded")
    val teamMostExtraRunsConceded: String? = null,
    @SerializedName("team_total_runs_by_leg_byes")
    val teamTotalRunsByLegByes: String? = null,
    @SerializedName("team_total_runs_by_byes")
    val teamTotalRunsByByes: String? = null,
    @SerializedName("team_total_runs_by_wide_balls")
    val teamTotalRunsByWideBalls: String? = null,
    @SerializedName("matches")
    val matches: String? = null,
    @SerializedName("team_total_runs_by_no_balls")
    val teamTotalRunsByNoBalls: String? = null,
    @SerializedName("wins")
    val wins: String? = null,
    @SerializedName("lost")
    val lost: String? = null,
    @SerializedName("win_percentage")
    val winPercentage: String? = null,
    @SerializedName("draw")
    val draw: String? = null,
    @SerializedName("no_result")
    val noResult: String? = null,
    @SerializedName("team_highest_margin_victory_wickets")
    val teamHighestMarginVictoryWickets: String? = null,
    @SerializedName("team_highest_margin_victory_runs")
    val teamHighestMarginVictoryRuns: String? = null,
    @SerializedName("team_total_wickets")
    val teamTotalWickets: String? = null,
    @SerializedName("lowest_team_total")
    val lowestTeamTotal: String? = null,
    @SerializedName("highest_team_total")
    val highestTeamTotal: String? = null,
    @SerializedName("most_catches")
    val mostCatches: String? = null,
    @SerializedName("most_stumpings")
    val mostStumpings: String? = null,
    @SerializedName("most_run_outs")
    val mostRunOuts: String? = null,
    @SerializedName("most_dismissals")
    val mostDismissals: String? = null,
    @SerializedName("best_bowling_average")
    val bestBowlingAverage: String? = null,
    @SerializedName("runs_given")
    val runsGiven: String? = null,
    @SerializedName("best_bowling_figures")
    val bestBowlingFigures: String? = null,
    @SerializedName("vs_team_id")
    val vsTeamId: String? = null,
    @SerializedName("five_wickets_haul")
    val fiveWicketsHaul: String? = null,
    @SerializedName("bowling_strike_rate")
    val bowlingStrikeRate: String? = null,
    @SerializedName("economy")
    val economy: String? = null,
    @SerializedName("overs")
    val overs: String? = null,
    @SerializedName("three_wickets_haul")
    val threeWicketsHaul: String? = null,
    @SerializedName("vs_team_short_name")
    val vsTeamShortName: String? = null,
    @SerializedName("wickets")
    val wickets: String? = null,
    @SerializedName("most_maidens")
    val mostMaidens: String? = null,
    @SerializedName("match_id")
    val matchId: String? = null,
    @SerializedName("average")
    val average: String? = null,
    @SerializedName("runs_scored")
    val runsScored: String? = null,
    @SerializedName("hundred")
    val hundred: String? = null,
    @SerializedName("zeroes")
    val zeroes: String? = null,
    @SerializedName("not_outs")
    val notOuts: String? = null,
    @SerializedName("batting_strike_rate")
    val battingStrikeRate: String? = null,
    @SerializedName("sixes")
    val sixes: String? = null,
    @SerializedName("thirties")
    val thirties: String? = null,
    @SerializedName("fifties")
    val fifties: String? = null,
    @SerializedName("fours")
    val fours: String? = null,
    @SerializedName("highest_score")
    val highestScore: String? = null,
    @SerializedName("balls_faced")
    val ballsFaced: String? = null
)
