/*
 * Gson container for the JSON "items" list of ItemsItem records.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.keyMomentsModel

import com.google.gson.annotations.SerializedName

data class Content (

  @SerializedName("items") val items : List<ItemsItem>? = null

)
