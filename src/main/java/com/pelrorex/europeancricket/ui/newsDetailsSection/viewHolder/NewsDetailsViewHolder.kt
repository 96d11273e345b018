/*
 * Fills one news row with the item's image, title and relative publish time, and makes the whole
 * row report clicks with its position and item. All work happens in loadData, which the adapter
 * calls on each bind.
 */
package com.pelrorex.europeancricket.ui.newsDetailsSection.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.newsDetailsCustomModel.NewsDetailsNextPrevCustomModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.DateFormatUtility
import com.pelrorex.europeancricket.utils.loadMedia

class NewsDetailsViewHolder(itemView: View) :
    BaseViewHolder<NewsDetailsNextPrevCustomModel>(itemView) {
    override fun loadData(receivedData: NewsDetailsNextPrevCustomModel) {
        with(itemView) {
            // Nullable lookups let a layout without one of these views skip that field instead of
            // failing.
            findViewById<ImageView?>(R.id.iv_image_received)?.let { imageView ->
                imageView.loadMedia(receivedData.imageUrl)
            }

            findViewById<TextView?>(R.id.tv_title)?.let {
                it.text = receivedData.title
            }

            findViewById<TextView?>(R.id.tv_date_stamp)?.let {
                // publishedDate is parsed with a pattern that has no zone or fraction part, such
                // as 2021-05-03T14:30:00.
                it.text = DateFormatUtility.getHoursDifference(
                    receivedData.publishedDate,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
            }
            // adapterPosition is read at click time, so it reflects moves since binding and can be
            // NO_POSITION if the row is being removed.
            setOnClickListener {
                itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(
                    adapterPosition,
                    receivedData
                )
            }
        }
    }
}
