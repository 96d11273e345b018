package com.pelrorex.europeancricket.repository.models.apiModels.bottomMenuModel

import com.google.gson.annotations.SerializedName

/**
 * bottomMenuItems stays null when the config value has no "menu" key.
 */
data class GetBottomMenuItemsResponse(
    @SerializedName("menu") var bottomMenuItems: ArrayList<BottomMenuItems>? = null
)
