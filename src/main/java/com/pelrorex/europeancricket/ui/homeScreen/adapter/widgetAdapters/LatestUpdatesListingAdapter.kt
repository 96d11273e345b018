/*
 * Lays out an Any-typed list in which the row kind depends only on position, not on the item.
 * getItemViewType makes position 0 a full-view row, position 1 a dependency listing row, and every
 * later position a span row. onCreateViewHolder builds the matching holder, and onBindViewHolder
 * passes the raw item plus both callbacks. The list must therefore be ordered so that each
 * position holds data its holder can load.
 */
package com.pelrorex.europeancricket.ui.homeScreen.adapter.widgetAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetItemViewHolders.latestUpdatesView.LatestUpdatesFullViewViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetItemViewHolders.latestUpdatesView.LatestUpdatesSpanViewViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.DependencyListingViewViewHolder
import com.pelrorex.europeancricket.utils.DEPENDENCY_VIEW
import com.pelrorex.europeancricket.utils.FULL_VIEW
import com.pelrorex.europeancricket.utils.SPAN_VIEW

class LatestUpdatesListingAdapter : BaseAdapter<Any, BaseViewHolder<Any>>() {

    // View types: 1 = full view, 2 = span view, 3 = dependency listing
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        when (viewType) {
            FULL_VIEW -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.news_listing_full_view_row_item, parent, false)
                return LatestUpdatesFullViewViewHolder(v)
            }
            SPAN_VIEW -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.news_listing_span_view_row_item, parent, false)
                return LatestUpdatesSpanViewViewHolder(v)
            }
            DEPENDENCY_VIEW -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.dependency_view_row_item, parent, false)
                return DependencyListingViewViewHolder(v)
            }
            else -> {
                // Any other view type falls back to the full-view layout and holder.
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.news_listing_full_view_row_item, parent, false)
                return LatestUpdatesFullViewViewHolder(v)
            }
        }
    }

    override fun getItemCount(): Int {
        return getListSize()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        // The item is passed as Any, so nothing here checks that it suits the holder chosen for
        // its position.
        holder.loadData(getListOfItems()[position])
        holder.setItemClickCallbackWithPosAndData(itemClickCallbackWithPosAndData)
        holder.setSingleClickCallbackWithPosAndData(singleClickCallbackWithPosAndData)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a five-item list yields FULL_VIEW, DEPENDENCY_VIEW, SPAN_VIEW, SPAN_VIEW,
        // SPAN_VIEW, while a one-item list only ever uses FULL_VIEW.
        return when(position){
            0-> FULL_VIEW
            1-> DEPENDENCY_VIEW
            else-> SPAN_VIEW
        }
    }
}
