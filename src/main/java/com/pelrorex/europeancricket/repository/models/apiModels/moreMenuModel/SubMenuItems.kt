/*
 * Describes one menu entry parsed by Gson, with its URL, visibility, its own id and its parent's
 * id, display name, image, three flags that pick between expandable, in-app web and external web
 * handling, and an optional nested key event. It also converts itself to and from a Parcel.
 * Reading and writing follow one fixed field order, and the nested key event rides along as its
 * own Parcelable.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubMenuItems(

    @field:SerializedName("url")
    var moreMenuUrl: String? = null,

    @field:SerializedName("visible")
    var moreMenuItemVisible: Boolean? = null,

    @field:SerializedName("menu_id")
    var moreMenuId: Int? = null,

    @field:SerializedName("parent_id")
    var parentId: Int? = null,

    @field:SerializedName("display_name")
    var moreMenuItemName: String? = null,

    @field:SerializedName("menu_image")
    var moreMenuIconImage: String? = null,

    @field:SerializedName("is_expandable_menu")
    var moreMenuIsExpandableMenu: Boolean? = null,

    @field:SerializedName("is_web_view")
    var moreMenuIsWebView: Boolean? = null,

    @field:SerializedName("is_external_web")
    var moreMenuIsExternalWebView: Boolean? = null,

    @field:SerializedName("key_event")
    var moreMenuKeyEventObject: MoreMenuKeyEventObject? = null

): Parcelable {
    /**
     * Reads in writeToParcel's order: a string, a Boolean, two Ints, two strings, three Booleans,
     * then the nested event. Booleans and Ints come back through readValue, so a null written for
     * any of them is read back as null.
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
        parcel.readParcelable(MoreMenuKeyEventObject::class.java.classLoader)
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
        // writeParcelable records the class name before the object's fields, or a null marker when
        // the event is absent. readParcelable needs MoreMenuKeyEventObject's class loader to
        // resolve that name.
        parcel.writeParcelable(moreMenuKeyEventObject, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR so the Parcelable framework can rebuild SubMenuItems and
     * arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<SubMenuItems> {
        override fun createFromParcel(parcel: Parcel): SubMenuItems {
            return SubMenuItems(parcel)
        }

        /**
         * Returns an array of the requested size whose slots all start as null.
         */
        override fun newArray(size: Int): Array<SubMenuItems?> {
            return arrayOfNulls(size)
        }
    }
}
