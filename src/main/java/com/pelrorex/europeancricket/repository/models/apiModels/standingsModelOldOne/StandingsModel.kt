/*
 * Wraps only the "stage1" object; no other stage key is mapped.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.standingsModelOldOne

import com.google.gson.annotations.SerializedName

data class StandingsModel (
	@SerializedName("stage1") val stage1 : Stage1Model? = null
)
