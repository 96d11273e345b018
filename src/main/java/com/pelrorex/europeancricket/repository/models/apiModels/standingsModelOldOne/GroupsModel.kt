/*
 * One named group with its team list; a missing JSON key leaves either field null.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.standingsModelOldOne

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GroupsModel(

	@SerializedName("name") val name: String? = null,
	@SerializedName("team") val team: ArrayList<TeamsModel>? = null

)
