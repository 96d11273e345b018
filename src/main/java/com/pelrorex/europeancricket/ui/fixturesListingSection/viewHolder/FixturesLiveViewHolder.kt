/*
 * Binds one live fixture item to its row: schedule, series, team names and logos, a status label
 * from resources, a blinking live marker, play icons and the two score rows. loadData sets the
 * plain texts first, then scoresAndOversDisplay fills the score slots, and then
 * manipulateScoreAndOversStyling restyles those same slots. Last, it wires the whole-row and
 * status-area clicks to the two callbacks inherited from BaseViewHolder.
 */
package com.pelrorex.europeancricket.ui.fixturesListingSection.viewHolder

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.utils.blinkingAnimation
import com.pelrorex.europeancricket.utils.loadCircularMediaImage
import com.pelrorex.europeancricket.utils.enums.MatchStatusEnumValues

class FixturesLiveViewHolder(itemView: View) : BaseViewHolder<FixturesListingCustomItemModel>(itemView){

    /**
     * Every lookup uses a nullable findViewById with a safe call, so a layout that lacks one of
     * these ids skips that view instead of failing.
     */
    override fun loadData(receivedData: FixturesListingCustomItemModel) {

        // The plus calls bind to matchDate before the outer concatenation, so the result is still
        // ordered as name, date, time, with a trailing space; for example, "E", "D" and "T" give
        // "E | D | T ".
        val matchScheduleString = receivedData.eventName + " | " + receivedData.matchDate
            .plus(" | ").plus(receivedData.matchTime).plus(" ")

        itemView.findViewById<TextView?>(R.id.tv_match_schedule)?.text = matchScheduleString
        itemView.findViewById<TextView?>(R.id.tv_match_ongoing_status)?.text = receivedData.eventStatus
        itemView.findViewById<TextView?>(R.id.tv_league_text)?.text = receivedData.seriesName
        itemView.findViewById<TextView?>(R.id.tv_first_team_name)?.text = receivedData.firstTeamName
        itemView.findViewById<TextView?>(R.id.tv_second_team_name)?.text = receivedData.secondTeamName
        itemView.findViewById<TextView?>(R.id.tv_match_status_text)?.text = itemView.resources.getString(R.string.fixtures_match_status_live)
        // blinkingAnimation is started on every bind, including when a recycled row is bound
        // again.
        itemView.findViewById<ImageView?>(R.id.iv_match_live_indicator)?.blinkingAnimation()
        itemView.findViewById<ImageView?>(R.id.iv_first_team_logo)?.loadCircularMediaImage(receivedData.firstTeamFlagUrl)
        itemView.findViewById<ImageView?>(R.id.iv_second_team_logo)?.loadCircularMediaImage(receivedData.secondTeamFlagUrl)

        // Play icons are shown only when a streaming model is available
        if(receivedData.videoSourceStreamingModel != null) {
            // Both branches set visibility explicitly, so a recycled row that showed play icons
            // for a streamable match hides them for one without a streaming model.
            itemView.findViewById<ImageView?>(R.id.iv_live_fixture_live_play_icon)?.visibility =
                View.VISIBLE
            itemView.findViewById<ImageView?>(R.id.iv_live_fixture_live_play_ring_icon)?.visibility =
                View.VISIBLE
        } else {
            itemView.findViewById<ImageView?>(R.id.iv_live_fixture_live_play_icon)?.visibility =
                View.GONE
            itemView.findViewById<ImageView?>(R.id.iv_live_fixture_live_play_ring_icon)?.visibility =
                View.GONE
        }


        // Board wise score
        scoresAndOversDisplay(receivedData)

        // Manipulate Style for "currently playing team's" score row and "Match innings ended team's" score row
        manipulateScoreAndOversStyling(receivedData)

        itemView.setOnClickListener {
            // adapterPosition is read when the click happens, not when the row is bound. If no
            // callback is set, the safe call makes the click do nothing.
            itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(adapterPosition, receivedData)

        }

        // The status indicator area has its own listener, so taps there go to the single-click
        // callback instead of the row callback.
        itemView.findViewById<ConstraintLayout?>(R.id.match_status_indicator_parent_layout)?.setOnClickListener {
            singleClickCallbackWithPosAndData?.onSingleItemClickedWithPositionAndData(
                adapterPosition,
                receivedData
            )
        }
    }


    /**
     * Picks what fills each score slot based on which team scores are empty. Each team's
     * over-count slot always shows that team's own overs, whatever the branch.
     */
    private fun scoresAndOversDisplay(receivedData: FixturesListingCustomItemModel) {
        if(receivedData.firstTeamScore.isNotEmpty() && receivedData.secondTeamScore.isEmpty()) {
            itemView.findViewById<TextView?>(R.id.tv_first_team_score)?.text = receivedData.firstTeamScore
            itemView.findViewById<TextView?>(R.id.tv_first_team_over_count)?.text = receivedData.firstTeamOverCount
            // Only the first team has a score, for example "120/3" and "", so the second team's
            // score slot shows secondBattingIndicatorText instead of a blank.
            itemView.findViewById<TextView?>(R.id.tv_second_team_score)?.text = receivedData.secondBattingIndicatorText
            itemView.findViewById<TextView?>(R.id.tv_second_team_over_count)?.text = receivedData.secondTeamOverCount

        } else if(receivedData.secondTeamScore.isNotEmpty() && receivedData.firstTeamScore.isEmpty()) {
            itemView.findViewById<TextView?>(R.id.tv_second_team_score)?.text = receivedData.secondTeamScore
            itemView.findViewById<TextView?>(R.id.tv_second_team_over_count)?.text = receivedData.secondTeamOverCount
            // Mirror case: only the second team has a score, so the first team's score slot shows
            // secondBattingIndicatorText.
            itemView.findViewById<TextView?>(R.id.tv_first_team_score)?.text = receivedData.secondBattingIndicatorText
            itemView.findViewById<TextView?>(R.id.tv_first_team_over_count)?.text = receivedData.firstTeamOverCount

        }  else {
            // Both teams' scores present, or neither
            itemView.findViewById<TextView?>(R.id.tv_first_team_score)?.text = receivedData.firstTeamScore
            itemView.findViewById<TextView?>(R.id.tv_first_team_over_count)?.text = receivedData.firstTeamOverCount
            itemView.findViewById<TextView?>(R.id.tv_second_team_score)?.text = receivedData.secondTeamScore
            itemView.findViewById<TextView?>(R.id.tv_second_team_over_count)?.text = receivedData.secondTeamOverCount
        }
    }


    // Manipulate Style for "currently playing team's" score row and "Match innings ended team's" score row
    // this style will be check only for Live Matches
    private fun manipulateScoreAndOversStyling(receivedData: FixturesListingCustomItemModel) {
        // Styles change only when matchOngoingStatus equals the LIVE value. For any other status
        // the slots keep whatever text appearance they already had.
        if(receivedData.matchOngoingStatus == MatchStatusEnumValues.LIVE.matchStatusValue) {

            // setTextAppearance taking only a style id needs API 23, so older devices skip the
            // restyling and keep the layout's styles.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // If isCurrentlyBatting is true, the first team's row gets the current-playing
                // styles and the second team's row gets the innings-ended styles. If false, the
                // roles are swapped.
                if(receivedData.isCurrentlyBatting) {
                    itemView.findViewById<TextView?>(R.id.tv_first_team_score)?.setTextAppearance(R.style.fixtures_current_playing_team_score_text)
                    itemView.findViewById<TextView?>(R.id.tv_first_team_over_count)?.setTextAppearance(R.style.fixtures_current_playing_team_overs_count_text)
                    itemView.findViewById<TextView?>(R.id.tv_second_team_score)?.setTextAppearance(R.style.fixtures_innings_ended_team_score_text)
                    itemView.findViewById<TextView?>(R.id.tv_second_team_over_count)?.setTextAppearance(R.style.fixtures_innings_ended_team_overs_count_text)

                } else {
                    itemView.findViewById<TextView?>(R.id.tv_second_team_score)?.setTextAppearance(R.style.fixtures_current_playing_team_score_text)
                    itemView.findViewById<TextView?>(R.id.tv_second_team_over_count)?.setTextAppearance(R.style.fixtures_current_playing_team_overs_count_text)
                    itemView.findViewById<TextView?>(R.id.tv_first_team_score)?.setTextAppearance(R.style.fixtures_innings_ended_team_score_text)
                    itemView.findViewById<TextView?>(R.id.tv_first_team_over_count)?.setTextAppearance(R.style.fixtures_innings_ended_team_overs_count_text)
                }
            }
        }
    }
}
