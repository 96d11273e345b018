/*
 * Holds a match id, partner id and streaming URL, and makes them Parcelable so instances can pass
 * through Android Bundles and Intents.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.videoFeedsSourceCustomItemModel

import android.os.Parcel
import android.os.Parcelable

data class VideoStreamingSourceMatchCustomItemModel(

    var matchId: Int,
    var partnerId: Int,
    var url: String
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null url becomes an empty
     * string, so url stays non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the parcel constructor's read order, or values land in the
        // wrong fields.
        parcel.writeInt(matchId)
        parcel.writeInt(partnerId)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoStreamingSourceMatchCustomItemModel> {
        override fun createFromParcel(parcel: Parcel): VideoStreamingSourceMatchCustomItemModel {
            return VideoStreamingSourceMatchCustomItemModel(parcel)
        }

        override fun newArray(size: Int): Array<VideoStreamingSourceMatchCustomItemModel?> {
            return arrayOfNulls(size)
        }
    }

}
