/*
 * Binds a tournament banner widget: the item's widget data is cast to the banner container, the
 * banner image is sized from its width and height through dpConversion, and the image is loaded
 * with loadCircularMedia.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders

import android.view.View
import android.widget.ImageView
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.TournamentBannerContainerData
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.dpConversion
import com.pelrorex.europeancricket.utils.loadCircularMedia

class TournamentBannerViewHolder(itemView: View) :
    BaseViewHolder<LayoutBuilderCustomItemModel>(itemView) {

    override fun loadData(receivedData: LayoutBuilderCustomItemModel) {
        // The cast throws ClassCastException if the item carries any other widget data type.
        val data = receivedData.widgetData as TournamentBannerContainerData

        itemView.findViewById<ImageView>(R.id.iv_tournament_banner)?.layoutParams?.width =
            dpConversion(data.bannerWidth)
        itemView.findViewById<ImageView>(R.id.iv_tournament_banner)?.layoutParams?.height =
            dpConversion(data.bannerHeight)
        itemView.findViewById<ImageView>(R.id.iv_tournament_banner)?.loadCircularMedia(data.bannerImageUrl)

        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View?) {
                // The safe call skips the tap when no callback is set, and adapterPosition is read
                // when the tap happens rather than at bind time.
                itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(
                    adapterPosition,
                    receivedData
                )
            }
        })

    }
}
