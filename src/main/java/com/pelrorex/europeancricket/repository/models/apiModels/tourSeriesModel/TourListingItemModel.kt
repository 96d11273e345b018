/*
 * Holds one tour entry that Gson decodes, at the top of the tour-series models: its series list
 * holds series entries, which in turn hold participants and venues.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.tourSeriesModel

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, and the tour dates and type stay raw strings.
 */
data class TourListingItemModel(
        @SerializedName("tour_id") val tourId: Int? = null,
        @SerializedName("tour_name") val tourName: String? = null,
        @SerializedName("tour_start") val tourStart: String? = null,
        @SerializedName("tour_end") val tourEnd: String? = null,
        @SerializedName("parent_id") val parentId: Int? = null,
        @SerializedName("parent_name") val parentName: String? = null,
        @SerializedName("league_id") val leagueId: Int? = null,
        @SerializedName("league_name") val leagueName: String? = null,
        @SerializedName("tour_type") val tourType: String? = null,
        @SerializedName("series") val series: ArrayList<SeriesListingItemModel>? = null
)
