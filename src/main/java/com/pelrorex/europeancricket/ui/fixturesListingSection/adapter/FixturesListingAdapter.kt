/*
 * Maps each fixture item to one of three row layouts by its match status, then binds it through
 * the shared base adapter. RecyclerView first calls getItemViewType, which reads the item's
 * matchOngoingStatus and returns a view-type constant. It then passes that constant to
 * onCreateViewHolder, which inflates the matching layout and holder. onBindViewHolder gives the
 * holder the two click callbacks stored on the base adapter and loads the item. Any status other
 * than live, completed or upcoming falls back to the completed row in both methods, so the two
 * stay in step.
 */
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
import com.pelrorex.europeancricket.utils.COMPLETED_FIXTURES_VIEW
import com.pelrorex.europeancricket.utils.LIVE_FIXTURES_VIEW
import com.pelrorex.europeancricket.utils.UPCOMING_FIXTURES_VIEW
import com.pelrorex.europeancricket.utils.enums.MatchStatusEnumValues

class FixturesListingAdapter : BaseAdapter<FixturesListingCustomItemModel, BaseViewHolder<FixturesListingCustomItemModel>>() {



    /**
     * Each branch inflates with attachToRoot false, because RecyclerView attaches the row itself,
     * and returns its own holder type typed as BaseViewHolder of the fixture model.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FixturesListingCustomItemModel> {
        when(viewType){
            LIVE_FIXTURES_VIEW -> {
                val rootView = LayoutInflater.from(parent.context).inflate(
                    R.layout.fixtures_live_row_item, parent ,false
                )

                return FixturesLiveViewHolder(rootView)

            }

            COMPLETED_FIXTURES_VIEW -> {
                val rootView = LayoutInflater.from(parent.context).inflate(
                    R.layout.fixtures_completed_row_item, parent ,false
                )

                return FixturesCompletedViewHolder(rootView)
            }

            UPCOMING_FIXTURES_VIEW -> {
                val rootView = LayoutInflater.from(parent.context).inflate(
                    R.layout.fixtures_upcoming_row_item, parent ,false
                )

                return FixturesUpComingViewHolder(rootView)

            }

            else -> {
                // An unknown view type reuses the completed layout and holder, which matches the
                // fallback in getItemViewType.
                val rootView = LayoutInflater.from(parent.context).inflate(
                    R.layout.fixtures_completed_row_item, parent ,false
                )

                return FixturesCompletedViewHolder(rootView)
            }
        }
    }

    /**
     * The row count comes from the base adapter's listSize, not from a list kept in this class.
     */
    override fun getItemCount() = listSize

    override fun onBindViewHolder(
        holder: BaseViewHolder<FixturesListingCustomItemModel>,
        position: Int
    ) {
        // The callbacks are set on every bind, so a recycled holder always carries whichever
        // callbacks the adapter holds at that moment.
        holder.setItemClickCallbackWithPosAndData(itemClickCallbackWithPosAndData)
        holder.setSingleClickCallbackWithPosAndData(singleClickCallbackWithPosAndData)

        holder.loadData(getListOfItems()[position])

    }

    /**
     * Compares the status string with each enum's matchStatusValue in turn. A status equal to
     * LIVE's value gives LIVE_FIXTURES_VIEW; an unmatched or empty status gives
     * COMPLETED_FIXTURES_VIEW.
     */
    override fun getItemViewType(position: Int): Int {
        val fixtureItem = getListOfItems()[position]
        return if(fixtureItem.matchOngoingStatus == MatchStatusEnumValues.LIVE.matchStatusValue){
            LIVE_FIXTURES_VIEW // the live view holder
        }
        else if(fixtureItem.matchOngoingStatus == MatchStatusEnumValues.COMPLETED.matchStatusValue){
            COMPLETED_FIXTURES_VIEW // the completed view holder
        }
        else if(fixtureItem.matchOngoingStatus == MatchStatusEnumValues.UPCOMING.matchStatusValue){
            UPCOMING_FIXTURES_VIEW // the upcoming view holder
        }
        else{
            COMPLETED_FIXTURES_VIEW
        }

    }
}
