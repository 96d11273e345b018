/*
 * Groups statistic options into batting, bowling and fielding lists alongside a base_url string,
 * all read by Gson and null when absent.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Unlike the option model, these properties are var, so they can be reassigned after parsing.
 */
data class StatsSpinnerResponseModel(
    @SerializedName("batting") var batting: ArrayList<StatsSpinnerFieldModel>? =null,
    @SerializedName("bowling") var bowling: ArrayList<StatsSpinnerFieldModel>? =null,
    @SerializedName("fielding") var fielding: ArrayList<StatsSpinnerFieldModel>? =null,
    @SerializedName("base_url") var baseUrl: String? = null


)
