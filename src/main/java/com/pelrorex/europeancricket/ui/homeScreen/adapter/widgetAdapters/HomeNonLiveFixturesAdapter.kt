/*
 * Shows a mixed list of fixtures and picks one of three row layouts for each item from its match
 * status. getItemViewType maps matchOngoingStatus to a view-type constant, and onCreateViewHolder
 * inflates the matching layout and holder. Every row is stretched to the deviceWidth passed to the
 * constructor. A status other than live, completed or upcoming, and an unknown view type, both
 * fall back to the completed layout.
 */
package com.pelrorex.europeancricket.ui.homeScreen.adapter.widgetAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.fixturesListingSection.viewHolder.FixturesCompletedViewHolder
import com.pelrorex.europeancricket.ui.fixturesListingSection.viewHolder.FixturesLiveViewHolder
import com.pelrorex.europeancricket.ui.fixturesListingSection.viewHolder.FixturesUpComingViewHolder
import com.pelrorex.europeancricket.utils.COMPLETED_FIXTURES_VIEW
import com.pelrorex.europeancricket.utils.LIVE_FIXTURES_VIEW
import com.pelrorex.europeancricket.utils.UPCOMING_FIXTURES_VIEW
import com.pelrorex.europeancricket.utils.enums.MatchStatusEnumValues

class HomeNonLiveFixturesAdapter(private val deviceWidth: Int): BaseAdapter<FixturesListingCustomItemModel, BaseViewHolder<FixturesListingCustomItemModel>>() {
    // View types: 100 = live, 101 = completed, 102 = upcoming
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<FixturesListingCustomItemModel> {
        when (viewType) {
            LIVE_FIXTURES_VIEW -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.fixtures_live_row_item, parent, false)
                val layoutParams = v.layoutParams
                // All four branches override the inflated width with deviceWidth. When the view
                // has no layout params, the width stays as the layout defines it.
                layoutParams?.width = deviceWidth
                v.layoutParams = layoutParams
                return FixturesLiveViewHolder(v)
            }
            COMPLETED_FIXTURES_VIEW -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.fixtures_completed_row_item, parent, false)
                val layoutParams = v.layoutParams
                layoutParams?.width = deviceWidth
                v.layoutParams = layoutParams
                return FixturesCompletedViewHolder(v)
            }
            UPCOMING_FIXTURES_VIEW -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.fixtures_upcoming_row_item, parent, false)
                val layoutParams = v.layoutParams
                layoutParams?.width = deviceWidth
                v.layoutParams = layoutParams
                return FixturesUpComingViewHolder(v)
            }
            else -> {
                // An unrecognised view type still produces a completed-fixture row instead of
                // failing.
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.fixtures_completed_row_item, parent, false)
                val layoutParams = v.layoutParams
                layoutParams?.width = deviceWidth
                v.layoutParams = layoutParams
                return FixturesCompletedViewHolder(v)
            }
        }
    }

    override fun getItemCount(): Int {
        return getListSize()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<FixturesListingCustomItemModel>, position: Int) {
        // The callbacks are set before loadData on every bind, so a recycled holder picks up the
        // adapter's current callbacks for its new item.
        holder.setItemClickCallbackWithPosAndData(itemClickCallbackWithPosAndData)
        holder.setSingleClickCallbackWithPosAndData(singleClickCallbackWithPosAndData)
        holder.loadData(getListOfItems()[position])
    }

    override fun getItemViewType(position: Int): Int {
        val currItem = getListOfItems()[position]
        // The status is compared with each enum entry's matchStatusValue. For example, a status
        // equal to MatchStatusEnumValues.LIVE.matchStatusValue returns LIVE_FIXTURES_VIEW, and
        // onCreateViewHolder then builds a FixturesLiveViewHolder.
        return when (currItem.matchOngoingStatus) {
            MatchStatusEnumValues.LIVE.matchStatusValue -> {
                // If the match is live...
                LIVE_FIXTURES_VIEW
            }
            MatchStatusEnumValues.COMPLETED.matchStatusValue -> {
                // If the match is completed...
                COMPLETED_FIXTURES_VIEW
            }
            MatchStatusEnumValues.UPCOMING.matchStatusValue -> {
                // If the match is upcoming...
                UPCOMING_FIXTURES_VIEW
            }
            else -> {
                // Unmatched statuses render as completed rows, in line with the fallback in
                // onCreateViewHolder.
                COMPLETED_FIXTURES_VIEW
            }
        }
    }
}
