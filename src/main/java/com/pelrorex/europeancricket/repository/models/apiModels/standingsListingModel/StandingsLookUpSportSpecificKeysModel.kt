/*
 * Holds one standings row's cricket figures as Gson reads them from the JSON keys given in the
 * annotations.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so absent keys stay null and callers must
 * parse numbers such as the run rate themselves.
 */
data class StandingsLookUpSportSpecificKeysModel(
    @SerializedName("net_run_rate") val netRunRate: String? = null,
    @SerializedName("points") val points: String? = null,
    @SerializedName("events_played") val eventsPlayed: String? = null,
    @SerializedName("wins") val wins: String? = null,
    @SerializedName("lost") val lost: String? = null,
    @SerializedName("tied") val tied: String? = null,
    @SerializedName("away_wins") val awayWins: String? = null,
    @SerializedName("home_wins") val homeWins: String? = null,
    @SerializedName("no_result") val noResult: String? = null
)
