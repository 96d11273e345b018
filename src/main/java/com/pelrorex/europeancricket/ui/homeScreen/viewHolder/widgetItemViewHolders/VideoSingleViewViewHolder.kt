/*
 * Binds one LBListingCustomItemModel to a video row. It shows the sixteen-by-nine image, the title
 * with HTML tags stripped, the duration and a publish-time label. A tap on the row goes to
 * itemClickCallbackWithPosAndData, and a tap on the share icon goes to
 * singleClickCallbackWithPosAndData, each with the position and the bound model.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetItemViewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.DateFormatUtility
import com.pelrorex.europeancricket.utils.loadMedia
import com.pelrorex.europeancricket.utils.stripHtmlTagsFromGivenText

class VideoSingleViewViewHolder (itemView: View) : BaseViewHolder<LBListingCustomItemModel>(itemView) {

    override fun loadData(receivedData: LBListingCustomItemModel) {
        // The safe calls mean a layout lacking one of these ids leaves that field unset instead of
        // failing.
        itemView.findViewById<ImageView>(R.id.iv_dependency_image_received)?.loadMedia(receivedData.imageUrlSixteenIsToNine)

        itemView.findViewById<TextView>(R.id.tv_dependency_title)?.text =
            stripHtmlTagsFromGivenText(receivedData.assetTitle)
        itemView.findViewById<TextView>(R.id.tv_dependency_video_duration)?.text =
            receivedData.videoDuration
        // publishedDate goes to DateFormatUtility with the same date, T, hours, minutes and
        // seconds pattern, with no zone.
        itemView.findViewById<TextView>(R.id.tv_dependency_date_stamp)?.text =
            DateFormatUtility.getHoursDifference(
                receivedData.publishedDate,
                "yyyy-MM-dd'T'HH:mm:ss"
            )

        // The listener is replaced on every bind. adapterPosition is read at tap time, and a null
        // callback ignores the tap.
        itemView.setOnClickListener {
            itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(
                adapterPosition,
                receivedData
            )
        }
        // There is no safe call here, so the layout must include iv_share.
        itemView.findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            singleClickCallbackWithPosAndData?.onSingleItemClickedWithPositionAndData(
                adapterPosition,
                receivedData
            )
        }
    }
}
