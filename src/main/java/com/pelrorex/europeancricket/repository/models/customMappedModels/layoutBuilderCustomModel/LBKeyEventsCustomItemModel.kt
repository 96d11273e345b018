/*
 * Holds one key-events entry with optional text fields, a required order and an optional list of
 * entity items, and makes it Parcelable by hand. writeToParcel and the parcel constructor must
 * handle the same fields in the same order, or values land in the wrong properties.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class LBKeyEventsCustomItemModel(
    val name: String?=null,
    val alias: String?=null,
    val order: Int,
    val tourId: String?=null,
    val logoUrl: String?=null,
    val seriesId: String?=null,
    var entityDataArrayList: ArrayList<LBKeyEventsEntityDataCustomItemModel>?=null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them; a null entity list is written as
     * a -1 count and comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(LBKeyEventsEntityDataCustomItemModel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(alias)
        parcel.writeInt(order)
        parcel.writeString(tourId)
        parcel.writeString(logoUrl)
        parcel.writeString(seriesId)
        parcel.writeTypedList(entityDataArrayList)
    }

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances; newArray returns all-null slots for the
     * framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<LBKeyEventsCustomItemModel> {
        override fun createFromParcel(parcel: Parcel): LBKeyEventsCustomItemModel {
            return LBKeyEventsCustomItemModel(parcel)
        }

        override fun newArray(size: Int): Array<LBKeyEventsCustomItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
