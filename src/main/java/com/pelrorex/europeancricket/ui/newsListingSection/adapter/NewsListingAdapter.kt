/*
 * Feeds the news listing, showing the first item as a full-width row and every later item as a
 * span row. getItemViewType picks the type from the position. onCreateViewHolder maps each type to
 * its own layout and holder. onBindViewHolder gives any holder its item and both click callbacks.
 */
package com.pelrorex.europeancricket.ui.newsListingSection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.newsListingCustomModel.NewsListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.newsListingSection.viewHolder.NewsListingFullViewViewHolder
import com.pelrorex.europeancricket.ui.newsListingSection.viewHolder.NewsListingSpanViewViewHolder
import com.pelrorex.europeancricket.utils.FULL_VIEW
import com.pelrorex.europeancricket.utils.SPAN_VIEW

class NewsListingAdapter :
    BaseAdapter<NewsListingCustomItemModel, BaseViewHolder<NewsListingCustomItemModel>>() {

    override fun getItemCount(): Int {
        return listSize
    }

    /**
     * Only the position decides the type. With 5 items, position 0 is FULL_VIEW and positions 1 to
     * 4 are SPAN_VIEW.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            FULL_VIEW
        } else {
            SPAN_VIEW
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<NewsListingCustomItemModel> {
        return when (viewType) {
            FULL_VIEW -> NewsListingFullViewViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.news_listing_full_view_row_item, parent, false)
            )

            SPAN_VIEW -> NewsListingSpanViewViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.news_listing_span_view_row_item, parent, false)
            )
            else -> NewsListingFullViewViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.news_listing_full_view_row_item, parent, false)
            )
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<NewsListingCustomItemModel>,
        position: Int
    ) {
        val receivedData = listOfItems[position]
        holder.loadData(receivedData)
        holder.setItemClickCallbackWithPosAndData(itemClickCallbackWithPosAndData)
        // Both callbacks are handed over on every bind, and each holder decides which one its
        // clicks use.
        holder.setSingleClickCallbackWithPosAndData(singleClickCallbackWithPosAndData)
    }
}
