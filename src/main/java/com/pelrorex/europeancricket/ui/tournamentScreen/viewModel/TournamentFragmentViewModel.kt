/*
 * Loads a tournament page by pairing its layout-builder widget list with the tournament's
 * fixtures. It splits the fixtures into a live set and an upcoming-or-completed set, places each
 * set into the matching widget, and posts the list to layoutBuilderListingLiveData. After that
 * first load it starts a timed poll of the same fixtures request, which compares the live count
 * against the stored snapshot to choose between rebuilding the whole widget list and posting only
 * the non-live fixtures. Fixtures also get streaming video data attached by year, and separate
 * calls fetch latest updates, latest videos and key moments, the last through a cached entity id
 * per game. Every subscription is held in compositeDisposable, so stopCurrentOngoingOperations
 * cancels them together.
 */
package com.pelrorex.europeancricket.ui.tournamentScreen.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.pelrorex.europeancricket.networkApiCoreLogic.GetEntityIdData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetFixturesWithSpecificFiltersData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetKeyMomentsData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetLatestUpdatesListingData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetTournamentLayoutBuilderData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetVideoFeedsSourceData
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingParentCustomModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.FixturesWidgetContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LiveFixturesWidgetContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel.VideosListingCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.ui.base.BaseViewModel
import com.pelrorex.europeancricket.utils.DateFormatUtility
import com.pelrorex.europeancricket.utils.SingleLiveEvent
import com.pelrorex.europeancricket.utils.enums.MatchStatusEnumValues
import com.pelrorex.europeancricket.utils.enums.tournamentLayoutBuilderEnums.LBTournamentWidgetTypeEnum

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Requests run on schedulerProvider.io() and results are observed on schedulerProvider.ui(), so
 * every .value assignment to the LiveData fields below happens after observeOn on that scheduler,
 * while the snapshot lists are refilled inside the zip function on io.
 */
class TournamentFragmentViewModel @Inject constructor(private val getTournamentLayoutBuilderData: GetTournamentLayoutBuilderData, private val getFixturesWithSpecificFiltersData: GetFixturesWithSpecificFiltersData,
                                                       private val getVideoFeedsSourceData: GetVideoFeedsSourceData, private val getLatestUpdatesListingData: GetLatestUpdatesListingData,
                                                       private val getEntityIdData: GetEntityIdData, private val getKeyMomentsData: GetKeyMomentsData,
                                                       private val schedulerProvider: SchedulerSkeleton) : BaseViewModel(), LifecycleObserver {

    /**
     * Holds the assembled widget list; it is set by the first load and again by a poll whenever
     * the number of live fixtures changes.
     */
    val layoutBuilderListingLiveData: MutableLiveData<ArrayList<LayoutBuilderCustomItemModel>> by lazy {
        MutableLiveData<ArrayList<LayoutBuilderCustomItemModel>>()
    }

    /**
     * Receives every polled fixtures answer in full, with live, upcoming, completed and any other
     * status together.
     */
    val liveFixturesListingLiveData: SingleLiveEvent<ArrayList<FixturesListingCustomItemModel>> by lazy {
        SingleLiveEvent<ArrayList<FixturesListingCustomItemModel>>()
    }

    /**
     * Set from getLatestUpdatesListingData; each call replaces the value with that page's result
     * rather than merging pages.
     */
    val latestUpdatesListingLiveData: SingleLiveEvent<LBListingParentCustomModel> by lazy {
        SingleLiveEvent<LBListingParentCustomModel>()
    }

    val latestVideosListingLiveData: SingleLiveEvent<ArrayList<LBListingCustomItemModel>> by lazy {
        SingleLiveEvent<ArrayList<LBListingCustomItemModel>>()
    }

    /**
     * Set by a poll only when the live count is unchanged, and then with just the upcoming and
     * completed fixtures.
     */
    val remainingFixturesListingLiveData: SingleLiveEvent<ArrayList<FixturesListingCustomItemModel>> by lazy {
        SingleLiveEvent<ArrayList<FixturesListingCustomItemModel>>()
    }

    /**
     * Set from getKeyMomentsForLiveData with the key moments of one game.
     */
    val keyMomentsLiveData: SingleLiveEvent<ArrayList<VideosListingCustomItemModel>> by lazy {
        SingleLiveEvent<ArrayList<VideosListingCustomItemModel>>()
    }

    /**
     * Caches the entity id fetched for each gameId, so repeat key-moment requests for that game
     * skip the entity-id call.
     */
    private val entityIdHashMap = HashMap<String, String>()

    /**
     * Live fixtures from the latest load or rebuild; each poll compares its live count against
     * this size.
     */
    private val liveFixturesList = ArrayList<FixturesListingCustomItemModel>()

    /**
     * Widget list from the latest layout response; polls rebuild from it and overwrite widgetData
     * on these same objects.
     */
    private val listOfLayoutBuilderItems = arrayListOf<LayoutBuilderCustomItemModel>()

    /**
     * Runs the layout request and the tournament fixtures request in parallel on io and zips them,
     * so the combining function runs only once both have emitted, pairing their first items. The
     * filter values are passed as given, together with the device's timezone offset from
     * DateFormatUtility.
     */
    fun getTournamentLayoutBuilderData(pageAlias: String, tournamentId: String) {
        compositeDisposable.add(Observable.zip(getTournamentLayoutBuilderData.getTournamentLayoutBuilderListingData(pageAlias).subscribeOn(schedulerProvider.io()),
                getFixturesWithSpecificFiltersData.getFixturesWithTournamentFilterData(
                        "e636565303", "0", DateFormatUtility.getTimeZoneOffsetValue(), tournamentId).subscribeOn(schedulerProvider.io()), BiFunction { layoutBuilderItems: ArrayList<LayoutBuilderCustomItemModel>,
                                                                                                                                                     fixturesItems: ArrayList<FixturesListingCustomItemModel> ->
            val liveFixturesListing = fixturesItems.filter {
                // Fixtures whose status is none of LIVE, UPCOMING or COMPLETED fall into neither
                // this list nor the next, though they still reach the top widget in the no-live
                // case below.
                it.matchOngoingStatus == MatchStatusEnumValues.LIVE.matchStatusValue
            }

            val combinedFixturesListing = fixturesItems.filter {
                it.matchOngoingStatus == MatchStatusEnumValues.UPCOMING.matchStatusValue ||
                        it.matchOngoingStatus == MatchStatusEnumValues.COMPLETED.matchStatusValue
            }

            // These snapshots are refilled, not appended to, so a repeat load builds from this
            // answer alone, and later polls read them as the baseline.
            liveFixturesList.clear()
            liveFixturesList.addAll(liveFixturesListing)
            listOfLayoutBuilderItems.clear()
            listOfLayoutBuilderItems.addAll(layoutBuilderItems)

            // Video sources are fetched asynchronously and attached to these same fixture objects
            // later, so the list posted below may show them only after those requests finish.
            setLiveStreamingDataInFixtures(fixturesItems)

            val finalList = arrayListOf<LayoutBuilderCustomItemModel>()

            // With live fixtures, FixturesWidgetTop matches the empty first branch and is dropped;
            // the live widget gets the live list, FixturesWidgetBottom gets the upcoming and
            // completed list, and every other widget passes through unchanged in layout order.
            if (liveFixturesList.isNotEmpty()) {
                listOfLayoutBuilderItems.forEach {
                    when {
                        it.widgetType == LBTournamentWidgetTypeEnum.FixturesWidgetTop.widgetType -> {

                        }
                        it.widgetType == LBTournamentWidgetTypeEnum.LiveFixtureWidget.widgetType -> {
                            // The ArrayList copy keeps each widget's list separate from the
                            // filtered result, though the fixture objects inside are shared.
                            it.widgetData = LiveFixturesWidgetContainerData(ArrayList(liveFixturesListing))
                            finalList.add(it)
                        }
                        it.widgetType == LBTournamentWidgetTypeEnum.FixturesWidgetTop.widgetType || it.widgetType == LBTournamentWidgetTypeEnum.FixturesWidgetBottom.widgetType -> {
                            it.widgetData = FixturesWidgetContainerData(ArrayList(combinedFixturesListing))
                            finalList.add(it)
                        }
                        else -> {
                            finalList.add(it)
                        }
                    }
                }
            } else {
                // With no live fixtures, the filter drops LiveFixtureWidget and
                // FixturesWidgetBottom, so FixturesWidgetTop is the widget that gets data, and it
                // receives every fixture rather than a filtered set. Example: 0 live and 5
                // upcoming fixtures leave the top widget holding all 5.
                listOfLayoutBuilderItems.forEach {
                    if (it.widgetType != LBTournamentWidgetTypeEnum.LiveFixtureWidget.widgetType && it.widgetType != LBTournamentWidgetTypeEnum.FixturesWidgetBottom.widgetType) {
                        when {
                            it.widgetType == LBTournamentWidgetTypeEnum.LiveFixtureWidget.widgetType -> {
                                it.widgetData = LiveFixturesWidgetContainerData(ArrayList(liveFixturesListing))
                                finalList.add(it)
                            }
                            it.widgetType == LBTournamentWidgetTypeEnum.FixturesWidgetTop.widgetType -> {
                                it.widgetData = FixturesWidgetContainerData(ArrayList(fixturesItems))
                                finalList.add(it)
                            }
                            else -> {
                                finalList.add(it)
                            }
                        }
                    }
                }
            }

            // Called inside the combining function, so polling starts only after a successful
            // combined load; calling this method again adds another poll beside any earlier one
            // until compositeDisposable is cleared.
            getFixturesPoolingListing(tournamentId)

            finalList
        }).observeOn(schedulerProvider.ui()).subscribe({
            // Runs on the ui scheduler, once per call of this method when both requests have
            // emitted.
            layoutBuilderListingLiveData.value = it
        }))
    }

    /**
     * Waits the interval from getRefreshIntervalForUpdatingFixtures, in seconds, before the first
     * tick, then refetches on each tick; repeat resubscribes to the whole chain whenever it
     * completes.
     */
    private fun getFixturesPoolingListing(tournamentId: String) {
        compositeDisposable.add(
                Observable.interval(getFixturesWithSpecificFiltersData.getRefreshIntervalForUpdatingFixtures(), TimeUnit.SECONDS).flatMap {
                    getFixturesWithSpecificFiltersData.getFixturesWithTournamentFilterData(
                            "e636565303", "0", DateFormatUtility.getTimeZoneOffsetValue(), tournamentId)
                }.repeat().subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui()).subscribe({ fixturesItemArray ->
                            setLiveStreamingDataInFixtures(fixturesItemArray)
                            // The full answer is posted before the comparison below, so this field
                            // gets every tick whichever branch then runs.
                            liveFixturesListingLiveData.value = fixturesItemArray

                            val liveFixturesListing = fixturesItemArray.filter {
                                it.matchOngoingStatus == MatchStatusEnumValues.LIVE.matchStatusValue
                            }

                            val combinedFixturesListing = fixturesItemArray.filter {
                                it.matchOngoingStatus == MatchStatusEnumValues.UPCOMING.matchStatusValue ||
                                        it.matchOngoingStatus == MatchStatusEnumValues.COMPLETED.matchStatusValue
                            }

                            when {
                                // Only the count of live fixtures is compared, not their ids.
                                // Example: a baseline of 2 live and a tick with 3 live rebuilds
                                // the layout, while a baseline of 2 and a tick with 2 different
                                // live matches takes the else branch and posts only the non-live
                                // fixtures.
                                liveFixturesList.size != liveFixturesListing.size -> {
                                    val finalList = arrayListOf<LayoutBuilderCustomItemModel>()

                                    finalList.clear()

                                    // Same widget assignment as the first load: top widget
                                    // dropped, live widget given the live list, bottom widget
                                    // given the upcoming and completed list.
                                    if (liveFixturesListing.isNotEmpty()) {
                                        listOfLayoutBuilderItems.forEach {
                                            when {
                                                it.widgetType == LBTournamentWidgetTypeEnum.FixturesWidgetTop.widgetType -> {

                                                }
                                                it.widgetType == LBTournamentWidgetTypeEnum.LiveFixtureWidget.widgetType -> {
                                                    it.widgetData = LiveFixturesWidgetContainerData(ArrayList(liveFixturesListing))
                                                    finalList.add(it)
                                                }
                                                it.widgetType == LBTournamentWidgetTypeEnum.FixturesWidgetTop.widgetType ||
                                                        it.widgetType == LBTournamentWidgetTypeEnum.FixturesWidgetBottom.widgetType -> {
                                                    it.widgetData = FixturesWidgetContainerData(ArrayList(combinedFixturesListing))
                                                    finalList.add(it)
                                                }
                                                else -> {
                                                    finalList.add(it)
                                                }
                                            }
                                        }
                                    } else {
                                        // Same as the first load's no-live case: with
                                        // LiveFixtureWidget and FixturesWidgetBottom filtered out,
                                        // FixturesWidgetTop receives the whole polled answer.
                                        listOfLayoutBuilderItems.forEach {
                                            if (it.widgetType != LBTournamentWidgetTypeEnum.LiveFixtureWidget.widgetType && it.widgetType != LBTournamentWidgetTypeEnum.FixturesWidgetBottom.widgetType) {
                                                when {
                                                    it.widgetType == LBTournamentWidgetTypeEnum.LiveFixtureWidget.widgetType -> {
                                                        it.widgetData = LiveFixturesWidgetContainerData(ArrayList(liveFixturesListing))
                                                        finalList.add(it)
                                                    }
                                                    it.widgetType == LBTournamentWidgetTypeEnum.FixturesWidgetTop.widgetType ||
                                                            it.widgetType == LBTournamentWidgetTypeEnum.FixturesWidgetBottom.widgetType -> {
                                                        it.widgetData = FixturesWidgetContainerData(ArrayList(fixturesItemArray))
                                                        finalList.add(it)
                                                    }
                                                    else -> {
                                                        finalList.add(it)
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    layoutBuilderListingLiveData.value = finalList

                                    // The baseline is replaced only in this branch and after the
                                    // new list is posted, so it matches the live set behind the
                                    // last posted layout.
                                    liveFixturesList.clear()

                                    liveFixturesList.addAll(ArrayList(liveFixturesListing))

                                }
                                else -> {
                                    // The layout list is not reposted; only this tick's upcoming
                                    // and completed fixtures are sent here.
                                    remainingFixturesListingLiveData.value = ArrayList(combinedFixturesListing)
                                }
                            }

                        })
        )
    }

    /**
     * Forwards every argument unchanged to the repository call and posts its result; no paging
     * state is kept here, so the caller tracks pageNumber.
     */
    fun getLatestUpdatesListingData(entityId: String, otherEntityId: String, excludeEntityId: String, pageNumber: Int, count: String) {
        compositeDisposable.add(getLatestUpdatesListingData.getLatestUpdatesListingData(
                entityId, otherEntityId, excludeEntityId, pageNumber, count).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe({
                    latestUpdatesListingLiveData.value = it
                }))
    }

    /**
     * Same request shape as getLatestUpdatesListingData, but it calls getLatestVideosListingData
     * and posts to latestVideosListingLiveData.
     */
    fun getLatestVideosListingData(entityId: String, otherEntityId: String, excludeEntityId: String, pageNumber: Int, count: String) {
        compositeDisposable.add(getLatestUpdatesListingData.getLatestVideosListingData(
                entityId, otherEntityId, excludeEntityId, pageNumber, count).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe({
                    latestVideosListingLiveData.value = it
                }))
    }

    /**
     * Key moments need an entity id for the game, which is fetched from entityIdUrl once per
     * gameId and then reused from entityIdHashMap.
     */
    fun getKeyMomentsForLiveData(entityIdUrl: String, keyMomentsUrl: String, gameId: String) {
        when {
            entityIdHashMap[gameId] != null -> {
                // A cached empty id makes this call do nothing, so keyMomentsLiveData gets no new
                // value for that game.
                if (entityIdHashMap[gameId]!!.isNotEmpty()) {
                    compositeDisposable.add(getKeyMomentsData.getKeyMomentsData(keyMomentsUrl,
                            entityIdHashMap[gameId]!!).subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui()).subscribe({
                                keyMomentsLiveData.value = it
                            }))
                }
            }
            else -> {
                compositeDisposable.add(getEntityIdData.getEntityIdData(entityIdUrl, gameId).subscribeOn(schedulerProvider.io())
                        .flatMap {
                            // The id is stored before the key-moments request starts, so a later
                            // call reuses it even if that request fails.
                            entityIdHashMap[gameId] = it
                            getKeyMomentsData.getKeyMomentsData(keyMomentsUrl, it).subscribeOn(schedulerProvider.io())
                        }.observeOn(schedulerProvider.ui()).subscribe({
                            keyMomentsLiveData.value = it
                        }))
            }
        }
    }

    /**
     * Groups fetches by year: each distinct year among the fixtures triggers one video-source
     * request, and each returned item is matched to a fixture by comparing modifiedMatchId with
     * matchId as a string.
     */
    private fun setLiveStreamingDataInFixtures(fixturesItemArray: ArrayList<FixturesListingCustomItemModel>) {
        val listOfYears = ArrayList<String>()
        fixturesItemArray.forEach {
            // The year is the third space-separated word of matchDate, and a matchDate with fewer
            // than three words throws here. Example: fixtures spread over two years produce two
            // requests, however many fixtures share each year.
            val year = it.matchDate.split(" ")[2]
            if (!listOfYears.contains(year)) {
                listOfYears.add(year)
            }
        }

        // An empty fixtures list leaves listOfYears empty and starts no request.
        if (listOfYears.size > 0) {
            listOfYears.forEach {
                // These subscriptions are added to compositeDisposable, so
                // stopCurrentOngoingOperations and onCleared cancel them.
                compositeDisposable.add(getVideoFeedsSourceData.getVideoFeedsSourceViaYearData(it).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
                    // Only the first fixture with a matching id is updated; fixtures with no
                    // matching item keep their previous videoSourceStreamingModel.
                    it.forEach { childItem ->
                        for (fixture in fixturesItemArray) {
                            if (fixture.modifiedMatchId == childItem.matchId.toString()) {
                                fixture.videoSourceStreamingModel = childItem
                                break
                            }
                        }
                    }
                }))
            }
        }
    }

    /**
     * Cancels the load, every poll, the video-source lookups and pending list requests together;
     * clear leaves compositeDisposable usable for new requests, and entityIdHashMap and the
     * snapshot lists are kept, so a later load or key-moments call still sees them.
     */
    fun stopCurrentOngoingOperations() {
        compositeDisposable.clear()
    }

}
