/*
 * Describes one statistic option with a display label, a path and a numeric statsId, each left
 * null when the JSON omits it.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel

import com.google.gson.annotations.SerializedName

data class StatsSpinnerFieldModel(
    @SerializedName("display_name") val displayName: String? =null,
    @SerializedName("path") val path: String? =null,
    @SerializedName("statsId") val statsId: Int? =null


)
