package com.pelrorex.europeancricket.repository.models.apiModels.bottomMenuModel

import com.google.gson.annotations.SerializedName

/**
 * menu_id is a BottomMenuItemEnumValues id; a null flag counts as false.
 */
data class BottomMenuItems(
    @SerializedName("menu_id") var bottomMenuId: Int? = null,
    @SerializedName("visible") var bottomMenuItemVisible: Boolean? = null,
    @SerializedName("landing") var bottomMenuItemLanding: Boolean? = null
)
