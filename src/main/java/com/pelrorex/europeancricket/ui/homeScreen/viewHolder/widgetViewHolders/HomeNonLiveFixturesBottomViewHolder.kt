/*
 * Binds a home-screen widget row that shows the non-live fixtures of a FixturesWidgetContainerData
 * as a horizontal pager that snaps to one card at a time. Each call to loadData builds a new
 * layout manager and HomeNonLiveFixturesAdapter, sizes cards from the device width, splits
 * fixtures by live status, and hides the list when no non-live fixture remains. It then registers
 * two adapter callbacks: a card tap opens MatchCentreActivity, and a stream tap opens a video or
 * web view screen chosen by the stream's partner id. The adapter field is replaced on every bind,
 * so both callbacks must be registered after it is created, as the end of loadData does.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.FixturesWidgetContainerData
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.customViews.CustomWebViewActivity
import com.pelrorex.europeancricket.ui.homeScreen.adapter.widgetAdapters.HomeNonLiveFixturesAdapter
import com.pelrorex.europeancricket.ui.matchCentreSection.activity.MatchCentreActivity
import com.pelrorex.europeancricket.ui.videoDetailsSection.activity.VideoDetailsActivity
import com.pelrorex.europeancricket.utils.getDeviceWidth
import com.pelrorex.europeancricket.utils.logDebug
import com.pelrorex.europeancricket.utils.reArrangeFixturesListing
import com.pelrorex.europeancricket.utils.enums.MatchStatusEnumValues
import com.pelrorex.europeancricket.utils.enums.VideoFeedsSourceEnumValues

class HomeNonLiveFixturesBottomViewHolder(itemView: View) :
    BaseViewHolder<LayoutBuilderCustomItemModel>(itemView) {

    /**
     * Only assigned in loadData; matchCentreClickEvent and streamButtonClickEvent read it, so
     * calling either before loadData throws UninitializedPropertyAccessException.
     */
    private lateinit var nonLiveFixturesBottomListingAdapter : HomeNonLiveFixturesAdapter

    override fun loadData(receivedData: LayoutBuilderCustomItemModel) {
        logDebug("TopBottom: ", "called")
        val layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // Card takes 80% of the device width
        val widgetCardWidth = getDeviceWidth() - (getDeviceWidth() / 100) * 20

        // Integer division rounds the cut down to whole hundredths first. A 1080 px width gives
        // 1080 / 100 * 20 = 200, so cards are 880 px rather than 864.
        nonLiveFixturesBottomListingAdapter = HomeNonLiveFixturesAdapter(widgetCardWidth)

        // An unchecked cast, so a widget model carrying any other container type throws
        // ClassCastException here.
        val receivedFixturesListingData =
            receivedData.widgetData as FixturesWidgetContainerData

        val snapHelper = PagerSnapHelper()

        itemView.findViewById<RecyclerView>(R.id.rv_home_non_live_fixtures_bottom)?.layoutManager =
            layoutManager

        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
        // already has an OnFlingListener. A recycled holder keeps the previous bind's snap helper,
        // so the listener must be cleared before attaching a new one.
        itemView.findViewById<RecyclerView>(R.id.rv_home_non_live_fixtures_bottom)?.onFlingListener =
            null

        snapHelper.attachToRecyclerView(itemView.findViewById(R.id.rv_home_non_live_fixtures_bottom))

        // The index is taken over the non-live fixtures alone, the list this adapter shows.
        val indexOfFirstNonLive =
            reArrangeFixturesListing(ArrayList(receivedFixturesListingData.fixturesArray.filter { it.matchOngoingStatus != MatchStatusEnumValues.LIVE.matchStatusValue }))
        // This runs before the adapter is set. LinearLayoutManager keeps the position as pending
        // and applies it on its first layout pass.
        layoutManager.scrollToPositionWithOffset(indexOfFirstNonLive, 0)
        (itemView.findViewById<RecyclerView>(R.id.rv_home_non_live_fixtures_bottom)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        val liveFixturesList = mutableListOf<FixturesListingCustomItemModel>()
        val nonLiveFixturesList = mutableListOf<FixturesListingCustomItemModel>()

        // Uses the same LIVE test as the filter above, so the index passed to the scroll refers to
        // the same list the adapter receives.
        receivedFixturesListingData.fixturesArray.forEach { matchModel ->
            if (matchModel.matchOngoingStatus == MatchStatusEnumValues.LIVE.matchStatusValue) {
                liveFixturesList.add(matchModel)
            } else {
                nonLiveFixturesList.add(matchModel)
            }

        }

        // There is no early return in the empty case, so the click callbacks below are still
        // registered on an adapter that has no items.
        if (nonLiveFixturesList.size > 0) {

            itemView.findViewById<RecyclerView>(R.id.rv_home_non_live_fixtures_bottom)?.visibility =
                View.VISIBLE

            nonLiveFixturesBottomListingAdapter.addAll(nonLiveFixturesList)

            itemView.findViewById<RecyclerView>(R.id.rv_home_non_live_fixtures_bottom)?.adapter =
                this.nonLiveFixturesBottomListingAdapter

            // A tap on the row itself reports the holder position and the whole widget model. The
            // safe call means the tap does nothing when no outer callback is set.
            itemView.setOnClickListener {

                itemClickCallbackWithPosAndData?.onItemClickedWithPositionAndData(
                    adapterPosition,
                    receivedData
                )

            }

        } else {

            itemView.findViewById<RecyclerView>(R.id.rv_home_non_live_fixtures_bottom)?.visibility =
                View.GONE

        }

        matchCentreClickEvent()
        streamButtonClickEvent()

    }

    private fun matchCentreClickEvent() {

        nonLiveFixturesBottomListingAdapter.setItemClickCallbackWithPosAndData(object :
            BaseViewHolder.ItemClickedCallbackWithPositionAndData<FixturesListingCustomItemModel> {
            override fun onItemClickedWithPositionAndData(
                position: Int,
                data: FixturesListingCustomItemModel
            ) {

                // Extras use plain string keys, so the receiving activity must read the same
                // literals.
                itemView.context.startActivity(Intent(itemView.context,
                    MatchCentreActivity::class.java).apply {

                    putExtra(
                        "matchCentreMatchIdKey", data.gameId
                    )
                    putExtra("matchCentreUrlKey", data.matchCentreUrl)

                })

            }

        })

    }

    /**
     * Registers the adapter's stream-button callback and routes it by the partner id of the
     * fixture's videoSourceStreamingModel. Youtube goes to VideoDetailsActivity and FanCode goes
     * to CustomWebViewActivity. Both pass the stream model as a Parcelable.
     */
    private fun streamButtonClickEvent() {
        nonLiveFixturesBottomListingAdapter.setSingleClickCallbackWithPosAndData(object :
            BaseViewHolder.SingleItemClickedCallbackWithPositionAndData<FixturesListingCustomItemModel> {
            override fun onSingleItemClickedWithPositionAndData(
                position: Int,
                data: FixturesListingCustomItemModel
            ) {

                // The when has no else, so a partner id that matches neither branch starts no
                // activity.
                when {

                    (data.videoSourceStreamingModel?.partnerId == VideoFeedsSourceEnumValues.Youtube.partnerIdValue) -> {

                        val bundle = Bundle().apply {
                            putParcelable(
                                "liveStreamingDataObjectKey",
                                data.videoSourceStreamingModel
                            )
                        }

                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                VideoDetailsActivity::class.java
                            ).apply { putExtras(bundle) })

                    }

                    (data.videoSourceStreamingModel?.partnerId == VideoFeedsSourceEnumValues.FanCode.partnerIdValue) -> {

                        // Two short names A and B produce the title "A vs B", which is passed only
                        // to the web view screen.
                        val teamNameData =
                            "${data.firstTeamShortName} vs ${data.secondTeamShortName}"

                        val bundle = Bundle().apply {
                            putString("TeamNameForWebView", teamNameData)
                            putParcelable(
                                "liveStreamingDataObjectKey",
                                data.videoSourceStreamingModel
                            )
                        }

                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                CustomWebViewActivity::class.java
                            ).apply { putExtras(bundle) })

                    }

                }

            }

        })

    }

}
