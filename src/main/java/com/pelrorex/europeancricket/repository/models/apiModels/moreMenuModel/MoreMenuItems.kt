/*
 * Describes one more-menu entry as Gson parses it from JSON, with a URL, name, icon, ids, flags
 * for visibility, expansion and web handling, and an optional list of SubMenuItems children. It is
 * Parcelable so it can move between Android components. The ten fields are written and read by
 * position, so adding or moving a field means changing writeToParcel and the Parcel constructor
 * together.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MoreMenuItems(
    @SerializedName("url") var moreMenuUrl: String? = null,
    @SerializedName("visible") var moreMenuItemVisible: Boolean? = null,
    @SerializedName("menu_id") var moreMenuId: Int? = null,
    @SerializedName("parent_id") var parentId: Int? = null,
    @SerializedName("display_name") var moreMenuItemName: String? = null,
    @SerializedName("menu_image") var moreMenuIconImage: String? = null,
    @SerializedName("is_expandable_menu") var moreMenuIsExpandableMenu: Boolean? = null,
    @SerializedName("is_web_view") var moreMenuIsWebView: Boolean? = null,
    @SerializedName("is_external_web") var moreMenuIsExternalWebView: Boolean? = null,
    @SerializedName("submenu") var subMenu: ArrayList<SubMenuItems>? = null
) : Parcelable {
    /**
     * Boolean and Int fields use readValue rather than primitive reads, so a null written by
     * writeValue comes back as null, not false or 0; the as? cast yields null on any type
     * mismatch.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(SubMenuItems.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moreMenuUrl)
        parcel.writeValue(moreMenuItemVisible)
        parcel.writeValue(moreMenuId)
        parcel.writeValue(parentId)
        parcel.writeString(moreMenuItemName)
        parcel.writeString(moreMenuIconImage)
        parcel.writeValue(moreMenuIsExpandableMenu)
        parcel.writeValue(moreMenuIsWebView)
        parcel.writeValue(moreMenuIsExternalWebView)
        // writeTypedList writes a null list as length -1, which createTypedArrayList turns back
        // into null, so an absent submenu stays distinct from an empty one.
        parcel.writeTypedList(subMenu)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MoreMenuItems> {
        override fun createFromParcel(parcel: Parcel): MoreMenuItems {
            return MoreMenuItems(parcel)
        }

        override fun newArray(size: Int): Array<MoreMenuItems?> {
            return arrayOfNulls(size)
        }
    }
}
