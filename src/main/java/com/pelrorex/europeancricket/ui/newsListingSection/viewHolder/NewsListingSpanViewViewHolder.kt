/*
 * Binds one news item to a span-grid cell in the same way as the full-width holder, but with no
 * banner ad. The cell shows the circular image, the title with HTML tags stripped and a stamp from
 * the publish date. Row and share taps are passed on with the current adapterPosition through the
 * nullable callbacks from BaseViewHolder.
 */
package com.pelrorex.europeancricket.ui.newsListingSection.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.newsListingCustomModel.NewsListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.DateFormatUtility
import com.pelrorex.europeancricket.utils.loadCircularMedia
import com.pelrorex.europeancricket.utils.stripHtmlTagsFromGivenText

class NewsListingSpanViewViewHolder(itemView: View) : BaseViewHolder<NewsListingCustomItemModel>(itemView) {

    override fun loadData(receivedData: NewsListingCustomItemModel) {
        // This holder loads the 1:1 image URL, where the full-width holder loads the 16:9 one.
        itemView.findViewById<ImageView>(R.id.iv_image_received)?.loadCircularMedia(receivedData.imageUrlOneIsToOne)
        itemView.findViewById<TextView>(R.id.tv_title)?.text =
            stripHtmlTagsFromGivenText(receivedData.assetTitle)
        itemView.findViewById<TextView>(R.id.tv_date_stamp)?.text =
            DateFormatUtility.getHoursDifference(receivedData.publishedDate, "yyyy-MM-dd'T'HH:mm:ss")
        itemView.setOnClickListener{
            itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(
                adapterPosition,receivedData)
        }
        // This lookup is not null-safe like the others, so the cell layout must contain iv_share
        // or binding throws.
        itemView.findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            singleClickCallbackWithPosAndData?.onSingleItemClickedWithPositionAndData(adapterPosition,receivedData)
        }
    }


}
