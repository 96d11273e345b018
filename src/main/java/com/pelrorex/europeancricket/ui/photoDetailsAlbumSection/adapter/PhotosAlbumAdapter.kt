/*
 * Supplies the rows of a photo album grid. Each holder gets the row layout inflated into the
 * parent without attaching it, and each bind passes the item at that position and the adapter's
 * click callback to the holder. The items and the callback are kept in BaseAdapter, and the row
 * count is read from there.
 */
package com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.photosAlbumCustomModel.PhotosAlbumCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.viewHolder.PhotosAlbumViewHolder

class PhotosAlbumAdapter : BaseAdapter<PhotosAlbumCustomItemModel, PhotosAlbumViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosAlbumViewHolder {
        return PhotosAlbumViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.photo_details_album_row_item, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return getListSize()
    }

    override fun onBindViewHolder(holder: PhotosAlbumViewHolder, position: Int) {
        // position must stay below getListSize().
        val photosAlbumItem = getListOfItems()[position]
        holder.loadData(photosAlbumItem)
        // The callback is handed over on every bind, so a recycled holder always reports clicks
        // through the adapter's current callback.
        holder.setItemClickCallbackWithPosAndData(itemClickCallbackWithPosAndData)
    }
}
