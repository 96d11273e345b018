/*
 * Lists one locked player cell per item from the BaseAdapter's stored items, inflating the locked
 * row layout and handing each holder its StatsListingCustomItemModel by position.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.statsCustomModel.StatsListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.statisticsSection.viewHolder.StatsRowLockedViewHolder

class StatsLockedViewAdapter : BaseAdapter<StatsListingCustomItemModel, StatsRowLockedViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StatsRowLockedViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.stats_player_locked_row_item, parent, false)
        return StatsRowLockedViewHolder(v)
    }

    override fun getItemCount(): Int {
        // The count comes from the base class's listSize, so listOfItems must hold at least that
        // many entries for binding by position to succeed.
        return listSize
    }

    override fun onBindViewHolder(
        holder: StatsRowLockedViewHolder,
        position: Int
    ) {
        holder.loadData(listOfItems[position])
    }

}
