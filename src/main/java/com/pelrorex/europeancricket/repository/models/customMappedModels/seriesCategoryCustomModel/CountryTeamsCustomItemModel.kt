/*
 * Identifies one team by id, with its full and short names.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.seriesCategoryCustomModel

data class CountryTeamsCustomItemModel(
    val teamId: String,
    val teamName: String,
    val teamShortName: String
)
