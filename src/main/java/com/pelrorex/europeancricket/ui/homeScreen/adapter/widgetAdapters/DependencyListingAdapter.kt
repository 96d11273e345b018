/*
 * Binds LBDependencyCustomItemModel items from the BaseAdapter list to
 * DependencySingleViewViewHolder rows inflated from dependency_single_row_item. Each row's width
 * is set when the row is created, as a fraction of getDeviceWidth(). Each bind loads the item and
 * hands the holder the adapter's two click callbacks.
 */
package com.pelrorex.europeancricket.ui.homeScreen.adapter.widgetAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBDependencyCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetItemViewHolders.DependencySingleViewViewHolder
import com.pelrorex.europeancricket.utils.getDeviceWidth

import kotlin.math.roundToInt

class DependencyListingAdapter:BaseAdapter<LBDependencyCustomItemModel, DependencySingleViewViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DependencySingleViewViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.dependency_single_row_item, parent, false)
        val layoutParams= v.layoutParams
        // Width is getDeviceWidth() divided by 2.6 and rounded, so 1080 gives 415.38 and becomes
        // 415. The safe call leaves the layout's own width untouched when the inflated view has no
        // layout params.
        layoutParams?.width = (getDeviceWidth()/2.6).roundToInt()
        v.layoutParams = layoutParams
        return DependencySingleViewViewHolder(v)
    }

    override fun getItemCount(): Int {
        return getListSize()
    }

    override fun onBindViewHolder(holder: DependencySingleViewViewHolder, position: Int) {
        holder.loadData(getListOfItems()[position])
        holder.setItemClickCallbackWithPosAndData(itemClickCallbackWithPosAndData)
        holder.setSingleClickCallbackWithPosAndData(singleClickCallbackWithPosAndData)
    }

}
