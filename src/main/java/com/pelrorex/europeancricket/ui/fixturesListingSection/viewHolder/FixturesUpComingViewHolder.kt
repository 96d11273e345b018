/*
 * Binds one upcoming fixture item to its row: schedule, venue, series, team names, logos and an
 * "upcoming" status label taken from resources. Unlike the live row, the time is shown in its own
 * view, and no scores, play icons or click listeners are set.
 */
package com.pelrorex.europeancricket.ui.fixturesListingSection.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.loadCircularMediaImage

class FixturesUpComingViewHolder(itemView: View) : BaseViewHolder<FixturesListingCustomItemModel>(itemView) {

    override fun loadData(receivedData: FixturesListingCustomItemModel) {
        // The time is left out here, unlike the live row, because it fills
        // tv_match_time_for_upcoming below; for example, "E" and "D" give "E | D".
        val matchScheduleString = receivedData.eventName + " | " + receivedData.matchDate

        // Nullable lookups with safe calls mean any id missing from the inflated layout is skipped
        // silently.
        itemView.findViewById<TextView?>(R.id.tv_match_schedule)?.text = matchScheduleString
        itemView.findViewById<TextView?>(R.id.tv_venue_name)?.text = receivedData.venueName
        itemView.findViewById<TextView?>(R.id.tv_league_text)?.text = receivedData.seriesName
        itemView.findViewById<TextView?>(R.id.tv_first_team_name)?.text = receivedData.firstTeamName
        itemView.findViewById<TextView?>(R.id.tv_second_team_name)?.text = receivedData.secondTeamName
        itemView.findViewById<TextView?>(R.id.tv_match_status_text)?.text = itemView.resources.getString(R.string.fixtures_match_status_upcoming)
        itemView.findViewById<ImageView?>(R.id.iv_first_team_logo)?.loadCircularMediaImage(receivedData.firstTeamFlagUrl)
        itemView.findViewById<ImageView?>(R.id.iv_second_team_logo)?.loadCircularMediaImage(receivedData.secondTeamFlagUrl)

        itemView.findViewById<TextView?>(R.id.tv_match_time_for_upcoming)?.text = receivedData.matchTime
    }
}
