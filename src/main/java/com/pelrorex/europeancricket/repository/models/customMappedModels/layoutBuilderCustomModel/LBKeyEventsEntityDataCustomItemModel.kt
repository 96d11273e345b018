/*
 * Holds three nullable entity strings and lets Android pass them between components as a
 * Parcelable, writing and reading the fields in one fixed order.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel

import android.os.Parcel
import android.os.Parcelable

data class LBKeyEventsEntityDataCustomItemModel(
    var otherEntities: String? = null,
    var excludeEntities: String? = null,
    var requiredEntities: String? = null
) : Parcelable {
    /**
     * Reads the strings back in the same order writeToParcel writes them; reordering either side
     * would swap the field values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(otherEntities)
        parcel.writeString(excludeEntities)
        parcel.writeString(requiredEntities)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LBKeyEventsEntityDataCustomItemModel> {
        override fun createFromParcel(parcel: Parcel): LBKeyEventsEntityDataCustomItemModel {
            return LBKeyEventsEntityDataCustomItemModel(parcel)
        }

        override fun newArray(size: Int): Array<LBKeyEventsEntityDataCustomItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
