/*
 * Binds photo items into rows, each inflated from photo_details_scroll_row_item and filled by
 * PhotoDetailsScrollViewHolder.loadData with the item at its position. The adapter keeps no list
 * of its own: both the count and the items come from BaseAdapter.
 */
package com.pelrorex.europeancricket.ui.photoDetailsScrollSection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.photosAlbumCustomModel.PhotosAlbumCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.viewHolder.PhotoDetailsScrollViewHolder

class PhotoDetailsScrollAdapter : BaseAdapter<PhotosAlbumCustomItemModel, PhotoDetailsScrollViewHolder>() {

    //region "override fun onCreateViewHolder"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoDetailsScrollViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches the row to the
        // parent itself.
        return PhotoDetailsScrollViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.photo_details_scroll_row_item, parent, false))
    }

    override fun getItemCount() = getListSize()

    override fun onBindViewHolder(holder: PhotoDetailsScrollViewHolder, position: Int) {
        holder.apply {
            // position must be below getListSize().
            loadData(receivedData = getListOfItems()[position])
        }
    }
    //endregion

}
