package com.pelrorex.europeancricket.ui.photoDetailsScrollSection.viewHolder

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.photosAlbumCustomModel.PhotosAlbumCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.loadCircularMedia

/**
 * Binds one album photo as a circular image.
 */
class PhotoDetailsScrollViewHolder(itemView: View) :
    BaseViewHolder<PhotosAlbumCustomItemModel>(itemView) {

    override fun loadData(receivedData: PhotosAlbumCustomItemModel) {
        itemView.apply {
            // A null 16:9 URL clears the image, so a reused page does not keep another photo;
            // nothing is loaded when the image view is absent from the layout.
            receivedData.imageUrlSixteenIsToNine?.let { imageUrl ->
                findViewById<ImageView>(R.id.iv_single_photo_detail)?.let { imageView ->
                    imageView.loadCircularMedia(imageUrl)
                }
            } ?: findViewById<ImageView>(R.id.iv_single_photo_detail)?.let { Glide.with(this).clear(it) }
        }
    }

}
