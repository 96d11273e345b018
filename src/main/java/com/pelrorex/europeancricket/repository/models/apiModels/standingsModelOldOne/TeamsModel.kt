/*
 * Holds one team's standings row, mapped by Gson from short JSON keys such as "p", "w" and "nrr",
 * plus an optional list of its matches.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.standingsModelOldOne

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Numeric values such as points and net run rate arrive as nullable Strings that default to null,
 * so callers must parse them and handle missing keys.
 */
data class TeamsModel(
    @SerializedName("pos") val pos: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("p") val played: String? = null,
    @SerializedName("w") val won: String? = null,
    @SerializedName("l") val lost: String? = null,
    @SerializedName("t") val tie: String? = null,
    @SerializedName("nr") val noResult: String? = null,
    @SerializedName("pts") val points: String? = null,
    @SerializedName("nrr") val netRunRate: String? = null,
    @SerializedName("is_qualified") val isQualified: String? = null,
    @SerializedName("matches") val matches: ArrayList<MatchesModel>? = null,
    @SerializedName("short_name") val shortName: String? = null




    )
