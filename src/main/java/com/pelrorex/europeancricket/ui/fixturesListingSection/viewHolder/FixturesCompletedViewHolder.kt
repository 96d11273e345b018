/*
 * Binds a completed fixture into its row: the schedule line, result, series, team names, logos,
 * scores and overs, and a play icon pair shown only when a streaming model exists. It also styles
 * the scores to mark the winner. A click on the row and a click on the status indicator each
 * forward to the callback the adapter set on this holder, along with the adapter position. The
 * adapter also uses this holder for statuses it does not recognise.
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
import com.pelrorex.europeancricket.utils.loadCircularMediaImage
import com.pelrorex.europeancricket.utils.enums.MatchStatusEnumValues

class FixturesCompletedViewHolder(itemView: View) : BaseViewHolder<FixturesListingCustomItemModel>(itemView) {

    override fun loadData(receivedData: FixturesListingCustomItemModel) {

        // String templates render a null field as "null". For example, event X, date D and time T
        // give "X | D | T " with a trailing space.
        val matchScheduleContent = "${receivedData.eventName} | ${receivedData.matchDate} | ${receivedData.matchTime} "


        // Every lookup uses ?., so a view id missing from the inflated layout is skipped instead
        // of failing.
        this.itemView.findViewById<TextView>(R.id.tv_match_schedule)?.apply {
            text = matchScheduleContent
        }

        this.itemView.findViewById<TextView>(R.id.tv_match_result)?.apply {
            text = receivedData.matchResultStatus
        }

        this.itemView.findViewById<TextView>(R.id.tv_league_text)?.apply {
            text = receivedData.seriesName
        }

        this.itemView.findViewById<TextView>(R.id.tv_first_team_name)?.apply {
            text = receivedData.firstTeamName
        }

        this.itemView.findViewById<TextView>(R.id.tv_second_team_name)?.apply {
            text = receivedData.secondTeamName
        }

        // The status label is always the completed string, even when this holder is used as the
        // fallback for another status.
        this.itemView.findViewById<TextView>(R.id.tv_match_status_text)?.apply {
            text = resources.getString(R.string.fixtures_match_status_completed)
        }

        this.itemView.findViewById<ImageView>(R.id.iv_first_team_logo)?.apply {
            loadCircularMediaImage(receivedData.firstTeamFlagUrl)
        }

        this.itemView.findViewById<ImageView>(R.id.iv_second_team_logo)?.apply {
            loadCircularMediaImage(receivedData.secondTeamFlagUrl)
        }

        this.itemView.findViewById<TextView>(R.id.tv_first_team_score)?.apply {
            text = receivedData.firstTeamScore
        }

        this.itemView.findViewById<TextView>(R.id.tv_first_team_over_count)?.apply {
            text = receivedData.firstTeamOverCount
        }

        this.itemView.findViewById<TextView>(R.id.tv_second_team_score)?.apply {
            text = receivedData.secondTeamScore
        }

        this.itemView.findViewById<TextView>(R.id.tv_second_team_over_count)?.apply {
            text = receivedData.secondTeamOverCount
        }



        //check if the current fixture has a playable video
        if (receivedData.videoSourceStreamingModel != null) {
            // Both icons are set in each branch, so a recycled row that earlier showed a video
            // fixture does not keep its icons.
            this.itemView.findViewById<ImageView>(R.id.iv_completed_fixture_live_play_icon)?.apply {
                this.visibility = View.VISIBLE
            }
            this.itemView.findViewById<ImageView>(R.id.iv_completed_fixture_live_play_ring_icon)?.apply {
                this.visibility = View.VISIBLE
            }
        } else {
            this.itemView.findViewById<ImageView>(R.id.iv_completed_fixture_live_play_icon)?.apply {
                this.visibility = View.GONE
            }
            this.itemView.findViewById<ImageView>(R.id.iv_completed_fixture_live_play_ring_icon)?.apply {
                this.visibility = View.GONE
            }
        }

        //Apply the text appearance of the given scores and overs
        manipulateScoreAndOversStyling(receivedData)


        // Listeners are replaced on every bind and capture this bind's data, while adapterPosition
        // is read at click time.
        this.itemView.setOnClickListener {
            itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(adapterPosition, receivedData)
        }

        // The status indicator uses the single-click callback, which the fixtures fragment sends
        // to its live-stream handling.
        this.itemView.findViewById<ConstraintLayout>(R.id.match_status_indicator_parent_layout)?.apply {
            setOnClickListener {
                singleClickCallbackWithPosAndData?.onSingleItemClickedWithPositionAndData(adapterPosition,
                    receivedData
                )
            }
        }


    }

    /**
     * Applies only to items whose status is COMPLETED, and only on API 23 and above. When isWon is
     * true, the first team gets the current-playing styles and the second the innings-ended
     * styles; when it is false, the roles are swapped. Both branches style all four views.
     */
    private fun manipulateScoreAndOversStyling(receivedData: FixturesListingCustomItemModel) {
        if (receivedData.matchOngoingStatus == MatchStatusEnumValues.COMPLETED.matchStatusValue && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(receivedData.isWon){
                //Team one wins the match and rest loses
                //Team one score text appearance
                itemView.findViewById<TextView>(R.id.tv_first_team_score)?.apply {
                    setTextAppearance(R.style.fixtures_current_playing_team_score_text)
                }

                //Team one Overs count text appearance
                itemView.findViewById<TextView>(R.id.tv_first_team_over_count)?.apply {
                    setTextAppearance(R.style.fixtures_current_playing_team_overs_count_text)
                }

                //Team two score text appearance
                itemView.findViewById<TextView>(R.id.tv_second_team_score)?.apply {
                    setTextAppearance(R.style.fixtures_innings_ended_team_score_text)
                }

                //Team two Overs count text appearance
                itemView.findViewById<TextView>(R.id.tv_second_team_over_count)?.apply {
                    setTextAppearance(R.style.fixtures_innings_ended_team_overs_count_text)
                }

            }else {
                //Team two won the match
                //Team two score text appearance
                itemView.findViewById<TextView>(R.id.tv_second_team_score)?.apply {
                    setTextAppearance(R.style.fixtures_current_playing_team_score_text)
                }

                //Team two Overs count text appearance
                itemView.findViewById<TextView>(R.id.tv_second_team_over_count)?.apply {
                    setTextAppearance(R.style.fixtures_current_playing_team_overs_count_text)
                }

                //Team one score text appearance
                itemView.findViewById<TextView>(R.id.tv_first_team_score)?.apply {
                    setTextAppearance(R.style.fixtures_innings_ended_team_score_text)
                }

                //Team one Overs count text appearance
                itemView.findViewById<TextView>(R.id.tv_first_team_over_count)?.apply {
                    setTextAppearance(R.style.fixtures_innings_ended_team_overs_count_text)
                }
            }
        }

    }
}
