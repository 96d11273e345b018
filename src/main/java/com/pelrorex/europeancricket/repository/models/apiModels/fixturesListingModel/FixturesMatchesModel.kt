/*
 * Maps one fixture and its teams from JSON through Gson. Every property is nullable with a
 * default, so Kotlin also gives each class a no-argument constructor. Any key absent from the JSON
 * stays null. A match's participants list may itself contain null entries, so each element needs a
 * check before use.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.fixturesListingModel

import com.google.gson.annotations.SerializedName

/**
 * One match. start_date is "yyyy-MM-dd'T'kk:mmz" (DateFormatUtility.FIXTURES_DATE_FORMAT); each
 * participant's value is its score and overs separated by a space, e.g. "154/6 20.0".
 */
data class FixturesMatchesModel(
    @SerializedName("event_state") val eventState: String? = null,
    @SerializedName("series_name") val seriesName: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("game_id") val gameId: String? = null,
    @SerializedName("event_sub_status") val eventSubStatus: String? = null,
    @SerializedName("event_status") val eventStatus: String? = null,
    @SerializedName("event_name") val eventName: String? = null,
    @SerializedName("event_group") val eventGroup: String? = null,
    @SerializedName("venue_name") val venueName: String? = null,
    @SerializedName("participants") val arrayListOfParticipants: ArrayList<FixturesParticipantModel?>? = null
)

/**
 * now, highlight and firstup are Boolean? and stay null when missing, so callers decide how null
 * compares with false.
 */
data class FixturesParticipantModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("short_name") val shortName: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("now") val now: Boolean? = null,
    @SerializedName("highlight") val highlight: Boolean? = null,
    @SerializedName("firstup") val firstUp: Boolean? = null
)
