/*
 * Groups one country's id and name with the list of its teams.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.seriesCategoryCustomModel

import java.util.ArrayList

data class CountriesInvolvedCustomItemModel(
    val countryId: String,
    val countryName: String,
    val teamsArrayList: ArrayList<CountryTeamsCustomItemModel>
)
