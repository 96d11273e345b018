/*
 * Binds album items into a grid where the item at position 0 gets the full-width layout and each
 * later item gets the span layout, as chosen by getItemViewType. onBindViewHolder fills each
 * holder from BaseAdapter's list and gives it the adapter's two click callbacks, so callbacks set
 * on the adapter reach a row only when that row is next bound.
 */
package com.pelrorex.europeancricket.ui.photosListingSection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.photoListingCustomModel.PhotosListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseAdapter
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.photosListingSection.viewHolder.PhotosListingFullViewViewHolder
import com.pelrorex.europeancricket.ui.photosListingSection.viewHolder.PhotosListingSpanViewViewHolder
import com.pelrorex.europeancricket.utils.FULL_VIEW
import com.pelrorex.europeancricket.utils.SPAN_VIEW

class PhotosListingAdapter : BaseAdapter<PhotosListingCustomItemModel, BaseViewHolder<PhotosListingCustomItemModel>>() {



    //region "override fun onCreateViewHolder"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PhotosListingCustomItemModel>
    {

        // A view type other than FULL_VIEW or SPAN_VIEW falls back to the full-width holder, so a
        // holder is always returned.
        return when(viewType) {
            FULL_VIEW -> { // full view
                PhotosListingFullViewViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.photos_listing_full_view_row_item, parent, false))
            }
            SPAN_VIEW -> { // span view
                PhotosListingSpanViewViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.photos_listing_span_view_row_item, parent, false))
            }
            else -> { // full view
                PhotosListingFullViewViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.photos_listing_full_view_row_item, parent, false))
            }
        }
    }

    override fun getItemCount() = getListSize()

    override fun onBindViewHolder(holder: BaseViewHolder<PhotosListingCustomItemModel>, position: Int) {
        holder.apply {
            loadData(receivedData = getListOfItems()[position])
            // Callbacks are copied into the holder on each bind; a row bound earlier keeps its old
            // callbacks until it is bound again.
            setItemClickCallbackWithPosAndData(getItemClickCallbackWithPosAndData())
            setSingleClickCallbackWithPosAndData(getSingleClickCallbackWithPosAndData())
        }
    }

    /**
     * Only the position decides the type. With three items, position 0 is FULL_VIEW and positions
     * 1 and 2 are SPAN_VIEW.
     */
    override fun getItemViewType(position: Int): Int {

        return when(position) {
            0 -> { // full view
                FULL_VIEW
            }
            else -> {
                // span view
                SPAN_VIEW
            }
        }
    }
    //endregion

}
