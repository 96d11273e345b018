package com.pelrorex.europeancricket.ui.videosListingSection.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel.VideosListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.DateFormatUtility
import com.pelrorex.europeancricket.utils.loadBannerAd
import com.pelrorex.europeancricket.utils.loadMedia
import com.pelrorex.europeancricket.utils.stripHtmlTagsFromGivenText

/**
 * Fills the full-width row for a video item and also places a banner ad in the row. loadData loads
 * the 16:9 image, shows the title with HTML tags stripped, the duration and the publish time
 * relative to now. Row taps and share taps pass adapterPosition and the bound item to the two
 * callbacks the adapter copies onto this holder. Those callbacks are read when the click happens,
 * so whichever callbacks were copied most recently are the ones that run. The banner uses the
 * item's own ad unit ID and is shown only after it loads.
 */
class VideoListingFullViewViewHolder(itemView: View) : BaseViewHolder<VideosListingCustomItemModel>(itemView) {

    override fun loadData(receivedData: VideosListingCustomItemModel) {

        itemView.findViewById<ImageView>(R.id.iv_image_received)?.loadMedia(receivedData.imageUrlSixteenIsToNine)
        itemView.findViewById<TextView>(R.id.tv_title)?.text = stripHtmlTagsFromGivenText(receivedData.assetTitle)
        itemView.findViewById<TextView>(R.id.tv_video_duration)?.text = receivedData.videoDuration
        // The published date is parsed with this ISO-style pattern before the hours difference is
        // worked out.
        itemView.findViewById<TextView>(R.id.tv_date_stamp)?.text =
            DateFormatUtility.getHoursDifference(receivedData.publishedDate, "yyyy-MM-dd'T'HH:mm:ss")

        itemView.setOnClickListener {
            itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(adapterPosition, receivedData)
        }

        itemView.findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            singleClickCallbackWithPosAndData?.onSingleItemClickedWithPositionAndData(adapterPosition, receivedData)
        }

        val context = itemView.context
        // A new banner is requested on every bind. It is only attached, in place of the one an
        // earlier bind attached, and its container shown, once the ad loads.
        val publisherAdView = loadBannerAd(context, receivedData.adBannerUnitId)
        publisherAdView.adListener = object : AdListener() {

            override fun onAdLoaded() {
                super.onAdLoaded()
                itemView.findViewById<RelativeLayout>(R.id.ad_view_root_layout)?.visibility = View.VISIBLE
                // The old banner is removed first so that the container holds only the banner from
                // the latest bind.
                itemView.findViewById<RelativeLayout>(R.id.ad_view_root_layout)?.removeAllViews()
                itemView.findViewById<RelativeLayout>(R.id.ad_view_root_layout)?.addView(publisherAdView)
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            // A failed load leaves the ad container as it was.
            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
            }
        }
    }
}
