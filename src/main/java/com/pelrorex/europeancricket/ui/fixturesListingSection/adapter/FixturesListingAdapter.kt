package com.pelrorex.europeancricket.ui.fixturesListingSection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.fixturesListingSection.viewHolder.FixturesCompletedViewHolder
import com.pelrorex.europeancricket.ui.fixturesListingSection.viewHolder.FixturesLiveViewHolder
import com.pelrorex.europeancricket.ui.fixturesListingSection.viewHolder.FixturesUpComingViewHolder
import com.pelrorex.europeancricket.utils.enums.MatchStatusEnumValues

/**
 * Chooses one of three row layouts for each item by its matchOngoingStatus. The codes 100, 101 and
 * 102 returned by getItemViewType must match the branches in onCreateViewHolder.
 */
class FixturesListingAdapter : BaseAdapter<FixturesListingCustomItemModel, BaseViewHolder<FixturesListingCustomItemModel>>() {



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FixturesListingCustomItemModel> {
        // An unknown view type gets the completed layout. This matches the fallback in
        // getItemViewType.
        when(viewType){
            100 -> {
                val rootView = LayoutInflater.from(parent.context).inflate(
                    R.layout.fixtures_live_row_item, parent ,false
                )

                return FixturesLiveViewHolder(rootView)

            }

            101 -> {
                val rootView = LayoutInflater.from(parent.context).inflate(
                    R.layout.fixtures_completed_row_item, parent ,false
                )

                return FixturesCompletedViewHolder(rootView)
            }

            102 -> {
                val rootView = LayoutInflater.from(parent.context).inflate(
                    R.layout.fixtures_upcoming_row_item, parent ,false
                )

                return FixturesUpComingViewHolder(rootView)

            }

            else -> {
                val rootView = LayoutInflater.from(parent.context).inflate(
                    R.layout.fixtures_completed_row_item, parent ,false
                )

                return FixturesCompletedViewHolder(rootView)
            }
        }
    }

    override fun getItemCount() = listSize

    override fun onBindViewHolder(
        holder: BaseViewHolder<FixturesListingCustomItemModel>,
        position: Int
    ) {
        // The callbacks are set again on every bind, so a recycled holder always carries the
        // adapter's current callbacks.
        holder.setItemClickCallbackWithPosAndData(itemClickCallbackWithPosAndData)
        holder.setSingleClickCallbackWithPosAndData(singleClickCallbackWithPosAndData)

        // This assumes every list item is a FixturesListingCustomItemModel. Any other type throws
        // ClassCastException here.
        holder.loadData(getListOfItems()[position] as FixturesListingCustomItemModel)

    }

    /**
     * Any status other than live, completed or upcoming maps to 101, so it is drawn as a completed
     * fixture.
     */
    override fun getItemViewType(position: Int): Int {
        val itemPosition = getListOfItems()[position] as FixturesListingCustomItemModel
        return if(itemPosition.matchOngoingStatus == MatchStatusEnumValues.LIVE.matchStatusValue){
            100 // the live view holder
        }
        else if(itemPosition.matchOngoingStatus == MatchStatusEnumValues.COMPLETED.matchStatusValue){
            101 // the completed view holder
        }
        else if(itemPosition.matchOngoingStatus == MatchStatusEnumValues.UPCOMING.matchStatusValue){
            102 // the upcoming view holder
        }
        else{
            101
        }

    }
}
