/*
 * Binds the bowling view of the skills filter by reusing the batting layout ids for six bowling
 * figures.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.viewHolder.skillsFilterViewHolder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.statsCustomModel.StatsListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder

class StatsBowlingViewHolder(itemView: View): BaseViewHolder<StatsListingCustomItemModel>(itemView) {
    @SuppressLint("SetTextI18n")
    override fun loadData(receivedData: StatsListingCustomItemModel) {
        // The ids keep their batting names but hold bowling data: tv_match_played_value shows
        // overs, tv_not_out_value shows wickets, tv_runs_value shows economy, and so on down to
        // tv_100s_value, which shows maidens.
        itemView.findViewById<TextView>(R.id.tv_match_played_value)?.text   = receivedData.overs
        itemView.findViewById<TextView>(R.id.tv_not_out_value)?.text    = receivedData.wickets
        itemView.findViewById<TextView>(R.id.tv_runs_value)?.text  = receivedData.economy
        itemView.findViewById<TextView>(R.id.tv_average_value)?.text   = receivedData.bestBowlingFigures
        itemView.findViewById<TextView>(R.id.tv_strike_rate_value)?.text  = receivedData.bowlingStrikeRate
        // tv_50s_value and the batting ids after it are not set here, so any such views in the
        // layout keep their existing text.
        itemView.findViewById<TextView>(R.id.tv_100s_value)?.text = receivedData.maidens
    }
}
