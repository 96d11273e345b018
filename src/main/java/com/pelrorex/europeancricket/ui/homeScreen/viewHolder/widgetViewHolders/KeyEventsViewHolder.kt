/*
 * Shows a home-screen widget's title and its key events as a horizontal list, and opens the
 * more-menu screen for a tapped event. loadData casts the widget payload to key events container
 * data, fills a new adapter and attaches it with a horizontal layout manager. It then registers a
 * click callback that passes the tapped event to the next screen as a parcelable.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBKeyEventsCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.KeyEventsContainerData
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.adapter.widgetAdapters.KeyEventsListingAdapter
import com.pelrorex.europeancricket.ui.moreMenuSection.activity.MoreMenuActivity

class KeyEventsViewHolder(itemView: View) : BaseViewHolder<LayoutBuilderCustomItemModel>(itemView) {

    /**
     * Created again on every bind, so the click callback is registered anew each time.
     */
    private lateinit var keyEventsListingAdapter: KeyEventsListingAdapter

    override fun loadData(receivedData: LayoutBuilderCustomItemModel) {
        // The safe call skips the title when the layout has no view with this id.
        itemView.findViewById<TextView>(R.id.tv_key_events_title_text)?.text =
            receivedData.widgetTitle
        val context: Context = itemView.context
        val horizontalLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        keyEventsListingAdapter = KeyEventsListingAdapter()
        val keyEventsContainerData = receivedData.widgetData as KeyEventsContainerData
        // Events are added before the adapter is attached, so the first layout already shows them
        // all.
        keyEventsListingAdapter.addAll(keyEventsContainerData.keyEventsArrayList)

        itemView.findViewById<RecyclerView>(R.id.rv_key_events)?.layoutManager =
            horizontalLayoutManager
        itemView.findViewById<RecyclerView>(R.id.rv_key_events)?.adapter = keyEventsListingAdapter

        // The adapter calls this with the tapped position and event; only the event is used.
        keyEventsListingAdapter.setItemClickCallbackWithPosAndData(object :
            BaseViewHolder.ItemClickedCallbackWithPositionAndData<LBKeyEventsCustomItemModel> {
            override fun onItemClickedWithPositionAndData(
                position: Int,
                data: LBKeyEventsCustomItemModel
            ) {
                val keyEventsDataBundle = Bundle()
                // The whole event model is packed under this key, and the receiving screen has to
                // use the same key to get it back.
                keyEventsDataBundle.putParcelable("keyEventsBundleItemObject", data)
                val moveToMoreMenuActivity = Intent(itemView.context, MoreMenuActivity::class.java)
                moveToMoreMenuActivity.putExtras(keyEventsDataBundle)
                itemView.context.startActivity(moveToMoreMenuActivity)
            }

        })
    }
}
