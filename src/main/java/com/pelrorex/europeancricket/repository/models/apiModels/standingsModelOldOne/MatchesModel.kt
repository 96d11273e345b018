/*
 * Gson model of one match entry; every value, including id, number, date and result, arrives as a
 * String, so callers must parse numbers or dates themselves.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.standingsModelOldOne

import com.google.gson.annotations.SerializedName

/**
 * The opponent and the venue each come as an id plus full and short names, read from the vs_ and
 * venue_ prefixed keys.
 */
data class MatchesModel(

	@SerializedName("id") val id: String? = null,
	@SerializedName("filename") val filename: String? = null,
	@SerializedName("number") val number: String? = null,
	@SerializedName("date") val date: String? = null,
	@SerializedName("result") val result: String? = null,
	@SerializedName("winner_id") val winnerId: String? = null,
	@SerializedName("vs_id") val vsId: String? = null,
	@SerializedName("vs_fullname") val vsFullName: String? = null,
	@SerializedName("vs_shortname") val vsShortName: String? = null,
	@SerializedName("venue_id") val venueId: String? = null,
	@SerializedName("venue_fullname") val venueFullName: String? = null,
	@SerializedName("venue_shortname") val venueShortName: String? = null,
)
