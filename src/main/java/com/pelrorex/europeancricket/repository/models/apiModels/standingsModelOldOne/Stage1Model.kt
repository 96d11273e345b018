/*
 * A stage carries a name plus both a groups list and a flat team list, each nullable.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.standingsModelOldOne

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Stage1Model (
	@SerializedName("groups") val groups : ArrayList<GroupsModel>? = null,
	@SerializedName("name") val name : String? = null,
	@SerializedName("team") val team : ArrayList<TeamsModel>? = null
)
