/*
 * Holds three nullable entity strings that Gson fills from snake_case JSON keys, and is Parcelable
 * so the object can be passed in a Bundle or Intent. A Parcel stores fields by position only, so
 * writeToParcel and the Parcel constructor must keep the same order.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MoreMenuEntityData(
    @SerializedName("other_entities") var otherEntities: String? = null,
    @SerializedName("exclude_entities") var excludeEntities: String? = null,
    @SerializedName("required_entities") var requiredEntities: String? = null
) : Parcelable {
    /**
     * Reads back in the order writeToParcel wrote, so null strings stay null after the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(otherEntities)
        parcel.writeString(excludeEntities)
        parcel.writeString(requiredEntities)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MoreMenuEntityData> {
        override fun createFromParcel(parcel: Parcel): MoreMenuEntityData {
            return MoreMenuEntityData(parcel)
        }

        override fun newArray(size: Int): Array<MoreMenuEntityData?> {
            return arrayOfNulls(size)
        }
    }
}
