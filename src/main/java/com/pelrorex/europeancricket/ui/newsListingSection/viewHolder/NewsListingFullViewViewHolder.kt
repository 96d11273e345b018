/*
 * Binds one news item to a full-width row and attaches a banner ad to it. The row shows the 16:9
 * image as circular media, the title with HTML tags stripped, and a stamp worked out from the
 * publish date. A tap on the row goes to itemClickCallbackWithPosAndData and a tap on share goes
 * to singleClickCallbackWithPosAndData. Both callbacks come from BaseViewHolder and may be null,
 * in which case the tap does nothing. Each bind sets the listeners again, so a recycled holder
 * always reports the data it was last bound with.
 */
package com.pelrorex.europeancricket.ui.newsListingSection.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.newsListingCustomModel.NewsListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.DateFormatUtility
import com.pelrorex.europeancricket.utils.loadBannerAd
import com.pelrorex.europeancricket.utils.loadCircularMedia
import com.pelrorex.europeancricket.utils.stripHtmlTagsFromGivenText

class NewsListingFullViewViewHolder(itemView: View) : BaseViewHolder<NewsListingCustomItemModel>(itemView) {
    override fun loadData(receivedData: NewsListingCustomItemModel) {

        // This holder loads the 16:9 image URL, while the span holder loads the 1:1 one.
        itemView.findViewById<ImageView>(R.id.iv_image_received)?.loadCircularMedia(receivedData.imageUrlSixteenIsToNine)
        itemView.findViewById<TextView>(R.id.tv_title)?.text =
            stripHtmlTagsFromGivenText(receivedData.assetTitle)
        // The pattern has a literal T between date and time, with no zone or fraction, so
        // publishedDate must come in exactly that shape.
        itemView.findViewById<TextView>(R.id.tv_date_stamp)?.text =
            DateFormatUtility.getHoursDifference(receivedData.publishedDate, "yyyy-MM-dd'T'HH:mm:ss")
        itemView.setOnClickListener{
            // adapterPosition is read when the tap happens, not when the row is bound, so it
            // follows the holder as items above it move.
            itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(
                adapterPosition,receivedData)
        }
        itemView.findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            singleClickCallbackWithPosAndData?.onSingleItemClickedWithPositionAndData(adapterPosition,receivedData)
        }
        // The banner is made visible and attached only once it has loaded, in place of any banner
        // an earlier bind attached; a failed load leaves the ad root layout as it was.
        loadBannerAd(itemView.context, receivedData.adBannerUnitId)?.apply {
            adListener = object: AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    itemView.findViewById<RelativeLayout>(R.id.ad_view_root_layout)?.visibility=View.VISIBLE
                    itemView.findViewById<RelativeLayout>(R.id.ad_view_root_layout)?.removeAllViews()
                    itemView.findViewById<RelativeLayout>(R.id.ad_view_root_layout)?.addView(this@apply)
                }
                // These overrides only call the base AdListener and add no behaviour of their own.
                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdFailedToLoad(adError : Int) {
                    super.onAdFailedToLoad(adError)
                }
            }
        }

    }

}
