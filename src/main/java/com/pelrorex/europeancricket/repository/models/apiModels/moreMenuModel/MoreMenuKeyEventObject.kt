/*
 * Holds one menu key event whose fields Gson fills from the JSON keys in the SerializedName
 * annotations, and converts it to and from an Android Parcel so it can be passed between
 * components. The Parcel constructor must read the fields in the same order that writeToParcel
 * writes them. The nested entity list is rebuilt through the CREATOR of MoreMenuEntityData.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MoreMenuKeyEventObject(

    @field:SerializedName("name")
    var name: String? = null,

    @field:SerializedName("alias")
    var alias: String? = null,

    @field:SerializedName("order")
    var order: Int? = null,

    @field:SerializedName("tour_id")
    var tourId: Int? = null,

    @field:SerializedName("series_id")
    var seriesId: Int? = null,

    @field:SerializedName("entity_data")
    var entityData: java.util.ArrayList<MoreMenuEntityData>? = null,

    @field:SerializedName("logo_url")
    var logoUrl: String? = null

): Parcelable {
    /**
     * Reads two strings, then three boxed Ints, then the typed list, then a string, the same order
     * writeToParcel uses. Reordering either side would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(MoreMenuEntityData.CREATOR),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(alias)
        // writeValue keeps a null order, tourId or seriesId as null, where writeInt would have to
        // unbox it.
        parcel.writeValue(order)
        parcel.writeValue(tourId)
        parcel.writeValue(seriesId)
        // The list elements are written with their own writeToParcel and no class name, so the
        // reader must use MoreMenuEntityData.CREATOR.
        parcel.writeTypedList(entityData)
        parcel.writeString(logoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR so the Parcelable framework finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<MoreMenuKeyEventObject> {
        override fun createFromParcel(parcel: Parcel): MoreMenuKeyEventObject {
            return MoreMenuKeyEventObject(parcel)
        }

        override fun newArray(size: Int): Array<MoreMenuKeyEventObject?> {
            return arrayOfNulls(size)
        }
    }
}
