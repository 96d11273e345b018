/*
 * Binds VideosListingCustomItemModel items to KeyMomentsViewHolder rows inflated from
 * key_moments_row_item, each sized to a fraction of getDeviceWidth(). Binding only loads the item;
 * no click callbacks are passed to these holders.
 */
package com.pelrorex.europeancricket.ui.homeScreen.adapter.widgetAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel.VideosListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetItemViewHolders.KeyMomentsViewHolder
import com.pelrorex.europeancricket.utils.getDeviceWidth

import kotlin.math.roundToInt

class LiveKeyMomentsAdapter: BaseAdapter<VideosListingCustomItemModel,KeyMomentsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyMomentsViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.key_moments_row_item, parent, false)
        val layoutParams= v.layoutParams
        // getDeviceWidth()/1.4, rounded, gives wider rows than the 2.6 divisor used by the other
        // adapters: 1080 becomes 771.43, so 771. The width is not set when the view has no layout
        // params.
        layoutParams?.width = (getDeviceWidth()/1.4).roundToInt()
        v.layoutParams = layoutParams
        return KeyMomentsViewHolder(v)
    }

    override fun getItemCount(): Int {
        return getListSize()
    }

    override fun onBindViewHolder(holder: KeyMomentsViewHolder, position: Int) {
        holder.loadData(getListOfItems()[position])
    }
}
