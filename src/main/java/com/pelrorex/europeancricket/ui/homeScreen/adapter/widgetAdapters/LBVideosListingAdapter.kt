/*
 * Binds LBListingCustomItemModel items to VideoSingleViewViewHolder rows. It uses the same
 * dependency_single_row_item layout and width rule as the dependency listing. Each bind loads the
 * item and passes both click callbacks to the holder.
 */
package com.pelrorex.europeancricket.ui.homeScreen.adapter.widgetAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetItemViewHolders.VideoSingleViewViewHolder
import com.pelrorex.europeancricket.utils.getDeviceWidth

import kotlin.math.roundToInt

class LBVideosListingAdapter:BaseAdapter<LBListingCustomItemModel, VideoSingleViewViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoSingleViewViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.dependency_single_row_item, parent, false)
        val layoutParams= v.layoutParams
        // Width is getDeviceWidth()/2.6, rounded, so 720 gives 276.9 and becomes 277. No width is
        // set when the inflated view lacks layout params.
        layoutParams?.width = (getDeviceWidth()/2.6).roundToInt()
        v.layoutParams = layoutParams
        return VideoSingleViewViewHolder(v)
    }

    override fun getItemCount(): Int {
        return getListSize()
    }

    override fun onBindViewHolder(holder: VideoSingleViewViewHolder, position: Int) {
        holder.loadData(getListOfItems()[position])
        holder.setItemClickCallbackWithPosAndData(itemClickCallbackWithPosAndData)
        holder.setSingleClickCallbackWithPosAndData(singleClickCallbackWithPosAndData)
    }
}
