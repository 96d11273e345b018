/*
 * Binds next/previous news detail items into rows built from the span-view news listing layout.
 * Each bind hands the row's view holder its item and the adapter's current click callback.
 */
package com.pelrorex.europeancricket.ui.newsDetailsSection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.newsDetailsCustomModel.NewsDetailsNextPrevCustomModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.newsDetailsSection.viewHolder.NewsDetailsViewHolder

class NewsDetailsAdapter : BaseAdapter<NewsDetailsNextPrevCustomModel, NewsDetailsViewHolder>() {

    override fun getItemCount(): Int {
        return listSize
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsDetailsViewHolder {
        // attachToRoot is false because the RecyclerView attaches the inflated row itself.
        return NewsDetailsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.news_listing_span_view_row_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: NewsDetailsViewHolder, position: Int) {
        val receivedData = listOfItems[position]
        holder.loadData(receivedData)
        // The callback is set on every bind, so a recycled holder always carries the adapter's
        // current callback.
        holder.setItemClickCallbackWithPosAndData(itemClickCallbackWithPosAndData)
    }
}
