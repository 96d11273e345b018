/*
 * Top-level response; parsing descends standings, then stage1, then groups and teams.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.standingsModelOldOne

import com.google.gson.annotations.SerializedName

data class StandingsResponseModel (
	@SerializedName("standings") val standings : StandingsModel? = null
)
