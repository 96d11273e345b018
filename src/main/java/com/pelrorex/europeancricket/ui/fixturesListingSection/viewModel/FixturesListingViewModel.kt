/*
 * Supplies the fixtures screen's data through LiveData. Each public method starts an RxJava fetch
 * on the injected io scheduler, delivers it on the ui scheduler, and writes the result to one of
 * the LiveData fields. Fixture lists, whether filtered or polled live, first pass through
 * setLiveStreamingDataInFixtures. That method looks up video sources per match year and attaches
 * matching sources to the same items in place. Each public fetch subscription is added to the
 * inherited compositeDisposable, so stopCurrentOngoingOperations cancels them together, including
 * the live polling loop.
 */
package com.pelrorex.europeancricket.ui.fixturesListingSection.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetFixturesFilteredData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetFixturesListingData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetFixturesWithSpecificFiltersData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetSeriesCategoryData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetVideoFeedsSourceData
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesDateFilterCustomModelItem
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesTournamentFilterCustomModelItem
import com.pelrorex.europeancricket.repository.models.customMappedModels.seriesCategoryCustomModel.SeriesCategoryCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoFeedsSourceCustomItemModel.VideoStreamingSourceMatchCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.ui.base.BaseViewModel
import com.pelrorex.europeancricket.utils.SingleLiveEvent
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Threading is never hard-coded here; every chain asks schedulerProvider for io() and ui(), so the
 * injected SchedulerSkeleton decides where work and delivery run.
 */
class FixturesListingViewModel @Inject constructor(private val getFixturesListingData:GetFixturesListingData,private val getSeriesCategoryData:GetSeriesCategoryData,private val getFixturesFilteredData:GetFixturesFilteredData,private val getFixturesWithSpecificFiltersData: GetFixturesWithSpecificFiltersData,private val getVideoFeedsSourceData: GetVideoFeedsSourceData,private val schedulerProvider: SchedulerSkeleton):BaseViewModel(),
    LifecycleObserver{
    /**
     * The three filter methods all write here, so observers see whichever response arrives last,
     * not necessarily the filter requested last.
     */
    val fixturesListingLiveData: MutableLiveData<ArrayList<FixturesListingCustomItemModel>> by lazy {
        MutableLiveData<ArrayList<FixturesListingCustomItemModel>>()
    }

    val seriesCategoryListingLiveData:MutableLiveData<ArrayList<SeriesCategoryCustomItemModel>> by lazy {
        MutableLiveData<ArrayList<SeriesCategoryCustomItemModel>>()
    }

    val fixturesDateFilterListingLiveData:SingleLiveEvent<FixturesDateFilterCustomModelItem> by lazy {
        SingleLiveEvent<FixturesDateFilterCustomModelItem>()
    }

    val fixturesTournamentFilterListingLiveData:MutableLiveData<ArrayList<FixturesTournamentFilterCustomModelItem>> by lazy {
        MutableLiveData<ArrayList<FixturesTournamentFilterCustomModelItem>>()
    }

    /**
     * Fed only by the polling loop in getLiveFixturesListing, so live updates never replace a
     * filtered listing held in fixturesListingLiveData.
     */
    val liveFixturesListingLiveData:SingleLiveEvent<ArrayList<FixturesListingCustomItemModel>> by lazy {
        SingleLiveEvent<ArrayList<FixturesListingCustomItemModel>>()}

    fun getFixturesWithDateFilterAppliedListing(clientId:String,leagueCode:String,timeZone:String,dateRange:String){
        compositeDisposable.add(
                getFixturesWithSpecificFiltersData.getFixturesWithDateFilterData(clientId,leagueCode,timeZone,dateRange)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe {
                            // Video sources are only requested here; they are attached later by
                            // mutating these same items after the value below is set, and no
                            // second value is posted.
                            setLiveStreamingDataInFixtures(it)
                            fixturesListingLiveData.value = it
                        }
        )
    }
    fun getFixturesWithTeamFilterAppliedListing(clientId:String,leagueCode:String,timeZone:String,teamId:String){
        compositeDisposable.add(
                getFixturesWithSpecificFiltersData.getFixturesWithTeamFilterData(clientId,leagueCode,timeZone,teamId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe {
                            setLiveStreamingDataInFixtures(it)
                            fixturesListingLiveData.value = it
                        }
        )
    }
    fun getFixturesWithTournamentFilterAppliedListing(clientId:String,leagueCode:String,timeZone:String,tournamentId:String){
        compositeDisposable.add(
                getFixturesWithSpecificFiltersData.getFixturesWithTournamentFilterData(clientId,leagueCode,timeZone,tournamentId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe {
                            setLiveStreamingDataInFixtures(it)
                            fixturesListingLiveData.value = it
                        }
        )
    }
    /**
     * Each call adds another polling stream, so calling it twice without
     * stopCurrentOngoingOperations leaves two loops writing to liveFixturesListingLiveData.
     */
    fun getLiveFixturesListing(clientId:String,timeZone:String){
        // The period is read once per call, and the first tick comes one full period after
        // subscribing; with a period of 30, the first live fetch starts after 30 seconds.
        compositeDisposable.add(Observable.interval(getFixturesListingData.getRefreshIntervalForUpdatingFixtures(),TimeUnit.SECONDS)
                .flatMap{
                    // flatMap does not wait for the previous fetch, so a request slower than the
                    // period overlaps the next one, and their results can arrive out of order.
                    getFixturesListingData.getLiveFixturesData(clientId,timeZone)}
                .repeat()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe{
                    setLiveStreamingDataInFixtures(it)
                    liveFixturesListingLiveData.value = it
                }
        )
    }

    fun getSeriesCategoryListing(){
        compositeDisposable.add(getSeriesCategoryData.getSeriesCategoryData()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe {
                    seriesCategoryListingLiveData.value = it
                }
        )
    }

    fun getTournamentListing(){
        compositeDisposable.add(getFixturesFilteredData.getFixturesTournamentFilterListingData()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe {
                    fixturesTournamentFilterListingLiveData.value = it
                }
        )
    }

    fun getFixturesDateFilterListing(clientId:String,leagueCode:String,timeZone:String){
        compositeDisposable.add(getFixturesFilteredData.getFixtureDateFilterData(clientId,leagueCode,timeZone)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe {
                    fixturesDateFilterListingLiveData.value = it
                }
        )
    }

    /**
     * Mutates the given list's items rather than returning a new list, which is why callers pass
     * the same list they then post.
     */
    private fun setLiveStreamingDataInFixtures(fixturesItemArray: ArrayList<FixturesListingCustomItemModel>) {
        val arrayOfYears: ArrayList<String> = ArrayList()
        // The third space-separated part of the match date is the year; collect each distinct one
        for (items in fixturesItemArray) {
            val matchDateParts = items.matchDate.split(" ")
            // Needs at least three space-separated parts, or indexing throws
            // IndexOutOfBoundsException; "12 Jul 2021" splits into ["12", "Jul", "2021"] and
            // yields "2021".
            if (!arrayOfYears.contains(matchDateParts[2]))
                arrayOfYears.add(matchDateParts[2])
        }
        // An empty fixture list yields no years and so makes no lookups.
        if (arrayOfYears.size > 0) {
            for (years in arrayOfYears) {
                // Makes one request per distinct year, so fixtures from 2021 and 2022 trigger two
                // requests, each matched against the whole list. These subscriptions are not added
                // to compositeDisposable, so stopCurrentOngoingOperations does not cancel them.
                getVideoFeedsSourceData.getVideoFeedsSourceViaYearData(years)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe {
                            setDataToVideoModel(fixturesItemArray, it)
                        }
            }
        }
    }

    private fun setDataToVideoModel(fixturesItemArray: ArrayList<FixturesListingCustomItemModel>, videoStreamingArray: ArrayList<VideoStreamingSourceMatchCustomItemModel>) {
        for (streamingItem in videoStreamingArray) {
            for (items in fixturesItemArray) {
                // Ids are compared as strings, so a streaming matchId of 1045 matches a
                // modifiedMatchId of "1045". The break gives each streaming item to the first
                // matching fixture only, and a later streaming item with the same matchId
                // overwrites it.
                if (items.modifiedMatchId == streamingItem.matchId.toString()) {
                    items.videoSourceStreamingModel = streamingItem
                    break
                }
            }
        }
    }

    fun stopCurrentOngoingOperations(){
        // clear() disposes every added subscription but keeps the container usable, so any fetch,
        // including live polling, can be started again afterwards.
        compositeDisposable.clear()
    }

}
