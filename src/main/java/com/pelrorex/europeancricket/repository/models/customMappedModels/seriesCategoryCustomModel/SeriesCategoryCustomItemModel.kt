/*
 * Describes one series category for a client: its id, name, league code, years played, parent and
 * series ids, parent names, and the countries involved, each with its own team list.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.seriesCategoryCustomModel

import java.util.ArrayList

data class SeriesCategoryCustomItemModel(
    val clientId: String,
    val defaultClientId: String,
    val categoryId: String,
    val categoryName: String,
    val leagueCode: String,
    val yearsPlayedArrayList: ArrayList<String>,
    val parentIdArray: ArrayList<String>,
    val seriesIdArray: ArrayList<String>,
    val parentName: String,
    val parentShortName: String,
    val countryInvolvedArrayList: ArrayList<CountriesInvolvedCustomItemModel>
)
