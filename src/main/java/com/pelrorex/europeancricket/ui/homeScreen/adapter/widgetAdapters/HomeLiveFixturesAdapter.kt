/*
 * Feeds fixture items to HomeLiveFixturesListingViewHolder rows and lets live data be patched in
 * place. keyMomentsAdapterListing is copied onto each holder only when that holder is created, so
 * it must be set before the RecyclerView creates rows. updateLiveMatchesData replaces list entries
 * that have a matching gameId and notifies each changed position.
 */
package com.pelrorex.europeancricket.ui.homeScreen.adapter.widgetAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel.VideosListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetItemViewHolders.HomeLiveFixturesListingViewHolder

class HomeLiveFixturesAdapter: BaseAdapter<FixturesListingCustomItemModel, HomeLiveFixturesListingViewHolder>() {
    var keyMomentsAdapterListing: ArrayList<VideosListingCustomItemModel>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeLiveFixturesListingViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.home_live_fixtures_with_key_moments_row_item, parent, false)
        val holder = HomeLiveFixturesListingViewHolder(v)
        // Holders created earlier keep whatever listing was assigned when they were made, so a
        // later reassignment of keyMomentsAdapterListing does not reach them.
        holder.keyMomentsListing = keyMomentsAdapterListing
        return holder
    }

    override fun getItemCount(): Int {
        return getListSize();
    }

    override fun onBindViewHolder(holder: HomeLiveFixturesListingViewHolder, position: Int) {
        holder.loadData(getListOfItems()[position])
        holder.setItemClickCallbackWithPosAndData(itemClickCallbackWithPosAndData)
        holder.setSingleClickCallbackWithPosAndData(singleClickCallbackWithPosAndData)
    }
    // Function to update specific data in the list with animation
    fun updateLiveMatchesData(itemsToUpdate: ArrayList<FixturesListingCustomItemModel>) {
        // index tracks listItem's position and is advanced once per outer item, whether or not it
        // matched. For example, gameIds [A, B, C] with update [C'] replace position 2 and call
        // notifyItemChanged(2). Updates whose gameId is not in the list are dropped, not inserted.
        // If two updates share a gameId, the later one is stored.
        var index = 0
        getListOfItems().forEach {listItem->
            itemsToUpdate.forEach {item->
                if(item.gameId== listItem.gameId)
                {
                    // Update the item at the specific index
                    getListOfItems()[index] = item
                    // Notify the adapter that an item has changed with animation
                    notifyItemChanged(index)
                }
            }
        index++
        }
    }
}
