/*
 * Fills a half-width album row the same way as the full-width row, but loads the image through
 * loadMedia and shows no banner ad. Clicks on the row and on the share icon report the row's
 * position and bound item to the callbacks set on BaseViewHolder.
 */
package com.pelrorex.europeancricket.ui.photosListingSection.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.photoListingCustomModel.PhotosListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.DateFormatUtility
import com.pelrorex.europeancricket.utils.loadMedia
import com.pelrorex.europeancricket.utils.stripHtmlTagsFromGivenText

class PhotosListingSpanViewViewHolder(itemView: View) :
        BaseViewHolder<PhotosListingCustomItemModel>(itemView) {

    //region "override fun"
    override fun loadData(receivedData: PhotosListingCustomItemModel) {

        itemView.findViewById<ImageView>(R.id.iv_image_received)?.apply {
            loadMedia(receivedData.imageUrlSixteenIsToNine) // 16 / 9
        }

        itemView.findViewById<TextView>(R.id.tv_photo_title)?.apply {
            text = stripHtmlTagsFromGivenText(receivedData.assetTitle)
        }

        itemView.findViewById<TextView>(R.id.tv_date_stamp)?.apply {
            // Uses the same publishedDate pattern as the full-width row, with the date and time
            // joined by a literal T.
            text = DateFormatUtility.getHoursDifference(receivedData.publishedDate, "yyyy-MM-dd'T'HH:mm:ss")
        }

        itemView.findViewById<TextView>(R.id.tv_total_assets_count_text)?.apply {
            text = receivedData.totalAssetsCount
        }

        // Listeners are set again on every bind and capture the item bound now; adapterPosition is
        // read when the click happens, so it reflects moves made since binding.
        itemView.setOnClickListener {
            itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(adapterPosition,
                receivedData)
        }
        // For sharing
        itemView.findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            singleClickCallbackWithPosAndData?.onSingleItemClickedWithPositionAndData(adapterPosition,
                receivedData)
        }

    }
    //endregion

}
