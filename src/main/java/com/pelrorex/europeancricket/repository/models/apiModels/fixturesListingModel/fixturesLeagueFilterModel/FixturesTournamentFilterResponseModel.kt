/*
 * Wraps the JSON "tours" array as a list of tour entry records parsed by Gson, and is null if the
 * array is absent.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.fixturesListingModel.fixturesLeagueFilterModel

import com.google.gson.annotations.SerializedName

data class FixturesTournamentFilterResponseModel (


    @SerializedName("tours") val tours : ArrayList<FixturesLeagueFilterTourItemModel>? = null

)
