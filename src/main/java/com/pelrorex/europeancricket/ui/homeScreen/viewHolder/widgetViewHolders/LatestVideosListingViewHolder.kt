/*
 * Binds a home-screen widget that shows a horizontally scrolling row of videos. When the container
 * data needs no external call and has videos, it shows the title and list, fills a new
 * LBVideosListingAdapter, and sets the open-details and share handlers. With an empty list it only
 * hides the widget. When an external call is required, it hides the widget and asks
 * itemLoadCallback to fetch data for the widget type. Handlers are registered only in the
 * populated branch, so videosListingAdapter stays unassigned after a bind that hid the widget.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LatestVideosListingContainerData
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.adapter.widgetAdapters.LBVideosListingAdapter
import com.pelrorex.europeancricket.utils.openSpecificDetailsActivity
import com.pelrorex.europeancricket.utils.shareLinkOnShareClicked

class LatestVideosListingViewHolder(itemView: View) :
    BaseViewHolder<LayoutBuilderCustomItemModel>(itemView) {

    /**
     * Public and lateinit; reading it before a bind that reached the populated branch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videosListingAdapter: LBVideosListingAdapter

    override fun loadData(receivedData: LayoutBuilderCustomItemModel) {

        itemView.findViewById<TextView>(R.id.tv_latest_videos_title)?.text = receivedData.widgetTitle

        // The cast assumes widgetData is LatestVideosListingContainerData; any other type throws
        // ClassCastException.
        val latestVideosListingContainerData =
            receivedData.widgetData as LatestVideosListingContainerData

        if (!latestVideosListingContainerData.doesRequireExternalCall()) {

            if (latestVideosListingContainerData.arrayOfVideoListing.size > 0) {

                showLayouts()

                // The list is horizontal and not reversed, so the first video sits at the start
                // edge and the row scrolls sideways inside the vertical home list.
                val layoutManager = LinearLayoutManager(
                    itemView.context,
                    RecyclerView.HORIZONTAL, false
                )
                // A fresh adapter on each populated bind replaces whatever a reused holder showed
                // before.
                videosListingAdapter = LBVideosListingAdapter()

                videosListingAdapter.addAll(latestVideosListingContainerData.arrayOfVideoListing)

                itemView.findViewById<RecyclerView>(R.id.recycler_view_dependency_listing)
                    ?.layoutManager = layoutManager

                itemView.findViewById<RecyclerView>(R.id.recycler_view_dependency_listing)
                    ?.adapter = videosListingAdapter

                // The callbacks are typed on LBListingCustomItemModel, so the handlers receive the
                // item directly without a cast.
                videosListingAdapter.setItemClickCallbackWithPosAndData(object :
                    ItemClickedCallbackWithPositionAndData<LBListingCustomItemModel> {
                    override fun onItemClickedWithPositionAndData(pos: Int, data: LBListingCustomItemModel) {
                        openSpecificDetailsActivity(
                            itemView.context,
                            data
                        )
                    }
                })

                videosListingAdapter.setSingleClickCallbackWithPosAndData(object :
                    SingleItemClickedCallbackWithPositionAndData<LBListingCustomItemModel> {
                    override fun onSingleItemClickedWithPositionAndData(
                        pos: Int,
                        data: LBListingCustomItemModel
                    ) {
                        shareLinkOnShareClicked(
                            itemView.context,
                            data.sharingTitleText,
                            data.sharingUrl
                        )
                    }
                })
            } else {
                hideLayouts()
            }

        } else {
            hideLayouts()
            // The widget stays collapsed until data for this widgetType is loaded; no request is
            // made when itemLoadCallback is null.
            this.itemLoadCallback?.loadDataForWidgetType(receivedData.widgetType)
        }

    }

    /**
     * GONE removes both views from layout, so an empty video widget leaves no gap.
     */
    private fun hideLayouts() {
        itemView.findViewById<TextView>(R.id.tv_latest_videos_title)?.visibility =
            View.GONE
        itemView.findViewById<RecyclerView>(R.id.recycler_view_dependency_listing)?.visibility =
            View.GONE
    }

    private fun showLayouts() {
        itemView.findViewById<TextView>(R.id.tv_latest_videos_title)?.visibility =
            View.VISIBLE
        itemView.findViewById<RecyclerView>(R.id.recycler_view_dependency_listing)?.visibility =
            View.VISIBLE
    }
}
