/*
 * Carries one photo's description, two image URLs of different aspect ratios, an alias, and a
 * sharing URL and title, and lets Android pass it between components as a Parcel. writeToParcel
 * flattens the six nullable strings, and CREATOR rebuilds an instance through the Parcel
 * constructor.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.photosAlbumCustomModel

import android.os.Parcel
import android.os.Parcelable

data class PhotosAlbumCustomItemModel(
    val imageDescription: String? = null,
    val imageUrlSixteenIsToNine: String? = null,
    val imageUrlFourIsToThree: String? = null,
    val titleAlias: String? = null,
    val photoSharingUrl: String? = null,
    val photoSharingTitle: String? = null
) : Parcelable {

    /**
     * Reads the six strings in the same order that writeToParcel writes them; changing the order
     * on either side would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.imageDescription)
        parcel.writeString(this.imageUrlSixteenIsToNine)
        parcel.writeString(this.imageUrlFourIsToThree)
        parcel.writeString(this.titleAlias)
        parcel.writeString(this.photoSharingUrl)
        parcel.writeString(this.photoSharingTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotosAlbumCustomItemModel> {
        override fun createFromParcel(source: Parcel): PhotosAlbumCustomItemModel {
            return PhotosAlbumCustomItemModel(source)
        }

        override fun newArray(size: Int): Array<PhotosAlbumCustomItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
