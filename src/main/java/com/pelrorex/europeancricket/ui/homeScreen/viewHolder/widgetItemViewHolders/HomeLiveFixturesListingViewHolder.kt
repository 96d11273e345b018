/*
 * Binds one live fixture on the home screen into its row view: series, date line, status, team
 * names and flags, result, a blinking live dot, both scores and their text styles, and a
 * horizontal strip of key-moment videos. loadData is the entry point. It fills each view by
 * looking it up on itemView, then calls scoresAndOversDisplay and scoresStyling. Both of those
 * branch on which team's score string is empty, so each view gets text and style from matching
 * cases. The key-moment strip is fed from keyMomentsListing, which the caller sets on the holder
 * before binding. Taps on the row and on the streaming area go to two different callback fields,
 * each given the adapter position and the bound model.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetItemViewHolders

import android.content.Context
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel.VideosListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.homeScreen.adapter.widgetAdapters.LiveKeyMomentsAdapter
import com.pelrorex.europeancricket.utils.blinkingAnimation
import com.pelrorex.europeancricket.utils.loadCircularMediaImage

class HomeLiveFixturesListingViewHolder(itemView: View) :
    BaseViewHolder<FixturesListingCustomItemModel>(itemView) {

    /**
     * Key-moment videos for the strip. It is read only inside loadData, so a list assigned after
     * binding shows only on the next bind.
     */
    var keyMomentsListing: ArrayList<VideosListingCustomItemModel>? = null

    /**
     * Holds a new instance after every setAdapter call. Whether it has been initialized is the
     * only record of whether the touch listener was already added to the strip.
     */
    private lateinit var liveKeyMomentsAdapter: LiveKeyMomentsAdapter //instance of Adapter Class

    /**
     * Sets the text, image or visibility of each view from the model on every bind, so a recycled
     * row shows the new item rather than values left from the previous one.
     */
    override fun loadData(receivedData: FixturesListingCustomItemModel) {
        //for league text and date
        val dateText = "${receivedData.eventName} | ${receivedData.matchDate} | ${receivedData.matchTime} "

        itemView.findViewById<TextView>(R.id.tv_live_league_text)?.text = receivedData.seriesName
        itemView.findViewById<TextView>(R.id.tv_live_date_text)?.text = dateText
        itemView.findViewById<TextView>(R.id.tv_play_in_progress_text)?.text = receivedData.eventStatus

        //for setting team name
        itemView.findViewById<TextView>(R.id.tv_first_team_name)?.text = receivedData.firstTeamName
        itemView.findViewById<TextView>(R.id.tv_second_team_name)?.text = receivedData.secondTeamName

        //for loading both teams flag
        itemView.findViewById<ImageView>(R.id.iv_first_team_flag)
            ?.let { it.loadCircularMediaImage(receivedData.firstTeamFlagUrl) }
        itemView.findViewById<ImageView>(R.id.iv_second_team_flag)
            ?.let { it.loadCircularMediaImage(receivedData.secondTeamFlagUrl) }

        //for displaying matchresult
        itemView.findViewById<TextView>(R.id.tv_live_match_result)?.text = receivedData.matchResultStatus

        //for displaying blinking animation here
        itemView.findViewById<ImageView>(R.id.iv_fixtures_match_live_indicator_dot)?.let { it.blinkingAnimation() }

        // Both branches set all three views, so a reused holder never keeps the streaming area
        // from an item that had a stream. GONE also removes the views from layout rather than just
        // hiding them.
        if (receivedData.videoSourceStreamingModel != null) {
            itemView.findViewById<ConstraintLayout>(R.id.match_live_streaming_parent_layout)?.visibility=View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_home_live_play_icon)?.visibility= View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_home_live_play_ring_icon)?.visibility= View.VISIBLE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.match_live_streaming_parent_layout)?.visibility= View.GONE
            itemView.findViewById<ImageView>(R.id.iv_home_live_play_icon)?.visibility= View.GONE
            itemView.findViewById<ImageView>(R.id.iv_home_live_play_ring_icon)?.visibility= View.GONE
        }

        //for displaying scores-and-Overs data and it's styling with the help of functions called
        scoresAndOversDisplay(receivedData)
        // Runs after scoresAndOversDisplay but only changes text appearance, not text. Because it
        // tests the same emptiness conditions, the view that shows secondBattingIndicatorText gets
        // the second-team score style.
        scoresStyling(receivedData)

        //for displaying data in recyclerview now
        // keyMomentsListing must be assigned before loadData runs. If it is null, no adapter is
        // set and the RecyclerView keeps the adapter and items from any earlier binding of this
        // holder.
        keyMomentsListing?.let {
            // Passes itemView.context, which setAdapter uses to build the strip's layout manager.
            setAdapter(itemView.context, it)
        }

        //click for live match fixtures
        itemView.setOnClickListener {
            itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(adapterPosition, receivedData)
        }

        // adapterPosition is read when the tap happens, not at bind time, so it reflects the
        // holder's position at that moment.
        itemView.setOnClickListener {
            itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(adapterPosition, receivedData)
        }

        // A tap inside the streaming area is taken by this child's own listener, so it reaches the
        // single-click callback and not the row callback. While the area is GONE it receives no
        // taps.
        itemView.findViewById<ConstraintLayout>(R.id.match_live_streaming_parent_layout).setOnClickListener {
            singleClickCallbackWithPosAndData?.onSingleItemClickedWithPositionAndData(adapterPosition, receivedData)
        }
    }

    //for displaying all scores with overs
    private fun scoresAndOversDisplay(receivedData: FixturesListingCustomItemModel) {
        // Exactly one side has a score: that side shows its score and overs, and the other side's
        // score view shows secondBattingIndicatorText and its overs view its own (empty) over count.
        if (receivedData.firstTeamScore.isNotEmpty() && receivedData.secondTeamScore.isEmpty()) {

            // Example: firstTeamScore "120/3" and secondTeamScore "" take this branch. The first
            // side shows "120/3" with its overs.
            itemView.findViewById<TextView>(R.id.tv_live_first_team_score)?.text = receivedData.firstTeamScore
            itemView.findViewById<TextView>(R.id.tv_live_first_team_overs)?.text = receivedData.firstTeamOverCount
            itemView.findViewById<TextView>(R.id.tv_live_second_team_score).text = receivedData.secondBattingIndicatorText
            itemView.findViewById<TextView>(R.id.tv_live_second_team_overs)?.text = receivedData.secondTeamOverCount

        } else if (receivedData.secondTeamScore.isNotEmpty() && receivedData.firstTeamScore.isEmpty()) {

            // The mirror of the branch above: only the second team has a score, so it shows that
            // score and its overs, and the first side's score view shows the indicator text.
            itemView.findViewById<TextView>(R.id.tv_live_second_team_score)?.text = receivedData.secondTeamScore
            itemView.findViewById<TextView>(R.id.tv_live_second_team_overs)?.text = receivedData.secondTeamOverCount
            itemView.findViewById<TextView>(R.id.tv_live_first_team_score)?.text = receivedData.secondBattingIndicatorText
            itemView.findViewById<TextView>(R.id.tv_live_first_team_overs)?.text = receivedData.firstTeamOverCount
        } else {
            // Reached when both scores are set or both are empty. With both empty, each view is
            // set to an empty string, which clears text from an earlier bind.
            itemView.findViewById<TextView>(R.id.tv_live_first_team_score)?.text = receivedData.firstTeamScore
            itemView.findViewById<TextView>(R.id.tv_live_first_team_overs)?.text = receivedData.firstTeamOverCount
            itemView.findViewById<TextView>(R.id.tv_live_second_team_score)?.text = receivedData.secondTeamScore
            itemView.findViewById<TextView>(R.id.tv_live_second_team_overs)?.text = receivedData.secondTeamOverCount
        }
    }

    //for designing all scores text appearance
    private fun scoresStyling(receivedData: FixturesListingCustomItemModel) {
        //for score-overs styling
        if (receivedData.firstTeamScore.isNotEmpty() && receivedData.secondTeamScore.isEmpty()) {
            //setting font and styling of text Views
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setTextAppearance(int) exists from API 23 (M). Older releases need the (Context,
                // int) form, which is why every styling step is written twice.
                itemView.findViewById<TextView>(R.id.tv_live_first_team_score)?.setTextAppearance(R.style.home_fixtures_first_team_score_text)
                itemView.findViewById<TextView>(R.id.tv_live_first_team_overs)?.setTextAppearance(R.style.home_fixtures_first_team_overs_text)
                itemView.findViewById<TextView>(R.id.tv_live_second_team_score)?.setTextAppearance(R.style.home_fixtures_second_team_score_text)
            } else {
                itemView.findViewById<TextView>(R.id.tv_live_first_team_score)?.setTextAppearance(itemView.context, R.style.home_fixtures_first_team_score_text)
                itemView.findViewById<TextView>(R.id.tv_live_first_team_overs)?.setTextAppearance(itemView.context, R.style.home_fixtures_first_team_overs_text)
                itemView.findViewById<TextView>(R.id.tv_live_second_team_score)?.setTextAppearance(itemView.context, R.style.home_fixtures_second_team_score_text)
            }
        } else if (receivedData.secondTeamScore.isNotEmpty() && receivedData.firstTeamScore.isEmpty()) {
            //setting font and styling of text Views
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Styles follow which team has a score, not its position on screen: the scoring
                // second side gets the first_team styles, and the first side's indicator gets the
                // second_team score style.
                itemView.findViewById<TextView>(R.id.tv_live_second_team_score)?.setTextAppearance(R.style.home_fixtures_first_team_score_text)
                itemView.findViewById<TextView>(R.id.tv_live_second_team_overs)?.setTextAppearance(R.style.home_fixtures_first_team_overs_text)
                itemView.findViewById<TextView>(R.id.tv_live_first_team_score)?.setTextAppearance(R.style.home_fixtures_second_team_score_text)
            } else {
                itemView.findViewById<TextView>(R.id.tv_live_second_team_score)?.setTextAppearance(itemView.context, R.style.home_fixtures_first_team_score_text)
                itemView.findViewById<TextView>(R.id.tv_live_second_team_overs)?.setTextAppearance(itemView.context, R.style.home_fixtures_first_team_overs_text)
                itemView.findViewById<TextView>(R.id.tv_live_first_team_score)?.setTextAppearance(itemView.context, R.style.home_fixtures_second_team_score_text)
            }
        } else {
            // Used when both or neither score is set. With firstBatting false and isWon true, this
            // block gives the first side the first_team styles and the second side the second_team
            // styles. Any other pair of these flags goes to the outer else and swaps them.
            if (!receivedData.firstBatting && receivedData.isWon) {
                if (receivedData.firstBatting && !receivedData.isWon) {
                    //setting font and styling of text Views
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        itemView.findViewById<TextView>(R.id.tv_live_first_team_score)?.setTextAppearance(R.style.home_fixtures_first_team_score_text)
                        itemView.findViewById<TextView>(R.id.tv_live_first_team_overs)?.setTextAppearance(R.style.home_fixtures_first_team_overs_text)
                        itemView.findViewById<TextView>(R.id.tv_live_second_team_score)?.setTextAppearance(R.style.home_fixtures_second_team_score_text)
                        itemView.findViewById<TextView>(R.id.tv_live_second_team_overs)?.setTextAppearance(R.style.home_fixtures_second_team_overs_text)
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_live_first_team_score)?.setTextAppearance(itemView.context, R.style.home_fixtures_first_team_score_text)
                        itemView.findViewById<TextView>(R.id.tv_live_first_team_overs)?.setTextAppearance(itemView.context, R.style.home_fixtures_first_team_overs_text)
                        itemView.findViewById<TextView>(R.id.tv_live_second_team_score)?.setTextAppearance(itemView.context, R.style.home_fixtures_second_team_score_text)
                        itemView.findViewById<TextView>(R.id.tv_live_second_team_overs)?.setTextAppearance(itemView.context, R.style.home_fixtures_second_team_overs_text)
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        itemView.findViewById<TextView>(R.id.tv_live_first_team_score)?.setTextAppearance(R.style.home_fixtures_first_team_score_text)
                        itemView.findViewById<TextView>(R.id.tv_live_first_team_overs)?.setTextAppearance(R.style.home_fixtures_first_team_overs_text)
                        itemView.findViewById<TextView>(R.id.tv_live_second_team_score)?.setTextAppearance(R.style.home_fixtures_second_team_score_text)
                        itemView.findViewById<TextView>(R.id.tv_live_second_team_overs)?.setTextAppearance(R.style.home_fixtures_second_team_overs_text)
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_live_first_team_score)?.setTextAppearance(itemView.context, R.style.home_fixtures_first_team_score_text)
                        itemView.findViewById<TextView>(R.id.tv_live_first_team_overs)?.setTextAppearance(itemView.context, R.style.home_fixtures_first_team_overs_text)
                        itemView.findViewById<TextView>(R.id.tv_live_second_team_score)?.setTextAppearance(itemView.context, R.style.home_fixtures_second_team_score_text)
                        itemView.findViewById<TextView>(R.id.tv_live_second_team_overs)?.setTextAppearance(itemView.context, R.style.home_fixtures_second_team_overs_text)
                    }
                }
            } else {
                //setting font and styling of text Views
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // All four score and overs views are restyled here, so nothing keeps an
                    // appearance from an earlier bind.
                    itemView.findViewById<TextView>(R.id.tv_live_second_team_score)?.setTextAppearance(R.style.home_fixtures_first_team_score_text)
                    itemView.findViewById<TextView>(R.id.tv_live_second_team_overs)?.setTextAppearance(R.style.home_fixtures_first_team_overs_text)
                    itemView.findViewById<TextView>(R.id.tv_live_first_team_score)?.setTextAppearance(R.style.home_fixtures_second_team_score_text)
                    itemView.findViewById<TextView>(R.id.tv_live_first_team_overs)?.setTextAppearance(R.style.home_fixtures_second_team_overs_text)
                } else {
                    itemView.findViewById<TextView>(R.id.tv_live_second_team_score)?.setTextAppearance(itemView.context, R.style.home_fixtures_first_team_score_text)
                    itemView.findViewById<TextView>(R.id.tv_live_second_team_overs)?.setTextAppearance(itemView.context, R.style.home_fixtures_first_team_overs_text)
                    itemView.findViewById<TextView>(R.id.tv_live_first_team_score)?.setTextAppearance(itemView.context, R.style.home_fixtures_second_team_score_text)
                    itemView.findViewById<TextView>(R.id.tv_live_first_team_overs)?.setTextAppearance(itemView.context, R.style.home_fixtures_second_team_overs_text)
                }
            }

        }
    }

    //function to show data into RecyclerView
    private fun setAdapter(context: Context, liveKeyMomentsArrayList: ArrayList<VideosListingCustomItemModel>) {

        // The touch listener below is added on this holder's first call only; later binds keep it.
        val isFirstCall = !this::liveKeyMomentsAdapter.isInitialized
        // A fresh adapter on each bind means items from the previous bind are not carried into
        // this one. It is filled only at the end of this method.
        liveKeyMomentsAdapter = LiveKeyMomentsAdapter()

        // Builds a new horizontal, non-reversed layout manager on every call, replacing the one
        // set on the previous bind.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.rv_live_key_moments)?.layoutManager = linearLayoutManager //setting layoutManager
        // Keeps the strip out of nested scrolling, so its scrolls are not passed on to a scrolling
        // parent.
        itemView.findViewById<RecyclerView>(R.id.rv_live_key_moments)?.isNestedScrollingEnabled = false

        itemView.findViewById<RecyclerView>(R.id.rv_live_key_moments)?.adapter =
            liveKeyMomentsAdapter //attaching adapter to RecyclerView
        // takeIf passes the RecyclerView on only when isFirstCall is true. Repeat binds therefore
        // do not stack one more listener per bind.
        itemView.findViewById<RecyclerView>(R.id.rv_live_key_moments)?.takeIf { isFirstCall }?.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_MOVE -> {
                        // On a drag, asks every ancestor not to intercept the rest of the gesture.
                        // A horizontal swipe on the strip then scrolls the strip instead of being
                        // taken by an enclosing scrolling list.
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                    }

                    else -> {}
                }
                // Returning false leaves the event with the RecyclerView's own handling. Because
                // of that, onTouchEvent below is never called for this listener.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, motionEvent: MotionEvent) {
                // empty method won't be used
            }

            // Disallow requests are ignored here. The listener only acts on the move events seen
            // in onInterceptTouchEvent.
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        // Fills the adapter after it is attached to the RecyclerView. An empty list still replaces
        // the previous adapter, so old items disappear.
        liveKeyMomentsAdapter.addAll(liveKeyMomentsArrayList)  //Setting data to adapter
    }
}
