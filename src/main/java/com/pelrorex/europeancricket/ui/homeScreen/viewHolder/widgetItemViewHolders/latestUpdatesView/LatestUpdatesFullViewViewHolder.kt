/*
 * Fills a full-width latest-updates row from one listing item. It shows a circular thumbnail, the
 * title with HTML tags removed and a time stamp worked out from the published date. Row taps and
 * share taps go to two separate callbacks.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetItemViewHolders.latestUpdatesView

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.DateFormatUtility
import com.pelrorex.europeancricket.utils.loadCircularMedia
import com.pelrorex.europeancricket.utils.stripHtmlTagsFromGivenText

class LatestUpdatesFullViewViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {
    override fun loadData(receivedData: Any) {
        // Any other data type makes this cast throw, so the adapter must bind only listing items
        // to this holder.
        val model = receivedData as LBListingCustomItemModel

        itemView.findViewById<ImageView>(R.id.iv_image_received)?.apply {
            loadCircularMedia(model.imageUrlSixteenIsToNine)
        }

        itemView.findViewById<TextView>(R.id.tv_title)?.apply {
            text = stripHtmlTagsFromGivenText(model.assetTitle)
        }

        itemView.findViewById<TextView>(R.id.tv_date_stamp)?.apply {
            // The pattern tells the utility to read publishedDate as a date, a literal T, then the
            // time down to seconds.
            text = DateFormatUtility.getHoursDifference(model.publishedDate, "yyyy-MM-dd'T'HH:mm:ss")
        }

        // Each bind sets a new listener, which replaces the old one, so a recycled row reports the
        // item it now shows. adapterPosition is read when the tap happens, not when the row is
        // bound.
        itemView.setOnClickListener {
            itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(adapterPosition, receivedData)
        }
        // The share tap sends the same position and item through the single-click callback, so the
        // listener can tell sharing apart from opening.
        itemView.findViewById<ImageView>(R.id.iv_share)
            .setOnClickListener {
                singleClickCallbackWithPosAndData?.onSingleItemClickedWithPositionAndData(adapterPosition, receivedData)
            }
    }
}
