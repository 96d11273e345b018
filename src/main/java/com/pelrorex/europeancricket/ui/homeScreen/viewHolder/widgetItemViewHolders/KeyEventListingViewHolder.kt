/*
 * Shows a key event's name and reports a tap on the row, with its adapter position and model, to
 * itemClickCallbackWithPosAndData.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetItemViewHolders

import android.view.View
import android.widget.TextView
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBKeyEventsCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder

class KeyEventListingViewHolder(itemView: View) : BaseViewHolder<LBKeyEventsCustomItemModel>(itemView) {

    override fun loadData(receivedData: LBKeyEventsCustomItemModel) {
        itemView.findViewById<TextView>(R.id.tv_key_events_title)?.text = receivedData.name
        // Each bind replaces the listener. The position is read at tap time, and a null callback
        // makes the tap do nothing.
        itemView.setOnClickListener {
            itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(adapterPosition, receivedData)
        }
    }
}
