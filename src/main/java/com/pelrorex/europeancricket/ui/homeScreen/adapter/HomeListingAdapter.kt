/*
 * Binds the home screen's layout-builder widgets to a RecyclerView by choosing one view holder per
 * widget type, and unknown types fall back to a placeholder holder. getItemViewType returns each
 * item's widgetType, and onCreateViewHolder switches on that value. Before each bind, the adapter
 * gives the holder the item-click callback and the external-load callback, and gives the
 * live-fixtures holder the key moments, so all of these are in place when loadData runs. Live
 * fixture data can be pushed straight into the remembered live-fixtures holder, while updateValue
 * swaps widget data in the list and refreshes the affected rows.
 */
package com.pelrorex.europeancricket.ui.homeScreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LayoutBuilderContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel.VideosListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.HomeScreenNavigator
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.HomeLiveFixturesViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.HomeNonLiveFixturesBottomViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.HomeNonLiveFixturesTopViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.KeyEventsViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.LatestUpdatesListingViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.LatestVideosListingViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.MediumRectangleSizedAdViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.SmallSizedAdViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.TournamentBannerViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.TournamentListingViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.UnknownWidgetViewHolder
import com.pelrorex.europeancricket.utils.enums.homeLayoutBuilderEnums.LBHomeWidgetTypeEnum
import javax.inject.Inject

class HomeListingAdapter @Inject constructor(val homeScreenNavigator: HomeScreenNavigator) :
    BaseAdapter<LayoutBuilderCustomItemModel, BaseViewHolder<LayoutBuilderCustomItemModel>>() {

    /**
     * Set only when onCreateViewHolder builds a live-fixtures holder; if more than one is built,
     * it points at the last one, and updateFixtures reaches only that one.
     */
    lateinit var liveFixturesViewHolder: HomeLiveFixturesViewHolder

    /**
     * Null until assigned from outside and read at every bind of a live-fixtures holder, so a
     * change shows up only on the next bind of that row.
     */
    var keyMomentsList: ArrayList<VideosListingCustomItemModel>? = null

    /**
     * Passed to every holder on bind as its itemLoadCallback; while this is null, holders receive
     * null.
     */
    var loadItemExternallyCallback: BaseViewHolder.LoadDataFromExternalSourceCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<LayoutBuilderCustomItemModel> {
        // viewType is the item's widgetType from getItemViewType, and any value not matched here
        // gets the unknown-widget holder instead of failing.
        return when (viewType) {
            LBHomeWidgetTypeEnum.KeyEventsWidget.widgetType -> KeyEventsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.lb_key_events_row_item, parent, false)
            )

            LBHomeWidgetTypeEnum.FixturesWidgetTop.widgetType -> HomeNonLiveFixturesTopViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.lb_home_non_live_fixtures_row_item, parent, false)
            )

            LBHomeWidgetTypeEnum.FixturesWidgetBottom.widgetType -> HomeNonLiveFixturesBottomViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.lb_home_non_live_fixtures_bottom_row_item, parent, false)
            )

            LBHomeWidgetTypeEnum.LiveFixtureWidget.widgetType -> {
                // The holder is kept in the field as well as returned, so live fixture updates can
                // reach it without going through the list.
                liveFixturesViewHolder = HomeLiveFixturesViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.lb_home_live_fixtures_row_item, parent, false)
                )
                liveFixturesViewHolder
            }

            LBHomeWidgetTypeEnum.TournamentListingWidget.widgetType -> TournamentListingViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.lb_tournament_updates_row_item, parent, false)
            )


            LBHomeWidgetTypeEnum.TournamentBannerWidget.widgetType -> TournamentBannerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.lb_tournament_banner_row_item, parent, false)
            )

            LBHomeWidgetTypeEnum.LatestUpdatesListingWidget.widgetType -> LatestUpdatesListingViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.lb_latest_updates_row_item, parent, false)
            )

            LBHomeWidgetTypeEnum.LatestVideosListingWidget.widgetType -> LatestVideosListingViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.latest_videos_view_row_item, parent, false)
            )

            // Small and medium ad banners inflate the same layout, and only the holder class
            // differs.
            LBHomeWidgetTypeEnum.SmallSizedAdBanner.widgetType -> SmallSizedAdViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.lb_advertisement_row_item, parent, false)
            )

            LBHomeWidgetTypeEnum.MediumSizedAdBanner.widgetType -> MediumRectangleSizedAdViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.lb_advertisement_row_item, parent, false)
            )

            else -> UnknownWidgetViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.lb_unknown_widget_row_item,
                    parent, false
                )
            )
        }
    }

    /**
     * Every item whose widgetType matches gets the same value and its own change notice. For
     * example, two items of type 5 at positions 1 and 4 both update, so rows 1 and 4 rebind. With
     * no match, nothing changes.
     */
    fun updateValue(value: LayoutBuilderContainerData, widgetType: Int) {
        listOfItems.forEachIndexed { index, model ->
            if (model.widgetType == widgetType) {
                model.widgetData = value
                notifyItemChanged(index)
            }
        }
    }

    fun updateFixtures(liveFixturesListing: ArrayList<FixturesListingCustomItemModel>) {
        // Skips the update when no live-fixtures holder has been created yet, because reading an
        // unset lateinit property would throw.
        if (this::liveFixturesViewHolder.isInitialized) {
            liveFixturesViewHolder.updateLiveFixturesData(liveFixturesListing)
        }
    }

    override fun getItemCount(): Int = listSize

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutBuilderCustomItemModel>, position: Int) {
        // Key moments are set before loadData so the live-fixtures holder already has them while
        // binding.
        if (holder is HomeLiveFixturesViewHolder) {
            holder.keyMomentsListing = keyMomentsList
        }
        // Callbacks are reassigned on every bind because RecyclerView recycles holders that may
        // have served another row.
        holder.itemClickCallbackWithPosAndData = itemClickCallbackWithPosAndData
        holder.itemLoadCallback = loadItemExternallyCallback
        holder.loadData(listOfItems[position])
    }

    override fun getItemViewType(position: Int): Int =
        listOfItems[position].widgetType
}
