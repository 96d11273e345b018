/*
 * Requests a medium-rectangle ad for the widget's ad unit. The parent layout is made visible and
 * given the ad view only when the ad reports it has loaded. Click and load-failure events just
 * defer to the default AdListener behaviour.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders

import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.ADWidgetContainerData
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.loadMediumRectangleAd

class MediumRectangleSizedAdViewHolder(itemView: View) : BaseViewHolder<LayoutBuilderCustomItemModel>(itemView) {

    override fun loadData(receivedData: LayoutBuilderCustomItemModel) {
        // The cast assumes this holder only receives ADWidgetContainerData; any other widgetData
        // throws ClassCastException.
        val adWidgetContainerData =
            receivedData.widgetData as ADWidgetContainerData

        val adView = loadMediumRectangleAd(itemView.context, adWidgetContainerData.adUnit)
        // The listener is set on the returned view, and the container is left untouched until
        // onAdLoaded runs.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                itemView.findViewById<RelativeLayout>(R.id.advertisement_parent_layout)
                    ?.visibility = View.VISIBLE
                // An ad from an earlier bind of this holder is removed first, so one ad shows.
                itemView.findViewById<RelativeLayout>(R.id.advertisement_parent_layout)
                    ?.removeAllViews()
                itemView.findViewById<RelativeLayout>(R.id.advertisement_parent_layout)
                    ?.addView(adView)
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            // A failed load leaves the container's visibility and children as they were.
            override fun onAdFailedToLoad(err: Int) {
                super.onAdFailedToLoad(err)
            }
        }
    }
}
