/*
 * Binds the fielding view of the skills filter by writing five fielding figures into the first
 * five batting layout ids.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.viewHolder.skillsFilterViewHolder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.statsCustomModel.StatsListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder

class StatsFieldingViewHolder(itemView: View): BaseViewHolder<StatsListingCustomItemModel>(itemView) {
    @SuppressLint("SetTextI18n")
    override fun loadData(receivedData: StatsListingCustomItemModel) {
        itemView.findViewById<TextView>(R.id.tv_match_played_value)?.text   = receivedData.matchesPlayed
        // As in the bowling holder, the ids are reused: tv_not_out_value shows catches,
        // tv_runs_value shows run outs, tv_average_value shows stumpings and tv_strike_rate_value
        // shows dismissals.
        itemView.findViewById<TextView>(R.id.tv_not_out_value)?.text    = receivedData.catches
        itemView.findViewById<TextView>(R.id.tv_runs_value)?.text        = receivedData.runOuts
        itemView.findViewById<TextView>(R.id.tv_average_value)?.text       = receivedData.stumping
        itemView.findViewById<TextView>(R.id.tv_strike_rate_value)?.text   = receivedData.dismissals
    }
}
