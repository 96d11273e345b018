/*
 * One country within a series category: Gson fills its id, its name and a nested teams list from
 * snake_case keys, leaving each one null when it is missing.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.seriesCategoryModel

import com.google.gson.annotations.SerializedName

data class SeriesCountriesInvolvedItemModel(
    @SerializedName("country_id") val countryId: String? = null,
    @SerializedName("country_name") val countryName: String? = null,
    @SerializedName("teams") val teams: ArrayList<SeriesTeamsInvolvedItemModel>? = null
)
