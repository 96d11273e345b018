/*
 * Shows tournament update items in a RecyclerView, choosing each row's layout by position alone
 * and never by the item. getItemViewType maps a position to a view-type constant.
 * onCreateViewHolder turns that constant into an inflated layout and its matching holder.
 * onBindViewHolder passes the item at that position, plus the click callbacks held by BaseAdapter,
 * to that holder.
 */
package com.pelrorex.europeancricket.ui.homeScreen.adapter.widgetAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetItemViewHolders.tournamentUpdates.TournamentUpdatesCompactViewViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetItemViewHolders.tournamentUpdates.TournamentUpdatesFullViewViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetItemViewHolders.tournamentUpdates.TournamentUpdatesSpanViewViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.DependencyListingViewViewHolder
import com.pelrorex.europeancricket.utils.DEPENDENCY_VIEW
import com.pelrorex.europeancricket.utils.FULL_VIEW
import com.pelrorex.europeancricket.utils.SPAN_VIEW
import com.pelrorex.europeancricket.utils.TOURNAMENT_COMPACT_VIEW

class TournamentUpdatesListingAdapter : BaseAdapter<Any, BaseViewHolder<Any>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<Any> {
        // View types: 1 = full, 2 = span, 3 = dependency, 4 = compact
        return when (viewType) {
            FULL_VIEW -> {
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // passed only so the layout params resolve.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.news_listing_full_view_row_item,
                    parent, false
                )
                TournamentUpdatesFullViewViewHolder(view)
            }
            SPAN_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.news_listing_span_view_row_item,
                    parent, false
                )
                TournamentUpdatesSpanViewViewHolder(view)
            }
            DEPENDENCY_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.dependency_view_row_item,
                    parent, false
                )
                DependencyListingViewViewHolder(view)
            }
            TOURNAMENT_COMPACT_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.tournament_updates_compact_row_item,
                    parent, false
                )
                TournamentUpdatesCompactViewViewHolder(view)
            }
            else -> {
                // An unmatched view type falls back to the full-view row, so a new constant
                // without its own branch still renders as a full card.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.news_listing_full_view_row_item,
                    parent, false
                )
                TournamentUpdatesFullViewViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return getListSize()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        // Indexes listOfItems directly, so getListSize must report this same list's size or
        // binding can go out of range.
        holder.loadData(listOfItems[position])
        // Callbacks are set again on every bind because a recycled holder may have served another
        // position.
        holder.setItemClickCallbackWithPosAndData(itemClickCallbackWithPosAndData)
        holder.setSingleClickCallbackWithPosAndData(singleClickCallbackWithPosAndData)
    }

    override fun getItemViewType(position: Int): Int {
        // Example: six items render as full, span, span, dependency, compact, compact. Reordering
        // the data therefore changes which item lands in the dependency slot.
        return when (position) {
            0 -> FULL_VIEW
            1,2 -> SPAN_VIEW
            3 -> DEPENDENCY_VIEW
            else -> TOURNAMENT_COMPACT_VIEW
        }
    }
}
