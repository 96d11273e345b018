/*
 * Describes one series category as Gson maps it from JSON: nullable id, name and league strings,
 * several string lists, and a nested list of involved countries.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.seriesCategoryModel

import com.google.gson.annotations.SerializedName

/**
 * The key parent_series_list fills parentId, which holds a list of strings, not a single id, and
 * years_played fills yearsPlayedArrayList; all fields default to null when keys are missing.
 */
data class SeriesCategoryItemsModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("league_code") val leagueCode: String? = null,
    @SerializedName("multisport_client_id") val multiSportClientId: String? = null,
    @SerializedName("parent_series_list") val parentId: ArrayList<String>? = null,
    @SerializedName("series_list") val seriesList: ArrayList<String>? = null,
    @SerializedName("parent_name") val parentName: String? = null,
    @SerializedName("parent_short_name") val parentShortName: String? = null,
    @SerializedName("years_played") val yearsPlayedArrayList: ArrayList<String>? = null,
    @SerializedName("countries") val countries: ArrayList<SeriesCountriesInvolvedItemModel>? = null
)
