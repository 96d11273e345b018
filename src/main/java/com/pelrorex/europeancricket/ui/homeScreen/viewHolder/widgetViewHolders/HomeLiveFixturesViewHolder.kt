/*
 * Binds the home screen's live fixtures widget: it keeps only the matches whose status equals the
 * LIVE value and shows them in a horizontal carousel that snaps one card at a time and has a line
 * indicator. When no match is live, the carousel is hidden. Tapping a card opens the match centre,
 * while the stream button opens either a video details screen or a web view, chosen by the
 * stream's partner id. A scroll listener records the first fully visible card in itemPosition, and
 * updateLiveFixturesData passes fresh lists to the adapter once loadData has created it.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewHolder.widgetViewHolders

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
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LiveFixturesWidgetContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel.VideosListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.customViews.CustomWebViewActivity
import com.pelrorex.europeancricket.ui.homeScreen.adapter.widgetAdapters.HomeLiveFixturesAdapter
import com.pelrorex.europeancricket.ui.matchCentreSection.activity.MatchCentreActivity
import com.pelrorex.europeancricket.ui.videoDetailsSection.activity.VideoDetailsActivity
import com.pelrorex.europeancricket.utils.LinePagerIndicatorDecoration
import com.pelrorex.europeancricket.utils.enums.MatchStatusEnumValues
import com.pelrorex.europeancricket.utils.enums.VideoFeedsSourceEnumValues

/**
 * ViewHolder for Home Live Fixtures Widget Type.
 *
 * @param itemView - the itemView holder for Home Live Fixtures Widget Type.
 */

class HomeLiveFixturesViewHolder(itemView: View) : BaseViewHolder<LayoutBuilderCustomItemModel>(itemView) {
    //`Region for ViewHolder`
    /**
     * Local array for Live Fixtures.
     */
    val liveFixturesArray: ArrayList<FixturesListingCustomItemModel> by lazy { arrayListOf<FixturesListingCustomItemModel>() }

    /**
     *  keyMoments Listing array
     */
    var keyMomentsListing: ArrayList<VideosListingCustomItemModel>? = null

    /**
     *  Position of the first completely visible live match.
     */
    var itemPosition: Int = 0

    /**
     * Live Fixtures widget adapter.
     */
    private lateinit var liveFixturesAdapter: HomeLiveFixturesAdapter

    //`EndRegion for ViewHolder`
    //`Region for methods

    /**
     * inherits from BaseViewHolder<LayoutBuilderCustomItemModel> to bind data and add events to the data binded.
     */
    override fun loadData(receivedData: LayoutBuilderCustomItemModel) {
        // Horizontal and not reversed, so the first live match sits at the left edge.
        val layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        // Unchecked cast: any other widgetData type throws ClassCastException here, before
        // anything is bound.
        val widgetDataModel = receivedData.widgetData as LiveFixturesWidgetContainerData
        // The scroll listener below is added on this holder's first bind only; rebinds keep it.
        val isFirstBind = !this::liveFixturesAdapter.isInitialized
        // A new adapter is built on every bind, so the click callbacks below must be set again
        // each time. If no match is live, the recycler keeps its earlier adapter but stays hidden.
        liveFixturesAdapter = HomeLiveFixturesAdapter()
        // The adapter gets keyMomentsListing as it is at bind time. Assigning the field after
        // loadData does not reach this adapter.
        liveFixturesAdapter.keyMomentsAdapterListing = keyMomentsListing
        val snapHelper = PagerSnapHelper()
        itemView.findViewById<RecyclerView?>(R.id.rv_home_live_fixtures)?.layoutManager = layoutManager
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if a fling listener is
        // already set. A previous bind's snap helper leaves one behind, so it is cleared first.
        itemView.findViewById<RecyclerView?>(R.id.rv_home_live_fixtures)?.onFlingListener = null
        snapHelper.attachToRecyclerView(itemView.findViewById<RecyclerView?>(R.id.rv_home_live_fixtures))
        (itemView.findViewById<RecyclerView?>(R.id.rv_home_live_fixtures)?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        // The indicator is added once; a rebind of this holder keeps the one already drawn.
        itemView.findViewById<RecyclerView?>(R.id.rv_home_live_fixtures)?.takeIf { it.itemDecorationCount == 0 }?.addItemDecoration(LinePagerIndicatorDecoration())


        // Emptying the list before filling it stops rebinds from stacking up duplicates. The
        // scroll listener also reads this same list.
        liveFixturesArray.clear()
        widgetDataModel.liveFixturesArrayList.forEach {
            // Example: if three fixtures arrive and only one has the LIVE status value, the
            // carousel shows just that one card.
            if(it.matchOngoingStatus ==  MatchStatusEnumValues.LIVE.matchStatusValue){
                liveFixturesArray.add(it)
            }
        }
        if (liveFixturesArray.size > 0){
            // Load the live fixtures into the recycler view adapter
            itemView.findViewById<RecyclerView>(R.id.rv_home_live_fixtures)?.visibility = View.VISIBLE
            // The fresh adapter is filled before it is attached, so the recycler gets its data at
            // the moment the adapter is swapped in.
            liveFixturesAdapter.addAll(liveFixturesArray)
            itemView.findViewById<RecyclerView?>(R.id.rv_home_live_fixtures)?.adapter = liveFixturesAdapter

        }else{
            itemView.findViewById<RecyclerView>(R.id.rv_home_live_fixtures)?.visibility = View.GONE
        }


        // Both registrations target the adapter created earlier in this call, so they must run
        // after it is assigned.
        matchCentreClickEvent()
        streamButtonClickEvent()

        // Because of isFirstBind, rebinding the same holder does not stack extra listeners.
        itemView.findViewById<RecyclerView?>(R.id.rv_home_live_fixtures)?.takeIf { isFirstBind }?.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = itemView.findViewById<RecyclerView?>(R.id.rv_home_live_fixtures)?.layoutManager as LinearLayoutManager
                    // This returns NO_POSITION while no card is fully on screen, and in that case
                    // itemPosition keeps its last value.
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if(position != RecyclerView.NO_POSITION && liveFixturesArray.isNotEmpty()){
                        itemPosition = position
                    }
                }
            }
        })
    }

    /**
     * Handles the on click for Match Centre activity binded to component in `ViewHolder`.
     */
    private fun matchCentreClickEvent() {
        // The callback ignores the position and uses only the tapped fixture's data.
        liveFixturesAdapter.setItemClickCallbackWithPosAndData(object :
            BaseViewHolder.ItemClickedCallbackWithPositionAndData<FixturesListingCustomItemModel> {
            override fun onItemClickedWithPositionAndData(
                position: Int, data: FixturesListingCustomItemModel
            ) {
                itemView.context.startActivity(
                    Intent(
                        itemView.context,
                        MatchCentreActivity::class.java
                    ).apply {
                        // MatchCentreActivity receives both the game id and the match centre URL
                        // as string-keyed extras.
                        putExtra("matchCentreMatchIdKey",data.gameId)
                        putExtra("matchCentreUrlKey",data.matchCentreUrl)
                    })
            }
        })
    }
    /**
     * Handles the on click for stream button binded to component in `ViewHolder`.
     */
    private fun streamButtonClickEvent() {
        liveFixturesAdapter.setSingleClickCallbackWithPosAndData(object :
            BaseViewHolder.SingleItemClickedCallbackWithPositionAndData<FixturesListingCustomItemModel> {
            override fun onSingleItemClickedWithPositionAndData(
                position: Int,
                data: FixturesListingCustomItemModel
            ) {
                // The partnerId comparisons are null-safe. A missing streaming model, or a partner
                // that matches neither branch, makes the tap do nothing.
                if(data.videoSourceStreamingModel?.partnerId == VideoFeedsSourceEnumValues.Youtube.partnerIdValue){

                    // Bundle the list of objects
                    val bundle = Bundle()
                    // The streaming model is passed as a Parcelable, so its type must implement
                    // Parcelable.
                    bundle.putParcelable("liveStreamingDataObjectKey", data.videoSourceStreamingModel)
                    itemView.context.startActivity(
                        Intent(
                            itemView.context,
                            VideoDetailsActivity::class.java
                        ).apply {
                            putExtras(bundle)
                        }
                    )

                }else if (data.videoSourceStreamingModel?.partnerId == VideoFeedsSourceEnumValues.FanCode.partnerIdValue){
                    // Example: short names "ENG" and "ITA" give the title "ENG vs ITA" for the web
                    // view.
                    val teamName = data.firstTeamShortName + " vs " + data.secondTeamShortName

                    // Bundle the list of objects
                    val bundle = Bundle()
                    bundle.putString("TeamNameForWebView", teamName)
                    bundle.putParcelable("liveStreamingDataObjectKey", data.videoSourceStreamingModel)
                    // The web view branch sends the same streaming object under the same key as
                    // the video branch, plus the title.
                    itemView.context.startActivity(
                        Intent(itemView.context,CustomWebViewActivity::class.java).
                        apply {
                            putExtras(bundle)
                        })
                }
            }
        })
    }
    /**
     * Before the first loadData the adapter does not exist yet, so this call does nothing and the
     * new list is dropped.
     */
    fun updateLiveFixturesData(listOfFixtures: ArrayList<FixturesListingCustomItemModel>) {
        if(this::liveFixturesAdapter.isInitialized){
            liveFixturesAdapter.updateLiveMatchesData(listOfFixtures)
        }
    }

    //`EndRegion for methods`
}
