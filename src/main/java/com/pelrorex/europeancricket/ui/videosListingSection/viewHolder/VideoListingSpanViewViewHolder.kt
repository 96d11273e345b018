package com.pelrorex.europeancricket.ui.videosListingSection.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel.VideosListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.DateFormatUtility
import com.pelrorex.europeancricket.utils.loadMedia
import com.pelrorex.europeancricket.utils.stripHtmlTagsFromGivenText

/**
 * Fills a grid row for a video item with its image, HTML-stripped title, duration and relative
 * publish time, like the full-width holder but without the banner ad. Row taps and share taps pass
 * adapterPosition and the bound item to the callbacks the adapter copied onto this holder. The
 * callbacks are read when the click happens, not when the listeners are set.
 */
class VideoListingSpanViewViewHolder(itemView: View) : BaseViewHolder<VideosListingCustomItemModel>(itemView) {

    override fun loadData(receivedData: VideosListingCustomItemModel) {

        itemView.findViewById<ImageView>(R.id.iv_image_received)?.loadMedia(receivedData.imageUrlSixteenIsToNine)
        itemView.findViewById<TextView>(R.id.tv_title)?.text = stripHtmlTagsFromGivenText(receivedData.assetTitle)
        itemView.findViewById<TextView>(R.id.tv_video_duration)?.text = receivedData.videoDuration
        itemView.findViewById<TextView>(R.id.tv_date_stamp)?.text =
            DateFormatUtility.getHoursDifference(receivedData.publishedDate, "yyyy-MM-dd'T'HH:mm:ss")

        // adapterPosition is read when the tap happens, so it reflects the row's current place in
        // the adapter.
        itemView.setOnClickListener {
            itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(adapterPosition, receivedData)
        }

        itemView.findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            singleClickCallbackWithPosAndData?.onSingleItemClickedWithPositionAndData(adapterPosition, receivedData)
        }
    }
}
