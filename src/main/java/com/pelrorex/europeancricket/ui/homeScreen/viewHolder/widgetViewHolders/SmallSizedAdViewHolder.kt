package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders

import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.ADWidgetContainerData
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.loadBannerAd

class SmallSizedAdViewHolder(itemView: View) : BaseViewHolder<LayoutBuilderCustomItemModel>(itemView) {

    override fun loadData(receivedData: LayoutBuilderCustomItemModel) {
        // The cast throws if the widget data is not ADWidgetContainerData, so this holder must
        // only be bound to ad widgets.
        val data = receivedData.widgetData as ADWidgetContainerData
        val publisherAdView = loadBannerAd(itemView.context, data.adUnit)
        // The container is made visible and given the ad view only once the ad loads, so a failed
        // request leaves the layout unchanged.
        publisherAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded()
                itemView.findViewById<RelativeLayout>(R.id.advertisement_parent_layout)?.visibility =
                    View.VISIBLE
                // A banner from an earlier bind of this holder is removed first, so one banner shows.
                itemView.findViewById<RelativeLayout>(R.id.advertisement_parent_layout)?.removeAllViews()
                itemView.findViewById<RelativeLayout>(R.id.advertisement_parent_layout)?.addView(publisherAdView)
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode)
            }
        }
    }
}
