/*
 * Holds the JSON "stage" array as a list, which stays null when the key is missing.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class StandingsStagesModel(

    @SerializedName("stage")
    val stage: ArrayList<StandingsStageItemModel>? = null

)
