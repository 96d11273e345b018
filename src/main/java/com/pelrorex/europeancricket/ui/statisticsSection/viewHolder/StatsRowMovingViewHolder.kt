/*
 * Fills the moving part of a statistics row from the same model type the locked row uses, copying
 * eleven batting figures directly into eleven text views. Each view is looked up by id on every
 * bind, and a missing id skips only that field. The id-to-field mapping matches
 * StatsBattingViewHolder line for line, so any change to the layout or the fields must be made in
 * both.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.viewHolder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.statsCustomModel.StatsListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder

class StatsRowMovingViewHolder(itemView: View): BaseViewHolder<StatsListingCustomItemModel>(itemView) {
    @SuppressLint("SetTextI18n")
    override fun loadData(receivedData: StatsListingCustomItemModel) {
        // Values are assigned with no formatting, so they appear exactly as the model holds them.
        itemView.findViewById<TextView>(R.id.tv_match_played_value)?.text = receivedData.matchesPlayed
        itemView.findViewById<TextView>(R.id.tv_not_out_value)?.text = receivedData.totalNotOuts
        itemView.findViewById<TextView>(R.id.tv_runs_value)?.text = receivedData.runs
        itemView.findViewById<TextView>(R.id.tv_average_value)?.text = receivedData.average
        itemView.findViewById<TextView>(R.id.tv_strike_rate_value)?.text = receivedData.battingStrikeRate
        itemView.findViewById<TextView>(R.id.tv_100s_value)?.text = receivedData.numberOfHundreds
        itemView.findViewById<TextView>(R.id.tv_50s_value)?.text = receivedData.numberOfFifties
        itemView.findViewById<TextView>(R.id.tv_high_score_value)?.text = receivedData.highestScore
        itemView.findViewById<TextView>(R.id.tv_4s_value)?.text = receivedData.numberOfFours
        itemView.findViewById<TextView>(R.id.tv_6s_value)?.text = receivedData.numberOfSixes
        itemView.findViewById<TextView>(R.id.tv_ducks_value)?.text = receivedData.numberOfDucks
    }
}
