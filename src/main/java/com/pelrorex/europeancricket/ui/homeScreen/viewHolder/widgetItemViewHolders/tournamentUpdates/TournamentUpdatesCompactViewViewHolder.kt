/*
 * Binds a tournament-update listing item into a compact row that shows only the title with HTML
 * tags removed. A row tap and a share tap are reported through two separate callbacks, each with
 * the current position and the bound item.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetItemViewHolders.tournamentUpdates

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.stripHtmlTagsFromGivenText

class TournamentUpdatesCompactViewViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {
    override fun loadData(receivedData: Any) {
        // Any type other than the listing model makes this cast throw.
        val model = receivedData as LBListingCustomItemModel

        itemView.findViewById<TextView>(R.id.tv_tournament_compact_title)?.apply {
            text = stripHtmlTagsFromGivenText(model.assetTitle)
        }

        // The position is read when the tap happens, and each bind replaces the previous listener,
        // so a recycled row reports its current item.
        itemView.setOnClickListener {
            itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(adapterPosition, receivedData)
        }
        // If the layout has no share icon, this step is skipped and only the row tap stays active.
        itemView.findViewById<ImageView>(R.id.iv_tournament_share)?.apply {
            setOnClickListener {
                singleClickCallbackWithPosAndData?.onSingleItemClickedWithPositionAndData(
                    adapterPosition,
                    receivedData
                )
            }
        }
    }
}
