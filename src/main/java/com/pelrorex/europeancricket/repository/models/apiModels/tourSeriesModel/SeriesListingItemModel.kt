/*
 * Holds one series entry that Gson decodes from JSON, mapping each snake_case key to a property
 * through @SerializedName and nesting lists of participant and venue entries.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.tourSeriesModel

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves it null;
 * matches and both dates stay raw strings.
 */
data class SeriesListingItemModel(
        @SerializedName("series_id") val seriesId: Int? = null,
        @SerializedName("series_name") val seriesName: String? = null,
        @SerializedName("league_id") val leagueId: Int? = null,
        @SerializedName("league_name") val leagueName: String? = null,
        @SerializedName("parent_id") val parentId: Int? = null,
        @SerializedName("parent_name") val parentName: String? = null,
        @SerializedName("comptype") val compType: Int? = null,
        @SerializedName("comptype_name") val compType_name: String? = null,
        @SerializedName("startdt") val startDate: String? = null,
        @SerializedName("enddt") val endDate: String? = null,
        @SerializedName("series_status") val seriesStatus: String? = null,
        @SerializedName("matches") val matches: String? = null,
        @SerializedName("participants") val participants: ArrayList<SeriesParticipantsIteModel>? = null,
        @SerializedName("venues") val venues: ArrayList<SeriesVenuesItemModel>? = null
)
