/*
 * Gson reads the fixtures listing answer into this model.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.fixturesListingModel

import com.google.gson.annotations.SerializedName

/**
 * arrayListOfMatches stays null when the "matches" key is absent.
 */
data class FixturesResponseModel(
    @SerializedName("matches") val arrayListOfMatches: ArrayList<FixturesMatchesModel>? = null
)
