/*
 * Builds the home screen's widget list by pairing a layout response with a fixtures response. It
 * then keeps that list current by polling fixtures on a fixed interval and posting results through
 * four LiveData fields. getLayoutBuilderData is the entry point: its zip combiner stores the live
 * fixtures and the widget template in shared lists, then starts the poll. Each poll tick goes
 * through setLiveStreamingDataInFixtures, which attaches video sources by match year and rebuilds
 * the layout when the number of live matches differs from the stored one. Key moments are fetched
 * separately, with entity ids cached per game id, and every subscription goes into
 * compositeDisposable so stopCurrentOngoingOperations ends them all.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.pelrorex.europeancricket.networkApiCoreLogic.GetEntityIdData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetFixturesListingData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetHomeLayoutBuilderData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetKeyMomentsData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetVideoFeedsSourceData
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.FixturesWidgetContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LiveFixturesWidgetContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel.VideosListingCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.ui.base.BaseViewModel
import com.pelrorex.europeancricket.utils.DateFormatUtility
import com.pelrorex.europeancricket.utils.SingleLiveEvent
import com.pelrorex.europeancricket.utils.enums.MatchStatusEnumValues
import com.pelrorex.europeancricket.utils.enums.homeLayoutBuilderEnums.LBHomeWidgetTypeEnum

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Each injected network class returns an Observable that this class subscribes on
 * schedulerProvider.io() and observes on schedulerProvider.ui(), so every LiveData field here is
 * set on the ui scheduler.
 */
class HomeFragmentViewModel @Inject
constructor(
    private val getHomeLayoutBuilderData : GetHomeLayoutBuilderData,
    private val getFixturesListingData: GetFixturesListingData,
    private val getVideoFeedsSourceData : GetVideoFeedsSourceData,
    private val schedulerProvider: SchedulerSkeleton,
    private val getEntityIdData: GetEntityIdData,
    private val getKeyMomentsData: GetKeyMomentsData
) : BaseViewModel(), LifecycleObserver {

    // Receives the full widget list, both from the first zip and from poll ticks where the live
    // match count changes.
    val layoutBuilderListingLiveData by lazy {
        MutableLiveData<ArrayList<LayoutBuilderCustomItemModel>>()
    }

    // Set on every completed poll tick with only the LIVE matches, even when the layout is not
    // rebuilt.
    val liveFixturesListingLiveData by lazy {
        SingleLiveEvent<ArrayList<FixturesListingCustomItemModel>>()
    }

    // Set with upcoming and completed matches only on ticks where the live count is unchanged,
    // because a rebuilt layout already carries them.
    val remainingFixturesListingLiveData by lazy {
        SingleLiveEvent<ArrayList<FixturesListingCustomItemModel>>()
    }

    // Set by both branches of getKeyMomentsForLiveData.
    val keyMomentsLiveData by lazy {
        SingleLiveEvent<ArrayList<VideosListingCustomItemModel>>()
    }

    // Maps a game id to the entity id fetched for it; entries are added and never removed, so once
    // an entry exists later calls for that game skip the entity id request.
    private val entityIdHashMap = HashMap<String,String>()

    // Live fixtures the current layout was built with; its size is what each poll tick compares
    // against to decide whether to rebuild.
    private val liveFixturesList = arrayListOf<FixturesListingCustomItemModel>()
    // Widget template from the last layout response; poll ticks rebuild from these same objects,
    // so widgetData is overwritten on items that were already posted.
    private val listOfLayoutBuilderItems = arrayListOf<LayoutBuilderCustomItemModel>()

    // Both requests run on io and zip emits once each has emitted, pairing their first values into
    // one combiner call.
    fun getLayoutBuilderData(){

        compositeDisposable.add(
            Observable.zip(
                getHomeLayoutBuilderData.getLayoutBuilderListingData().subscribeOn(schedulerProvider.io()),
                getFixturesListingData.getFixturesData(DateFormatUtility.getTimeZoneOffsetValue()).subscribeOn(schedulerProvider.io()),
                BiFunction<ArrayList<LayoutBuilderCustomItemModel>, ArrayList<FixturesListingCustomItemModel>, ArrayList<LayoutBuilderCustomItemModel>> {
                        layoutBuilderItems, fixturesItems ->

                    val liveFixtureItems = fixturesItems.filter { it.matchOngoingStatus ==
                            MatchStatusEnumValues.LIVE.matchStatusValue }
                    // Fixtures with any other status fall in neither list, but the no-live branch
                    // below gives all fixturesItems to the top widget, other statuses included.
                    val notLiveFixtureItem = fixturesItems.filter { it.matchOngoingStatus ==
                            MatchStatusEnumValues.UPCOMING.matchStatusValue || it.matchOngoingStatus ==
                            MatchStatusEnumValues.COMPLETED.matchStatusValue }

                    // The shared lists are refilled, not appended to, so a repeat call after
                    // stopCurrentOngoingOperations builds the layout from this answer alone.
                    liveFixturesList.clear()
                    liveFixturesList.addAll(liveFixtureItems)
                    listOfLayoutBuilderItems.clear()
                    listOfLayoutBuilderItems.addAll(layoutBuilderItems)

                    val listOfItems = arrayListOf<LayoutBuilderCustomItemModel>()

                    // With live matches, FixturesWidgetTop is dropped by the empty first branch
                    // (so the later Top check never matches), LiveFixtureWidget gets the live list
                    // and FixturesWidgetBottom the upcoming and completed list; a template of Top,
                    // Live, Bottom and one other widget becomes Live, Bottom and that other
                    // widget.
                    if (liveFixturesList.isNotEmpty()){
                        listOfLayoutBuilderItems.forEach {
                            if (it.widgetType == LBHomeWidgetTypeEnum.FixturesWidgetTop.widgetType){

                            }else if (it.widgetType == LBHomeWidgetTypeEnum.LiveFixtureWidget.widgetType){
                                it.widgetData = LiveFixturesWidgetContainerData(ArrayList(liveFixtureItems))
                                listOfItems.add(it)
                            }else if (it.widgetType == LBHomeWidgetTypeEnum.FixturesWidgetTop.widgetType ||
                                it.widgetType == LBHomeWidgetTypeEnum.FixturesWidgetBottom.widgetType){
                                it.widgetData = FixturesWidgetContainerData(ArrayList(notLiveFixtureItem))
                                listOfItems.add(it)
                            }else{
                                listOfItems.add(it)
                            }
                        }
                    }else{
                        // Without live matches, LiveFixtureWidget and FixturesWidgetBottom are
                        // dropped and FixturesWidgetTop carries every fetched fixture; Top, Live
                        // and Bottom become just Top.
                        listOfLayoutBuilderItems.forEach {
                            if (it.widgetType == LBHomeWidgetTypeEnum.LiveFixtureWidget.widgetType ||
                                it.widgetType == LBHomeWidgetTypeEnum.FixturesWidgetBottom.widgetType){

                            }else if (it.widgetType == LBHomeWidgetTypeEnum.FixturesWidgetTop.widgetType){
                                it.widgetData = FixturesWidgetContainerData(ArrayList(fixturesItems))
                                listOfItems.add(it)
                            }else{
                                listOfItems.add(it)
                            }
                        }
                    }

                    // Polling starts inside the combiner, so it begins only after both first
                    // responses arrive, and each call of getLayoutBuilderData adds one more
                    // polling subscription to compositeDisposable.
                    getFixturesPoolingListing()
                    listOfItems
                }
            ).observeOn(schedulerProvider.ui())
                .subscribe { layoutBuilderItems ->
                    layoutBuilderListingLiveData.value = layoutBuilderItems
                }
        )

    }

    // Observable.interval emits its first tick after one full period, so the first refresh comes a
    // whole interval after the layout, then one request per tick; flatMap merges responses, so a
    // slow response can arrive after a later one. The time zone offset is read again on each tick.
    private fun getFixturesPoolingListing(){
        compositeDisposable.add(
            Observable.interval(getFixturesListingData.getRefreshIntervalForUpdatingFixtures(), TimeUnit.SECONDS)
                .flatMap {
                    getFixturesListingData.getFixturesData(DateFormatUtility.getTimeZoneOffsetValue())
                }.repeat()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe {

                    setLiveStreamingDataInFixtures(fixturesItemArray = it)
                }
        )
    }

    // Uses the cached entity id for gameId when present; otherwise it fetches the id, stores it
    // and chains the key moments request on it, so both paths end by setting keyMomentsLiveData.
    fun getKeyMomentsForLiveData(entityIdUrl : String,keyMomentsUrl : String, gameId: String){
        val result = entityIdHashMap[gameId]
        if (result != null){
            compositeDisposable.add(
                getKeyMomentsData.getKeyMomentsData(keyMomentsUrl = keyMomentsUrl,entityId = result)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe { keyMomentsItems->
                        keyMomentsLiveData.value = keyMomentsItems
                    }

            )
        }else{
            compositeDisposable.add(
                getEntityIdData.getEntityIdData(entityIdUrl = entityIdUrl,gameId = gameId)
                    .subscribeOn(schedulerProvider.io())
                    .flatMap {  result->
                        entityIdHashMap[gameId] = result
                        // The map entry is written inside flatMap on the io scheduler, before this
                        // key moments request is made.
                        getKeyMomentsData.getKeyMomentsData(keyMomentsUrl = keyMomentsUrl, entityId = result).subscribeOn(schedulerProvider.io())
                    }
                    .observeOn(schedulerProvider.ui())
                    .subscribe {
                            keyMomentsLiveData.value = it

                    }
            )
        }
    }

    // Collects the distinct match years, requests video sources once per year, and only after
    // every year has answered splits the fixtures and either rebuilds the layout or posts the
    // remaining fixtures. An empty fixture list yields no years, so nothing is requested or posted
    // for that tick.
    private fun setLiveStreamingDataInFixtures(fixturesItemArray : ArrayList<FixturesListingCustomItemModel>){
        val matchYearArrayList = arrayListOf<String>()
        fixturesItemArray.forEach { fixturesItem ->
            // The year is the third space-separated part of the match date
            val matchYear = fixturesItem.matchDate.split(" ").toTypedArray()[2]
            // Years are kept distinct, so fixtures spread over 2 years cause 2 requests, not one
            // per fixture.
            if (!matchYearArrayList.contains(matchYear)) {
                matchYearArrayList.add(matchYear)
            }
        }

        if (matchYearArrayList.size>0){
            // Counts answered year requests; every subscription observes on the ui scheduler, so
            // the increments run one at a time there.
            var checkItem = 0
            matchYearArrayList.forEach { matchYear->
                compositeDisposable.add(getVideoFeedsSourceData.getVideoFeedsSourceViaYearData(matchYear)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe {
                        // Each streaming source goes to the first fixture whose modifiedMatchId
                        // equals its matchId as text; break stops there, so a second fixture with
                        // the same id is left unchanged.
                        it.forEach { streamingSourceItem ->
                            for (fixturesItem in fixturesItemArray) {
                                if (fixturesItem.modifiedMatchId == streamingSourceItem.matchId.toString()) {
                                    fixturesItem.videoSourceStreamingModel = streamingSourceItem
                                    break
                                }
                            }
                        }
                        // The rest runs only on the response that brings the count up to the
                        // number of years; with years 2021 and 2022, whichever answers second does
                        // it.
                        checkItem++
                        if (matchYearArrayList.size == checkItem) {
                            val liveItemsList =
                                fixturesItemArray.filter { it.matchOngoingStatus == MatchStatusEnumValues.LIVE.matchStatusValue }
                            val otherItemsList =
                                fixturesItemArray.filter { it.matchOngoingStatus == MatchStatusEnumValues.UPCOMING.matchStatusValue || it.matchOngoingStatus ==
                                        MatchStatusEnumValues.COMPLETED.matchStatusValue }
                            liveFixturesListingLiveData.value = ArrayList(liveItemsList)
                            // Only counts are compared: going from one live match to a different
                            // single live match keeps the sizes equal, so the layout is not
                            // rebuilt and only remainingFixturesListingLiveData is set.
                            if (liveFixturesList.size != liveItemsList.size) {
                                val items = arrayListOf<LayoutBuilderCustomItemModel>()
                                items.clear()

                                // Same widget selection as in getLayoutBuilderData, applied to the
                                // stored template with this tick's lists.
                                if (liveItemsList.isNotEmpty()){
                                    listOfLayoutBuilderItems.forEach {
                                        if (it.widgetType == LBHomeWidgetTypeEnum.FixturesWidgetTop.widgetType){

                                        }else if (it.widgetType == LBHomeWidgetTypeEnum.LiveFixtureWidget.widgetType){
                                            it.widgetData = LiveFixturesWidgetContainerData(ArrayList(liveItemsList))
                                            items.add(it)
                                        }else if (it.widgetType == LBHomeWidgetTypeEnum.FixturesWidgetTop.widgetType ||
                                            it.widgetType == LBHomeWidgetTypeEnum.FixturesWidgetBottom.widgetType){
                                            it.widgetData = FixturesWidgetContainerData(ArrayList(otherItemsList))
                                            items.add(it)
                                        }else{
                                            items.add(it)
                                        }
                                    }
                                }else{
                                    // The first check drops LiveFixtureWidget and
                                    // FixturesWidgetBottom, so only FixturesWidgetTop and other
                                    // widgets reach the list, with Top given every polled fixture.
                                    listOfLayoutBuilderItems.forEach {
                                        if (it.widgetType == LBHomeWidgetTypeEnum.LiveFixtureWidget.widgetType ||
                                            it.widgetType == LBHomeWidgetTypeEnum.FixturesWidgetBottom.widgetType){

                                        }else if (it.widgetType == LBHomeWidgetTypeEnum.LiveFixtureWidget.widgetType){
                                            it.widgetData = LiveFixturesWidgetContainerData(ArrayList(liveItemsList))
                                            items.add(it)
                                        }else if (it.widgetType == LBHomeWidgetTypeEnum.FixturesWidgetTop.widgetType ||
                                            it.widgetType == LBHomeWidgetTypeEnum.FixturesWidgetBottom.widgetType){
                                            it.widgetData = FixturesWidgetContainerData(ArrayList(fixturesItemArray))
                                            items.add(it)
                                        }else{
                                            items.add(it)
                                        }
                                    }
                                }
                                layoutBuilderListingLiveData.value = items
                                // The stored live list is replaced only after a rebuild, so the
                                // next tick compares against the count the posted layout shows.
                                liveFixturesList.clear()
                                liveFixturesList.addAll(ArrayList(liveItemsList))
                            }else{
                                remainingFixturesListingLiveData.value = ArrayList(otherItemsList)
                            }

                        }
                    })
            }
        }
    }

    // clear disposes every subscription, the poll included, but leaves compositeDisposable usable,
    // so getLayoutBuilderData can start everything again; cached entity ids and stored lists are
    // kept.
    fun stopCurrentOngoingOperations(){
        compositeDisposable.clear()
    }
}
