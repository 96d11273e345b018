/*
 * Holds the date strings Gson reads from the JSON "dates" array; the list stays null when the key
 * is absent.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.fixturesListingModel.fixturesDateFilterModel

import com.google.gson.annotations.SerializedName

data class FixturesDateFilterResponseModel (


    @SerializedName("dates") val dates : ArrayList<String>? = null

)
