/*
 * Turns a list of layout-builder widget models into RecyclerView rows for a tournament screen,
 * picking a view holder by each item's widget type. getItemViewType reads an item's widgetType.
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder hands the holder
 * the shared callbacks and its model. The adapter keeps the latest live fixtures holder so
 * updateFixtures can push fixture data straight to it, and updateValue patches widget data in
 * place and redraws the affected rows. keyMomentsList and loadItemExternallyCallback are copied
 * into holders only at bind time, so set them before rows bind.
 */
package com.pelrorex.europeancricket.ui.tournamentScreen.adapter

import android.view.LayoutInflater
import android.view.View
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
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.LatestUpdatesListingViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.LatestVideosListingViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.MediumRectangleSizedAdViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.SmallSizedAdViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.TournamentBannerViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.TournamentListingViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders.UnknownWidgetViewHolder
import com.pelrorex.europeancricket.utils.enums.tournamentLayoutBuilderEnums.LBTournamentWidgetTypeEnum
import java.util.ArrayList
import javax.inject.Inject

class TournamentListingAdapter @Inject constructor(val homeScreenNavigator: HomeScreenNavigator) :
    BaseAdapter<LayoutBuilderCustomItemModel, BaseViewHolder<LayoutBuilderCustomItemModel>>() {
    /**
     * Given to every holder in onBindViewHolder; while it is null, holders receive a null
     * external-load callback.
     */
    var loadItemExternallyCallback: BaseViewHolder.LoadDataFromExternalSourceCallback? = null
    /**
     * Handed only to live fixtures holders, and only when they bind, so replacing it has no effect
     * on rows already on screen until they rebind.
     */
    var keyMomentsList: ArrayList<VideosListingCustomItemModel>? = null

    /**
     * Overwritten each time a live fixtures row is created, so if more than one exists, only the
     * last one created receives updateFixtures data.
     */
    lateinit var liveFixturesViewHolder: HomeLiveFixturesViewHolder

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<LayoutBuilderCustomItemModel> {
        val view: View
        // viewType is the item's widgetType from getItemViewType; any value not matched below
        // falls through to the unknown widget holder instead of failing.
        when (viewType) {
            LBTournamentWidgetTypeEnum.FixturesWidgetTop.widgetType -> {
                view = LayoutInflater.from(parent.context).inflate(
                    R.layout.lb_home_non_live_fixtures_row_item,
                    parent, false
                )
                return HomeNonLiveFixturesTopViewHolder(view)
            }

            LBTournamentWidgetTypeEnum.FixturesWidgetBottom.widgetType -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lb_home_non_live_fixtures_bottom_row_item, parent, false)
                return HomeNonLiveFixturesBottomViewHolder(view)
            }


            LBTournamentWidgetTypeEnum.LiveFixtureWidget.widgetType -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lb_home_live_fixtures_row_item, parent, false)
                // Stored before returning so updateFixtures can reach this holder later without a
                // rebind.
                liveFixturesViewHolder = HomeLiveFixturesViewHolder(view)
                return liveFixturesViewHolder
            }
            LBTournamentWidgetTypeEnum.BannerWidget.widgetType -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lb_tournament_banner_row_item, parent, false)
                return TournamentBannerViewHolder(view)
            }

            LBTournamentWidgetTypeEnum.TournamentUpdatesListingWidget.widgetType -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lb_tournament_updates_row_item, parent, false)
                return TournamentListingViewHolder(view)
            }

            LBTournamentWidgetTypeEnum.LatestUpdatesListingWidget.widgetType -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lb_latest_updates_row_item, parent, false)
                return LatestUpdatesListingViewHolder(view)
            }

            LBTournamentWidgetTypeEnum.LatestVideosListingWidget.widgetType -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.latest_videos_view_row_item, parent, false)
                return LatestVideosListingViewHolder(view)
            }


            LBTournamentWidgetTypeEnum.SmallSizedAdBanner.widgetType -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lb_advertisement_row_item, parent, false)
                return SmallSizedAdViewHolder(view)
            }
            // Inflates the same layout as the small ad; only the holder class differs.
            LBTournamentWidgetTypeEnum.MediumSizedAdBanner.widgetType -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lb_advertisement_row_item, parent, false)
                return MediumRectangleSizedAdViewHolder(view)
            }

            else -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lb_unknown_widget_row_item, parent, false)
                return UnknownWidgetViewHolder(view)
            }
        }
    }


    /**
     * Replaces widgetData on every item with a matching widgetType, not just the first. For
     * example, two rows of that type at positions 1 and 4 both get value, and positions 1 and 4
     * are redrawn. With no match, nothing changes.
     */
    fun updateValue(value: LayoutBuilderContainerData, widgetType: Int) {
        for ((index, model) in listOfItems.withIndex()) {
            if (model.widgetType == widgetType) {
                // Mutates the model held in listOfItems, so the rebind triggered by
                // notifyItemChanged reads the new data.
                model.widgetData = value
                notifyItemChanged(index)

            }
        }
    }

    // Only forwards the data once the live fixtures row has been created
    fun updateFixtures(liveFixturesListing: ArrayList<FixturesListingCustomItemModel>) {
        // Skips the call until the live row has been created, which avoids an uninitialized
        // lateinit access; data sent before then is dropped, not queued.
        if (::liveFixturesViewHolder.isInitialized) {
            liveFixturesViewHolder.updateLiveFixturesData(liveFixturesListing)
        }
    }

    /**
     * getItemViewType and onBindViewHolder index listOfItems with positions below this count, so
     * listSize must not exceed listOfItems' size.
     */
    override fun getItemCount(): Int {
        return listSize
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LayoutBuilderCustomItemModel>,
        position: Int
    ) {
        // Only the live fixtures holder takes the key moments list; other holder types ignore it.
        if (holder is HomeLiveFixturesViewHolder) holder.keyMomentsListing = keyMomentsList
        holder.itemLoadCallback = loadItemExternallyCallback
        holder.itemClickCallbackWithPosAndData = itemClickCallbackWithPosAndData
        // Called after the callbacks are assigned, so the holder already has them if loadData uses
        // them.
        holder.loadData(listOfItems[position])
    }

    /**
     * Returns the raw widgetType, which onCreateViewHolder matches against the
     * LBTournamentWidgetTypeEnum values.
     */
    override fun getItemViewType(position: Int): Int {
        val data = listOfItems[position]
        return data.widgetType
    }
}
