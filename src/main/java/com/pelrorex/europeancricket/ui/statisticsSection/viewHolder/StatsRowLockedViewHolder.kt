/*
 * Fills the locked part of a statistics row with rank, a circular image, the shortened player name
 * and the team short name. Each view is looked up by id on every bind and is skipped when the id
 * is absent.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.viewHolder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.statsCustomModel.StatsListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.getShortPlayerName
import com.pelrorex.europeancricket.utils.loadCircularMediaImage

class StatsRowLockedViewHolder(itemView: View): BaseViewHolder<StatsListingCustomItemModel>(itemView) {
    @SuppressLint("SetTextI18n")
    override fun loadData(receivedData: StatsListingCustomItemModel) {
        val pos = receivedData.position
        itemView.findViewById<TextView>(R.id.tv_stats_pos_value)?.text = pos.toString()
        // The image is requested by player id rather than by a URL from the model, and
        // loadCircularMediaImage decides how that id is resolved.
        itemView.findViewById<ImageView>(R.id.iv_stats_country_flag)?.loadCircularMediaImage(receivedData.playerId)
        // The full name goes through getShortPlayerName before it is displayed instead of being
        // shown unchanged.
        itemView.findViewById<TextView>(R.id.tv_stats_player_name_value)?.text =
            getShortPlayerName(receivedData.playerName)

        itemView.findViewById<TextView>(R.id.tv_stats_player_country_name_value)?.text =   receivedData.teamShortName
    }
}
