/*
 * Holds one tour entry parsed by Gson, where each field is a nullable string that stays null when
 * its JSON key is missing.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.fixturesListingModel.fixturesLeagueFilterModel

import com.google.gson.annotations.SerializedName

data class FixturesLeagueFilterTourItemModel (


  @SerializedName("league") val league : String? = null,
  @SerializedName("name"  ) val name   : String? = null,
  @SerializedName("id"    ) val id     : String? = null

)
