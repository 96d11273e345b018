/*
 * Pairs a standings entity with its sport-specific figures; either part stays null when its JSON
 * key is missing.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel

import com.google.gson.annotations.SerializedName

data class StandingsLookupsModel(
    @SerializedName("entity") val entity: StandingsLookUpEntityModel? = null,
    @SerializedName("sport_specific_keys") val sportSpecificKeys: StandingsLookUpSportSpecificKeysModel? = null
)
