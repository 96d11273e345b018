/*
 * Shows a list of player stat rows whose holder class depends on the skill filter given at
 * construction. getItemViewType turns that filter into a type number, and onCreateViewHolder turns
 * the number into a batting, bowling or fielding holder on the moving row layout. onBindViewHolder
 * then passes each item to the holder's loadData through the shared BaseViewHolder type.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.statsCustomModel.StatsListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.statisticsSection.viewHolder.skillsFilterViewHolder.StatsBattingViewHolder
import com.pelrorex.europeancricket.ui.statisticsSection.viewHolder.skillsFilterViewHolder.StatsBowlingViewHolder
import com.pelrorex.europeancricket.ui.statisticsSection.viewHolder.skillsFilterViewHolder.StatsFieldingViewHolder
import com.pelrorex.europeancricket.utils.enums.StatsSkillsFilterEnumValues

class StatsMovingViewAdapter(private val skillFilter: Int) : BaseAdapter<StatsListingCustomItemModel, BaseViewHolder<StatsListingCustomItemModel>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<StatsListingCustomItemModel> {
        // The numbers 1 to 3 must match those returned by getItemViewType.
        return when (viewType) {
            1 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.stats_player_moving_row_item, parent, false)
                StatsBattingViewHolder(v)
            }
            2 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.stats_player_moving_row_item, parent, false)
                StatsBowlingViewHolder(v)
            }
            3 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.stats_player_moving_row_item, parent, false)
                StatsFieldingViewHolder(v)
            }
            else -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.videos_listing_full_view_row_item, parent, false)
                StatsFieldingViewHolder(v)
            }
        }
    }

    override fun getItemCount(): Int {
         return listSize
    }

    override fun onBindViewHolder(holder: BaseViewHolder<StatsListingCustomItemModel>, position: Int) {
        // Binding is the same for every type; the holder subclass chosen at creation decides how
        // the item is shown.
        holder.loadData(listOfItems[position])
    }

    override fun getItemViewType(position: Int): Int {
        // Position is ignored, so every row gets the same type. For example, a filter equal to
        // Bowling.skillId gives 2 and a StatsBowlingViewHolder for all rows, while a filter
        // matching no skill falls back to 1, batting.
        return if (skillFilter == StatsSkillsFilterEnumValues.Batting.skillId) {
            1
        }else if (skillFilter == StatsSkillsFilterEnumValues.Bowling.skillId) {
            2
        } else if (skillFilter == StatsSkillsFilterEnumValues.Fielding.skillId) {
            3
        }else {
            1
        }
    }

}
