/*
 * Shows a container's dependency items as a horizontal scrolling list inside one home-screen row.
 * Each call to loadData builds a new adapter, fills it with the container's items and attaches it
 * to the row's RecyclerView. It then registers two callbacks: one opens the clicked item's details
 * and the other shares the item's link.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBDependencyCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LBDependencyContainerData
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.adapter.widgetAdapters.DependencyListingAdapter
import com.pelrorex.europeancricket.utils.openSpecificDetailsActivity
import com.pelrorex.europeancricket.utils.shareLinkOnShareClicked

class DependencyListingViewViewHolder(itemView: View): BaseViewHolder<Any>(itemView) {
    /**
     * Assigned on every loadData, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dependencyListingAdapter: DependencyListingAdapter

    override fun loadData(receivedData: Any) {
        // Any other data type bound to this row throws ClassCastException here.
        val data = receivedData as LBDependencyContainerData
        val linearLayoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // A new adapter per bind means a recycled row never keeps the items from its previous
        // bind.
        dependencyListingAdapter = DependencyListingAdapter()
        dependencyListingAdapter.addAll(data.arrayListOfDependency)
        // If the layout lacks this view, nothing is attached, but the callbacks are still
        // registered.
        itemView.findViewById<RecyclerView>(R.id.recycler_view_dependency_listing)?.apply {
            layoutManager = linearLayoutManager
            adapter = dependencyListingAdapter
        }

        dependencyListingAdapter.setItemClickCallbackWithPosAndData(object : ItemClickedCallbackWithPositionAndData<LBDependencyCustomItemModel> {
            override fun onItemClickedWithPositionAndData(position: Int, data: LBDependencyCustomItemModel) {
                openSpecificDetailsActivity(itemView.context, data)
            }
        })
        dependencyListingAdapter.setSingleClickCallbackWithPosAndData(object : SingleItemClickedCallbackWithPositionAndData<LBDependencyCustomItemModel> {
            override fun onSingleItemClickedWithPositionAndData(position: Int, data: LBDependencyCustomItemModel) {
                // Shares the item's own sharing title and URL; the position argument is not used.
                shareLinkOnShareClicked(itemView.context, data.sharingTitleText, data.sharingUrl)
            }
        })
    }
}
