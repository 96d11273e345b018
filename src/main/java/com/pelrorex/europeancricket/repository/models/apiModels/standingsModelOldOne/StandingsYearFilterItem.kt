/*
 * Pairs a year string with a landing flag, which is null rather than false when missing.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.standingsModelOldOne

import com.google.gson.annotations.SerializedName

data class StandingsYearFilterItem(
    @SerializedName("year")
    val year: String? = null,
    @SerializedName("landing")
    val landing: Boolean? = null
)
