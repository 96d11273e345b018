/*
 * Binds a home-screen widget that shows a vertical list of latest updates. It reads the widget's
 * container data, and when no external call is needed and items exist, it builds a mixed list with
 * a dependency block placed before the second listing item. It passes that list to a fresh adapter
 * and attaches the adapter to the RecyclerView. Otherwise it hides the title and list, and when an
 * external call is required it also asks itemLoadCallback to load data for the widget type. Click
 * and share handlers are set on the adapter after either path, which works because the adapter is
 * created before the branch.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBDependencyCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LBDependencyContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LatestUpdatesListingContainerData
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.adapter.widgetAdapters.LatestUpdatesListingAdapter
import com.pelrorex.europeancricket.utils.openSpecificDetailsActivity
import com.pelrorex.europeancricket.utils.shareLinkOnShareClicked

class LatestUpdatesListingViewHolder(itemView: View) :
    BaseViewHolder<LayoutBuilderCustomItemModel>(itemView) {

    /**
     * Reassigned on every loadData call, so a rebound holder starts with an empty adapter instead
     * of items from an earlier bind.
     */
    private lateinit var latestUpdatesListingAdapter: LatestUpdatesListingAdapter

    override fun loadData(receivedData: LayoutBuilderCustomItemModel) {

        itemView.findViewById<TextView>(R.id.tv_latest_updates_title)?.text =
            receivedData.widgetTitle

        val linearLayoutManager = LinearLayoutManager(
            itemView.context,
            RecyclerView.VERTICAL,
            false
        )

        latestUpdatesListingAdapter = LatestUpdatesListingAdapter()

        // The cast assumes this holder only receives LatestUpdatesListingContainerData; any other
        // widgetData throws ClassCastException here.
        val latestUpdatesListingContainerData =
            receivedData.widgetData as LatestUpdatesListingContainerData

        val arrayOfLatestUpdatesListingData =
            latestUpdatesListingContainerData.latestUpdatesListing.arrayListOfListingData

        val arrayOfLatestUpdatesDependencyData: ArrayList<LBDependencyCustomItemModel> =
            latestUpdatesListingContainerData.latestUpdatesListing.arrayListOfDependencyData

        // Typed as Any because it mixes listing items with one LBDependencyContainerData, and the
        // adapter has to tell the two kinds apart.
        val finalArrayOfLatestUpdatesListingData = ArrayList<Any>()

        if (!latestUpdatesListingContainerData.doesRequireExternalCall()) {

            if (arrayOfLatestUpdatesListingData.size > 0) {

                showLayouts()

                // Example: listing [A, B, C] becomes [A, dependency, B, C], and the block is added
                // even when the dependency list is empty; a single-item listing [A] never reaches
                // index 1, so no dependency block is added.
                for ((index, latestUpdatesListingCustomModel) in arrayOfLatestUpdatesListingData.withIndex()) {
                    /** insert the dependency block before the second listing item */
                    if (index == 1) {
                        finalArrayOfLatestUpdatesListingData.add(
                            LBDependencyContainerData(
                                arrayOfLatestUpdatesDependencyData
                            )
                        )
                        finalArrayOfLatestUpdatesListingData.add(latestUpdatesListingCustomModel)

                    } else {
                        finalArrayOfLatestUpdatesListingData.add(latestUpdatesListingCustomModel)
                    }
                }

                // Items go into the adapter before the adapter is set on the RecyclerView below,
                // so the first layout pass already has the full list.
                latestUpdatesListingAdapter.addAll(finalArrayOfLatestUpdatesListingData)
                itemView.findViewById<RecyclerView>(R.id.rv_latest_updates)
                    ?.layoutManager = linearLayoutManager
                // The divider is added once; a rebind of this holder keeps the one already drawn.
                itemView.findViewById<RecyclerView>(R.id.rv_latest_updates)
                    ?.takeIf { it.itemDecorationCount == 0 }?.addItemDecoration(
                    DividerItemDecoration(
                        itemView.context,
                        DividerItemDecoration.VERTICAL
                    )
                )

                itemView.findViewById<RecyclerView>(R.id.rv_latest_updates)?.adapter =
                    latestUpdatesListingAdapter

            } else {
                hideLayouts()
            }

        } else {
            hideLayouts()
            // The widget stays hidden while data is fetched for its widgetType; if
            // itemLoadCallback is null, nothing is requested.
            this.itemLoadCallback?.loadDataForWidgetType(receivedData.widgetType)
        }

        // Handlers are registered on every path, including the hidden ones, which is safe only
        // because the adapter was assigned above.
        latestUpdatesListingAdapter.setItemClickCallbackWithPosAndData(object :
            ItemClickedCallbackWithPositionAndData<Any> {
            override fun onItemClickedWithPositionAndData(pos: Int, data: Any) {
                // Every clicked data item is treated as an LBListingCustomItemModel and opened in
                // its details screen.
                val listingItem =
                    data as LBListingCustomItemModel

                openSpecificDetailsActivity(itemView.context, listingItem)
            }
        })

        latestUpdatesListingAdapter.setSingleClickCallbackWithPosAndData(object :
            SingleItemClickedCallbackWithPositionAndData<Any> {
            override fun onSingleItemClickedWithPositionAndData(pos: Int, data: Any) {
                val listingItem =
                    data as LBListingCustomItemModel

                // The share text and link come from the clicked item's own sharingTitleText and
                // sharingUrl.
                shareLinkOnShareClicked(
                    itemView.context,
                    listingItem.sharingTitleText,
                    listingItem.sharingUrl
                )
            }
        })
    }

    /**
     * GONE rather than INVISIBLE, so a widget with no data takes no space in the home list.
     */
    private fun hideLayouts() {
        itemView.findViewById<TextView>(R.id.tv_latest_updates_title)?.visibility =
            View.GONE
        itemView.findViewById<RecyclerView>(R.id.rv_latest_updates)?.visibility =
            View.GONE
    }

    private fun showLayouts() {
        itemView.findViewById<TextView>(R.id.tv_latest_updates_title)?.visibility =
            View.VISIBLE
        itemView.findViewById<RecyclerView>(R.id.rv_latest_updates)?.visibility =
            View.VISIBLE
    }
}
