/*
 * Top-level Gson target for a standings response, gathering sport, update time, language, lookups
 * and stages into one object whose parts are null when absent.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel

import com.google.gson.annotations.SerializedName

data class StandingsModel(
    @SerializedName("sport") val sport: StandingsSportModel? = null,
    @SerializedName("last_updated") val lastUpdated: StandingsLastUpdatedModel? = null,
    @SerializedName("language") val language: StandingsLanguageModel? = null,
    @SerializedName("lookups") val lookups: StandingsLookupsModel? = null,
    @SerializedName("stages") val stages: StandingsStagesModel? = null
)
