/*
 * Feeds the standings RecyclerView with a flat list that mixes group titles, column headers and
 * team rows. getItemViewType reads each item's own viewType and folds it into one of three
 * constants. onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * hands the item at that position to the holder's loadData. Item storage and count come from
 * BaseAdapter.
 */
package com.pelrorex.europeancricket.ui.standingsSection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.standingsListingCustomModel.StandingsListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.standingsSection.viewHolder.StandingsGroupViewHolder
import com.pelrorex.europeancricket.ui.standingsSection.viewHolder.StandingsHeaderViewHolder
import com.pelrorex.europeancricket.ui.standingsSection.viewHolder.StandingsRowItemViewHolder
import com.pelrorex.europeancricket.utils.GROUP_NAME_VIEW
import com.pelrorex.europeancricket.utils.STANDINGS_HEADER_VIEW
import com.pelrorex.europeancricket.utils.STANDINGS_ROW_ITEM_VIEW

class StandingsListingAdapter: BaseAdapter<StandingsListingCustomItemModel, BaseViewHolder<StandingsListingCustomItemModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<StandingsListingCustomItemModel> {
        return when(viewType){
            // group header row
            GROUP_NAME_VIEW -> {
                // attachToRoot is false because RecyclerView attaches the row view itself, and
                // parent is still passed so the layout's params resolve against it.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.standings_group_row_item, parent, false)
                StandingsGroupViewHolder(view)
            }
            // column header row
            STANDINGS_HEADER_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.standings_header_row_item, parent, false)
                StandingsHeaderViewHolder(view)
            }
            // team standings row
            STANDINGS_ROW_ITEM_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.standings_value_row_item, parent, false)
                StandingsRowItemViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.standings_value_row_item, parent, false)
                StandingsRowItemViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return getListSize()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<StandingsListingCustomItemModel>,
        position: Int
    ) {
        // Binding is fully delegated, so each holder type decides which fields of the item it
        // shows.
        holder.loadData(getListOfItems()[position])
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an item whose viewType matches neither group nor header is reported as
        // STANDINGS_ROW_ITEM_VIEW and drawn as a team row.
        return when(getListOfItems()[position].viewType){
            GROUP_NAME_VIEW -> GROUP_NAME_VIEW
            STANDINGS_HEADER_VIEW -> STANDINGS_HEADER_VIEW
            else -> STANDINGS_ROW_ITEM_VIEW
        }
    }
}
