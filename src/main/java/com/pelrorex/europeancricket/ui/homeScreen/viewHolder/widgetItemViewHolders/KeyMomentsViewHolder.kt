/*
 * Binds a VideosListingCustomItemModel to a key-moments card and shows the video player section
 * only for video assets. It also loads the sixteen-by-nine image, the title with HTML tags
 * stripped, and a publish-time label from DateFormatUtility. No click listener is set here.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetItemViewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel.VideosListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.DateFormatUtility
import com.pelrorex.europeancricket.utils.loadMedia
import com.pelrorex.europeancricket.utils.stripHtmlTagsFromGivenText
import com.pelrorex.europeancricket.utils.enums.AssetTypeIdEnumValues

class KeyMomentsViewHolder(itemView: View) :
    BaseViewHolder<VideosListingCustomItemModel>(itemView) {

    override fun loadData(receivedData: VideosListingCustomItemModel) {
        // News and Photos hide key_moments_video_player_parent_layout, and Videos shows it.
        // Because the when has no else branch, any other assetTypeId leaves the visibility as an
        // earlier bind of this view set it.
        when (receivedData.assetTypeId) {
            AssetTypeIdEnumValues.News.assetTypeId -> {
                itemView.findViewById<ConstraintLayout>(R.id.key_moments_video_player_parent_layout)?.isVisible =
                    false
            }

            AssetTypeIdEnumValues.Photos.assetTypeId -> {
                itemView.findViewById<ConstraintLayout>(R.id.key_moments_video_player_parent_layout)?.isVisible =
                    false
            }

            AssetTypeIdEnumValues.Videos.assetTypeId -> {
                itemView.findViewById<ConstraintLayout>(R.id.key_moments_video_player_parent_layout)?.isVisible =
                    true
            }
        }

        // Unlike the text lookups, this one has no safe call, so the layout must contain
        // iv_key_moments.
        itemView.findViewById<ImageView>(R.id.iv_key_moments)
            .loadMedia(receivedData.imageUrlSixteenIsToNine)
        itemView.findViewById<TextView>(R.id.tv_key_moments_title_text)?.text =
            stripHtmlTagsFromGivenText(receivedData.assetTitle)
        // The pattern is a date, a literal T, then hours, minutes and seconds with no zone, as in
        // the other widget holders.
        itemView.findViewById<TextView>(R.id.tv_key_moments_date_text)?.text =
            DateFormatUtility.getHoursDifference(
                receivedData.publishedDate,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
    }
}
