package com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel

import com.google.gson.annotations.SerializedName

/**
 * Root of the standings answer; null when "standings" is absent.
 */
data class StandingsListingResponseModel(
    @SerializedName("standings") val standings: StandingsModel? = null
)
