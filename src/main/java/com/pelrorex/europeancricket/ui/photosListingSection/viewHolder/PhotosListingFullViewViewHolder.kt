/*
 * Fills the full-width album row: an image loaded through loadCircularMedia, the title with HTML
 * tags stripped, the time since publishing, the asset count, and click and share handlers that
 * pass the row's position and item to the callbacks held by BaseViewHolder. Each bind also asks
 * for a banner ad for the item's unit id and places the ad view in the row's ad container once it
 * loads.
 */
package com.pelrorex.europeancricket.ui.photosListingSection.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.photoListingCustomModel.PhotosListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.DateFormatUtility
import com.pelrorex.europeancricket.utils.loadBannerAd
import com.pelrorex.europeancricket.utils.loadCircularMedia
import com.pelrorex.europeancricket.utils.stripHtmlTagsFromGivenText

class PhotosListingFullViewViewHolder(itemView: View) :
        BaseViewHolder<PhotosListingCustomItemModel>(itemView) {

    //region "override fun"
    override fun loadData(receivedData: PhotosListingCustomItemModel) {

        itemView.findViewById<ImageView>(R.id.iv_image_received)?.apply {
            // The span row loads its image through loadMedia instead, so only this row uses
            // loadCircularMedia.
            loadCircularMedia(receivedData.imageUrlSixteenIsToNine) // 16 / 9
        }

        itemView.findViewById<TextView>(R.id.tv_photo_title)?.apply {
            text = stripHtmlTagsFromGivenText(receivedData.assetTitle)
        }

        itemView.findViewById<TextView>(R.id.tv_date_stamp)?.apply {
            // The pattern given for publishedDate has the date and time joined by a literal T and
            // no time zone.
            text = DateFormatUtility.getHoursDifference(receivedData.publishedDate, "yyyy-MM-dd'T'HH:mm:ss")
        }

        itemView.findViewById<TextView>(R.id.tv_total_assets_count_text)?.apply {
            text = receivedData.totalAssetsCount
        }

        // Listeners are replaced on each bind, so a reused row reports the item it was last bound
        // to; adapterPosition is read when the click happens.
        itemView.setOnClickListener {
            itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(adapterPosition,
                receivedData)
        }
        // For sharing
        itemView.findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            singleClickCallbackWithPosAndData?.onSingleItemClickedWithPositionAndData(adapterPosition,
                receivedData)
        }

        itemView.apply {
            // When loadBannerAd returns null, no listener is attached and the ad container stays
            // as it is.
            loadBannerAd(context, receivedData.adBannerUnitId)?.apply {
                adListener = object: AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()

                        // The ad container becomes visible only once an ad has loaded, and the ad
                        // view then takes the place of any banner an earlier bind added.
                        itemView.findViewById<RelativeLayout>(R.id.ad_view_root_layout)?.visibility =
                            View.VISIBLE

                        itemView.findViewById<RelativeLayout>(R.id.ad_view_root_layout)?.removeAllViews()
                        // this@apply is the banner view returned by loadBannerAd, the receiver of
                        // the innermost apply, not itemView.
                        itemView.findViewById<RelativeLayout>(R.id.ad_view_root_layout)?.addView(this@apply)

                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        // Code to be executed when an ad request fails.
                        super.onAdFailedToLoad(errorCode)
                    }
                }
            }
        }

    }
    //endregion

}
