/*
 * Fills one album row. If the item has an imageUrlFourIsToThree URL, it is loaded into the row's
 * ImageView through loadCircularMedia. Otherwise the view is cleared through Glide. A click
 * anywhere on the row goes to the callback that the adapter set, with the row's position and its
 * item.
 */
package com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.viewHolder

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.photosAlbumCustomModel.PhotosAlbumCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.loadCircularMedia

class PhotosAlbumViewHolder(itemView: View) :
    BaseViewHolder<PhotosAlbumCustomItemModel>(itemView) {
    override fun loadData(receivedData: PhotosAlbumCustomItemModel) {
        // A null URL clears the ImageView, so a reused row does not keep another item's photo.
        receivedData.imageUrlFourIsToThree?.let {
            itemView.findViewById<ImageView>(R.id.iv_photo_details_album_image)?.let { imgView ->
                imgView.loadCircularMedia(
                    it
                )
            }
        } ?: itemView.findViewById<ImageView>(R.id.iv_photo_details_album_image)?.let { Glide.with(itemView).clear(it) }

        // Each bind replaces the previous listener, so a click always carries the item bound last.
        // If no callback has been set, the click does nothing.
        itemView.setOnClickListener {
            // adapterPosition is read when the click happens, not when the row is bound, so it
            // follows later moves of the row.
            itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(
                adapterPosition,
                receivedData
            )
        }

    }
}
