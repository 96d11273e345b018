/*
 * Binds LBKeyEventsCustomItemModel items to KeyEventListingViewHolder rows inflated from
 * key_events_single_row_item, keeping the layout's own width. Only the item click callback is
 * passed to holders; no single-click callback is set here.
 */
package com.pelrorex.europeancricket.ui.homeScreen.adapter.widgetAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBKeyEventsCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetItemViewHolders.KeyEventListingViewHolder

class KeyEventsListingAdapter: BaseAdapter<LBKeyEventsCustomItemModel, KeyEventListingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyEventListingViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.key_events_single_row_item, parent, false)
        return KeyEventListingViewHolder(v)
    }

    override fun getItemCount(): Int {
        return getListSize()
    }

    override fun onBindViewHolder(holder: KeyEventListingViewHolder, position: Int) {
        holder.loadData(getListOfItems()[position])
        // This is set on every bind, so recycled holders use the adapter's current item click
        // callback.
        holder.setItemClickCallbackWithPosAndData(itemClickCallbackWithPosAndData)
    }
}
