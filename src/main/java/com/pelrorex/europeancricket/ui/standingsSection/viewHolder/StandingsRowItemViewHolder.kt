/*
 * Binds one team's standings line. It copies the position, name, match counts, points and net run
 * rate into text views, loads or clears the team flag, and stripes the row background by table
 * position. Each view is looked up by id on every bind, and a view that is absent is skipped.
 */
package com.pelrorex.europeancricket.ui.standingsSection.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.standingsListingCustomModel.StandingsListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.loadCircularMediaImage

class StandingsRowItemViewHolder(itemView: View) :
    BaseViewHolder<StandingsListingCustomItemModel>(itemView) {
    override fun loadData(receivedData: StandingsListingCustomItemModel) {
        itemView.findViewById<TextView>(R.id.tv_table_position)?.text = receivedData.tablePosition
        itemView.findViewById<TextView>(R.id.tv_team_name)?.text = receivedData.teamName
        itemView.findViewById<TextView>(R.id.tv_total_played_value)?.text =
            receivedData.matchesPlayed
        itemView.findViewById<TextView>(R.id.tv_total_won_value)?.text = receivedData.matchesWon
        itemView.findViewById<TextView>(R.id.tv_total_lost_value)?.text = receivedData.matchesLost
        itemView.findViewById<TextView>(R.id.tv_total_tied_value)?.text =
            receivedData.matchesTied
        itemView.findViewById<TextView>(R.id.tv_total_points_value)?.text =
            receivedData.totalPoints
        itemView.findViewById<TextView>(R.id.tv_net_run_rate_value)?.text = receivedData.netRunRate

        // A null flag URL clears the image view, so a recycled row keeps no other team's flag.
        receivedData.teamFlagUrl?.let {
            // The flag is drawn only when both a URL and the iv_team_flag view exist.
            itemView.findViewById<ImageView?>(R.id.iv_team_flag)?.let { teamFlag ->
                teamFlag.loadCircularMediaImage(it)
            }
        } ?: itemView.findViewById<ImageView?>(R.id.iv_team_flag)?.let { Glide.with(itemView).clear(it) }
        // tablePosition must hold plain digits for toInt, and null counts as 0. For example, "3"
        // gives 3 % 2 = 1 and a light gray row, while "4" or null gives a white row.
        if ((receivedData.tablePosition?.toInt() ?: 0) % 2 == 0) {
            // Both branches set a color on every bind, so a recycled row does not keep the stripe
            // of the team it showed before.
            itemView.findViewById<ConstraintLayout>(R.id.standings_team_row_parent)
                ?.setBackgroundColor(
                    itemView.resources.getColor(R.color.white)
                )
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.standings_team_row_parent)
                ?.setBackgroundColor(
                    itemView.resources.getColor(R.color.ecn_light_gray)
                )
        }
    }
}
