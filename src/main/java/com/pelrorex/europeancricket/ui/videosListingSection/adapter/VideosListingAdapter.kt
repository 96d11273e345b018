/*
 * Turns a list of video items into grid rows: the item at position 0 gets the full-width layout
 * and holder, and every later item gets the span layout and holder. getItemViewType chooses the
 * type from the position alone, and onCreateViewHolder maps that type to a layout and holder
 * class. onBindViewHolder gives the holder its item and copies the adapter's two click callbacks,
 * inherited from BaseAdapter, onto it. Callbacks set on the adapter after a row is bound therefore
 * reach that row only when it is bound again.
 */
package com.pelrorex.europeancricket.ui.videosListingSection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel.VideosListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.videosListingSection.viewHolder.VideoListingFullViewViewHolder
import com.pelrorex.europeancricket.ui.videosListingSection.viewHolder.VideoListingSpanViewViewHolder
import com.pelrorex.europeancricket.utils.FULL_VIEW
import com.pelrorex.europeancricket.utils.SPAN_VIEW

class VideosListingAdapter : BaseAdapter<VideosListingCustomItemModel, BaseViewHolder<VideosListingCustomItemModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VideosListingCustomItemModel> {
        return when (viewType) {
            FULL_VIEW -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.videos_listing_full_view_row_item, parent, false)

                VideoListingFullViewViewHolder(view)
            }
            SPAN_VIEW -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.videos_listing_span_view_row_item, parent, false)

                VideoListingSpanViewViewHolder(view)
            }
            else -> {
                // Any view type other than the two known ones falls back to the full-width layout
                // and holder.
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.videos_listing_full_view_row_item, parent, false)

                VideoListingFullViewViewHolder(view)
            }
        }
    }


    /**
     * The count comes from the inherited listSize, not from listOfItems directly.
     */
    override fun getItemCount() = listSize

    override fun onBindViewHolder(holder: BaseViewHolder<VideosListingCustomItemModel>, position: Int) {
        holder.loadData(listOfItems[position])
        // The callbacks are copied again on every bind, so a recycled holder always carries the
        // adapter's current callbacks.
        holder.itemClickCallbackWithPosAndData = itemClickCallbackWithPosAndData
        holder.singleClickCallbackWithPosAndData = singleClickCallbackWithPosAndData
    }

    /**
     * Only the first row is full width. For example, positions 0, 1, 2 and 3 give FULL_VIEW,
     * SPAN_VIEW, SPAN_VIEW and SPAN_VIEW. The fragment's span lookup turns FULL_VIEW into both
     * grid columns.
     */
    override fun getItemViewType(position: Int) = if (position == 0) FULL_VIEW else SPAN_VIEW

}
