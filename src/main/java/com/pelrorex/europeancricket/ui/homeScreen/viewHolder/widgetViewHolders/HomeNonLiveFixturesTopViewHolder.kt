/*
 * Builds a horizontal, page-snapping carousel of a home-screen widget's fixtures that are not
 * live, and routes taps on it to other screens. loadData reads the widget payload as fixtures
 * container data and sets up the layout manager and snap helper. It then picks a start position,
 * drops live fixtures, fills a fresh adapter and registers two callbacks on that adapter. A card
 * tap opens the match centre for that game. A stream-button tap opens either a video screen or a
 * web view, depending on the stream's partner id. Both callback helpers read the lateinit adapter,
 * so they only work after loadData has assigned it.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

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
import com.pelrorex.europeancricket.utils.reArrangeFixturesListing
import com.pelrorex.europeancricket.utils.enums.MatchStatusEnumValues
import com.pelrorex.europeancricket.utils.enums.VideoFeedsSourceEnumValues

/**
 * Bound with layout-builder items whose widget data is a fixtures container; loadData casts to it
 * without a check.
 */
class HomeNonLiveFixturesTopViewHolder(itemView: View) :
    BaseViewHolder<LayoutBuilderCustomItemModel>(itemView) {

    /**
     * Replaced on every bind, so callbacks set on an adapter from an earlier bind go away with it.
     */
    private lateinit var nonLiveFixturesTopListingAdapter: HomeNonLiveFixturesAdapter

    override fun loadData(receivedData: LayoutBuilderCustomItemModel) {
        val context: Context = itemView.context
        val linearLayoutManagerNonLive = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Each card takes 80% of the device width so the next one peeks in
        val widthForAdapterView = getDeviceWidth() - ((getDeviceWidth() / 100) * 20)
        // The card width is 80% of the device width, with the division by 100 done first: for a
        // 1000 px screen, 1000 / 100 = 10, times 20 = 200, so each card gets 800 px.
        nonLiveFixturesTopListingAdapter = HomeNonLiveFixturesAdapter(widthForAdapterView)
        // This fixture array feeds both the start position and the cards, so the two must come
        // from the same payload.
        val fixturesWidgetContainerData = receivedData.widgetData as FixturesWidgetContainerData
        val pagerSnapHelper = PagerSnapHelper()
        itemView.findViewById<RecyclerView?>(R.id.rv_home_non_live_fixtures_top)?.layoutManager =
            linearLayoutManagerNonLive
        // Clear any previous fling listener before attaching the snap helper again
        itemView.findViewById<RecyclerView?>(R.id.rv_home_non_live_fixtures_top)?.onFlingListener =
            null
        // PagerSnapHelper installs itself as the fling listener and throws IllegalStateException
        // if one is already set, which is why the listener is cleared above when a recycled holder
        // is bound again with a new helper.
        pagerSnapHelper.attachToRecyclerView(itemView.findViewById<RecyclerView?>(R.id.rv_home_non_live_fixtures_top))
        // The value returned by reArrangeFixturesListing is used as the adapter index the carousel
        // opens at; the helper gets its own copy of the non-live fixtures.
        val reArrangedPosition =
            reArrangeFixturesListing(ArrayList(fixturesWidgetContainerData.fixturesArray.filter { it.matchOngoingStatus != MatchStatusEnumValues.LIVE.matchStatusValue }))
        // The index comes from the fixtures without the live ones, the list the adapter shows. The
        // layout manager holds the position and applies it at the next layout, after the adapter
        // is attached below.
        linearLayoutManagerNonLive.scrollToPositionWithOffset(reArrangedPosition, 0)
        (itemView.findViewById<RecyclerView?>(R.id.rv_home_non_live_fixtures_top)?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false

        // Fixtures are split by live status, keeping their array order; only the non-live list is
        // handed to the adapter.
        val matchListingArrayForLive = ArrayList<FixturesListingCustomItemModel>()
        val matchListingArrayForNonLive = ArrayList<FixturesListingCustomItemModel>()
        val apiResultArray = fixturesWidgetContainerData.fixturesArray

        for (fixture in apiResultArray) {
            // Only an exact match with the LIVE status value counts as live; any other status,
            // including an unknown one, lands in the non-live list.
            if (fixture.matchOngoingStatus == MatchStatusEnumValues.LIVE.matchStatusValue) {
                matchListingArrayForLive.add(fixture)
                continue
            }
            matchListingArrayForNonLive.add(fixture)
        }

        // When the array is empty or every fixture is live, the carousel is hidden and no adapter
        // is attached, but the callbacks below are still set on the new adapter.
        if (matchListingArrayForNonLive.size > 0) {
            itemView.findViewById<RecyclerView?>(R.id.rv_home_non_live_fixtures_top)?.visibility =
                View.VISIBLE
            // Items are added before the adapter is attached, so the first layout already has them
            // and the pending start position can take effect.
            nonLiveFixturesTopListingAdapter.addAll(matchListingArrayForNonLive)
            itemView.findViewById<RecyclerView?>(R.id.rv_home_non_live_fixtures_top)?.adapter =
                nonLiveFixturesTopListingAdapter

        } else
            itemView.findViewById<RecyclerView?>(R.id.rv_home_non_live_fixtures_top)?.visibility =
                View.GONE


        // Both calls register on the adapter created at the start of this bind, so they must stay
        // after that assignment.
        matchCentreClickEvent()
        streamButtonClickEvent()
    }

    /**
     * Handles a tap on a fixture card: the adapter reports the tapped fixture, and this opens the
     * match centre for it.
     */
    private fun matchCentreClickEvent() {
        nonLiveFixturesTopListingAdapter.setItemClickCallbackWithPosAndData(object :
            BaseViewHolder.ItemClickedCallbackWithPositionAndData<FixturesListingCustomItemModel> {
            override fun onItemClickedWithPositionAndData(
                position: Int,
                data: FixturesListingCustomItemModel
            ) {
                val moveToMatchCentre =
                    Intent(itemView.context, MatchCentreActivity::class.java)
                // The tapped fixture's game id and match centre URL travel as string-keyed extras;
                // the receiving screen has to use the same keys.
                moveToMatchCentre.putExtra("matchCentreMatchIdKey", data.gameId)
                moveToMatchCentre.putExtra("matchCentreUrlKey", data.matchCentreUrl)
                itemView.context.startActivity(moveToMatchCentre)
            }
        })
    }

    /**
     * Handles the stream button: the target screen is chosen by the partner id of the fixture's
     * streaming model.
     */
    private fun streamButtonClickEvent() {
        nonLiveFixturesTopListingAdapter.setSingleClickCallbackWithPosAndData(object :
            BaseViewHolder.SingleItemClickedCallbackWithPositionAndData<FixturesListingCustomItemModel> {
            override fun onSingleItemClickedWithPositionAndData(
                position: Int,
                data: FixturesListingCustomItemModel
            ) {
                // A YouTube stream goes to the video details screen with only the streaming model;
                // a FanCode stream goes to the web view with a title added; a partner id matching
                // neither branch leaves the tap without effect.
                if (data.videoSourceStreamingModel?.partnerId == VideoFeedsSourceEnumValues.Youtube.partnerIdValue) {
                    val streamingDataBundle = Bundle()
                    streamingDataBundle.putParcelable(
                        "liveStreamingDataObjectKey",
                        data.videoSourceStreamingModel
                    )
                    val moveToVideoDetails =
                        Intent(itemView.context, VideoDetailsActivity::class.java)
                    moveToVideoDetails.putExtras(streamingDataBundle)
                    itemView.context.startActivity(moveToVideoDetails)
                } else if (data.videoSourceStreamingModel?.partnerId == VideoFeedsSourceEnumValues.FanCode.partnerIdValue) {
                    // The short names form the web view title, for example "AAA" and "BBB" give
                    // "AAA vs BBB".
                    val teamNameForWebView =
                        data.firstTeamShortName + " vs " + data.secondTeamShortName
                    val streamingDataBundle = Bundle()
                    streamingDataBundle.putString("TeamNameForWebView", teamNameForWebView)
                    streamingDataBundle.putParcelable(
                        "liveStreamingDataObjectKey",
                        data.videoSourceStreamingModel
                    )
                    val moveToWebView =
                        Intent(itemView.context, CustomWebViewActivity::class.java)
                    moveToWebView.putExtras(streamingDataBundle)
                    itemView.context.startActivity(moveToWebView)
                }
            }
        })
    }

}
