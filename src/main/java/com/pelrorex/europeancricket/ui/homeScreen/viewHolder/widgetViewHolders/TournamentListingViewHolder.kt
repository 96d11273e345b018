/*
 * Binds a tournament updates widget and sets its title. It then either hides itself and asks the
 * item-load callback to fetch data, or builds a row list from the listing items plus one
 * dependency block for a fresh TournamentUpdatesListingAdapter. Row taps open the item's detail
 * screen, and share taps send its sharing title and link.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LBDependencyContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.TournamentListingContainerData
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.adapter.widgetAdapters.TournamentUpdatesListingAdapter
import com.pelrorex.europeancricket.utils.openSpecificDetailsActivity
import com.pelrorex.europeancricket.utils.shareLinkOnShareClicked

class TournamentListingViewHolder(itemView: View) :
    BaseViewHolder<LayoutBuilderCustomItemModel>(itemView) {

    /**
     * A new adapter replaces this one on every bind, so rows from an earlier bind are never
     * reused.
     */
    private lateinit var tournamentUpdatesListingAdapter: TournamentUpdatesListingAdapter

    override fun loadData(receivedData: LayoutBuilderCustomItemModel) {


        itemView.findViewById<TextView>(R.id.tv_tournament_updates_title)?.text =
            receivedData.widgetTitle

        val manager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        tournamentUpdatesListingAdapter = TournamentUpdatesListingAdapter()

        val data = receivedData.widgetData as TournamentListingContainerData

        val arrayListOfListingData = data.tournamentListing.arrayListOfListingData
        val arrayListOfDependencyData = data.tournamentListing.arrayListOfDependencyData

        val listingViewList = arrayListOf<Any>()

        // On this path the adapter stays empty and is never attached. The item-load callback is
        // invoked on every bind while the data still requires an external call.
        if (data.doesRequireExternalCall()) {
            hideLayouts()
            itemLoadCallback?.loadDataForWidgetType(receivedData.widgetType)
        } else {
            if (arrayListOfListingData.isNotEmpty()) {
                showLayouts()
                // Example: five listing items give the rows item0, item1, item2, the dependency
                // block, item3 and item4. With three or fewer items the loop never reaches index
                // 3, so no dependency block is added.
                for ((listingDataIndex, listingData) in arrayListOfListingData.withIndex()) {
                    // The dependency block is inserted before the fourth listing item
                    if (listingDataIndex == 3) {
                        listingViewList.add(LBDependencyContainerData(arrayListOfDependencyData))
                        listingViewList.add(listingData)
                    } else {
                        listingViewList.add(listingData)
                    }
                }
                // The list mixes listing models with LBDependencyContainerData, so the adapter
                // takes it as Any.
                tournamentUpdatesListingAdapter.addAll(listingViewList)

                itemView.findViewById<RecyclerView>(R.id.rv_tournament_updates)?.layoutManager =
                    manager
                // The divider is added once; a rebind of this holder keeps the one already drawn.
                itemView.findViewById<RecyclerView>(R.id.rv_tournament_updates)
                    ?.takeIf { it.itemDecorationCount == 0 }?.addItemDecoration(
                        DividerItemDecoration(
                            itemView.context,
                            DividerItemDecoration.VERTICAL
                        )
                    )
                // The adapter is attached only on the non-empty path, after the layout manager and
                // divider are in place, and each bind attaches a fresh instance.
                itemView.findViewById<RecyclerView>(R.id.rv_tournament_updates)?.adapter =
                    tournamentUpdatesListingAdapter
            } else {
                // An empty listing hides the whole widget instead of showing a title over an empty
                // list.
                hideLayouts()
            }
        }



        // The callbacks are set after the branches, so the new adapter gets them even when it is
        // not attached. The position argument is unused, and the row data is cast to a listing
        // model before its detail screen opens.
        tournamentUpdatesListingAdapter.setItemClickCallbackWithPosAndData(object :
            ItemClickedCallbackWithPositionAndData<Any> {
            override fun onItemClickedWithPositionAndData(
                position: Int,
                data: Any,
            ) {

                openSpecificDetailsActivity(itemView.context, data as LBListingCustomItemModel)
            }
        })

        // A share tap passes the item's sharing title and URL, with the holder's context, to
        // shareLinkOnShareClicked.
        tournamentUpdatesListingAdapter.setSingleClickCallbackWithPosAndData(object :
            SingleItemClickedCallbackWithPositionAndData<Any> {
            override fun onSingleItemClickedWithPositionAndData(
                position: Int,
                singleClickData: Any,
            ) {
                val itemData = singleClickData as LBListingCustomItemModel
                shareLinkOnShareClicked(
                    itemView.context,
                    itemData.sharingTitleText,
                    itemData.sharingUrl
                )
            }
        })

    }

    /**
     * Hides the scroll parent, title and list together. showLayouts makes the same three views
     * visible, so both methods must change in step.
     */
    private fun hideLayouts() {
        itemView.findViewById<FrameLayout>(R.id.app_bar_scroll_parent)?.visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_tournament_updates_title)?.visibility = View.GONE
        itemView.findViewById<RecyclerView>(R.id.rv_tournament_updates)?.visibility = View.GONE
    }

    private fun showLayouts() {
        itemView.findViewById<FrameLayout>(R.id.app_bar_scroll_parent)?.visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_tournament_updates_title)?.visibility = View.VISIBLE
        itemView.findViewById<RecyclerView>(R.id.rv_tournament_updates)?.visibility = View.VISIBLE
    }

}
