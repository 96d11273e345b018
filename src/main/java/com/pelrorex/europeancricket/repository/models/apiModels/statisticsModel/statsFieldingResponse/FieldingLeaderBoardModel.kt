/*
 * Gson fills this model from one row of a fielding leaderboard, taking each property from the JSON
 * key in its SerializedName annotation. The player, team and count fields, such as catches or
 * stumpings, all arrive as strings.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsFieldingResponse

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null.
 */
data class FieldingLeaderBoardModel(
    @SerializedName("player_id")
    val playerId: String? = null,
    @SerializedName("player_name")
    val playerName: String? = null,
    @SerializedName("matches_played")
    val matchesPlayed: String? = null,
    @SerializedName("most_catches")
    val mostCatches: String? = null,
    @SerializedName("most_run_outs")
    val mostRunOuts: String? = null,
    @SerializedName("most_stumpings")
    val mostStumpings: String? = null,
    @SerializedName("most_dismissals")
    val mostDismissals: String? = null,
    @SerializedName("team_name")
    val teamName: String? = null,
    @SerializedName("team_short_name")
    val teamShortName: String? = null,
    @SerializedName("team_id")
    val teamId: String? = null,

)
