/*
 * Gson maps the JSON "menu" array into a nullable list of MoreMenuItems.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel

import com.google.gson.annotations.SerializedName

data class GetMoreMenuItemsResponse(
    @SerializedName("menu") var moreMenuItems: ArrayList<MoreMenuItems>? = null
)
