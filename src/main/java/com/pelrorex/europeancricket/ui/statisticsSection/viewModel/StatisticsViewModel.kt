/*
 * Fetches the data behind the statistics screen through the injected data sources: series
 * categories, tour series for a year, and batting, bowling or fielding stats for a series. Each
 * result reaches the UI through a live-data holder. Every request subscribes on the scheduler
 * provider's computation scheduler and is observed on its ui scheduler, and each emitted list is
 * written into the matching holder. Each subscription is added to compositeDisposable, which
 * stopCurrentOngoingOperations clears. The three stats requests share one holder.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.pelrorex.europeancricket.networkApiCoreLogic.GetSeriesCategoryData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStatsBattingData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStatsBowlingData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStatsFieldingData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetTourSeriesListingData
import com.pelrorex.europeancricket.repository.models.customMappedModels.seriesCategoryCustomModel.SeriesCategoryCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.statsCustomModel.StatsListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.tourSeriesCustomModel.TourSeriesCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.ui.base.BaseViewModel
import com.pelrorex.europeancricket.utils.SingleLiveEvent

import java.util.ArrayList

import javax.inject.Inject

class StatisticsViewModel @Inject constructor(private val getSeriesCategoryData: GetSeriesCategoryData,
                                              private val getTourSeriesListingData: GetTourSeriesListingData,
                                              private val getStatsBattingData: GetStatsBattingData,
                                              private val getStatsBowlingData: GetStatsBowlingData,
                                              private val getStatsFieldingData: GetStatsFieldingData,
                                              private val schedulerProvider: SchedulerSkeleton) :
    BaseViewModel(), LifecycleObserver {

    /**
     * Created on first access through lazy, so the observing screen and the subscribe callback get
     * the same instance, whichever of them touches it first.
     */
    val seriesCategoryListingLiveData by lazy {
        MutableLiveData<ArrayList<SeriesCategoryCustomItemModel>>()
    }

    /**
     * Each call starts a new subscription without ending earlier ones, so repeated calls can each
     * push a value into the holder.
     */
    fun getSeriesCategoryListing() {
        compositeDisposable.add(getSeriesCategoryData.getSeriesCategoryData()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                seriesCategoryListingLiveData.value = it
            })
    }

    val tourSeriesListingLiveData by lazy {
        SingleLiveEvent<ArrayList<TourSeriesCustomItemModel>>()
    }

    /**
     * The year is passed unchanged to the data source, and each emitted list replaces the holder's
     * current value.
     */
    fun getTourSeriesListing(year: String) {
        compositeDisposable.add(getTourSeriesListingData.getTourSeriesData(year)
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                tourSeriesListingLiveData.value = it
            })
    }

    /**
     * Batting, bowling and fielding loads all write here. If two are in flight, the holder keeps
     * whichever result arrives last.
     */
    val statisticsListingLiveData by lazy {
        SingleLiveEvent<ArrayList<StatsListingCustomItemModel>>()
    }

    /**
     * baseUrl, apiPath and seriesId are forwarded as they are. The bowling and fielding methods
     * below follow the same path with their own data source.
     */
    fun getBattingStatsListing(baseUrl: String, apiPath : String, seriesId: String) {
        compositeDisposable.add(getStatsBattingData.getBattingStatsData(baseUrl, apiPath, seriesId)
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                statisticsListingLiveData.value = it
            })
    }

    fun getBowlingStatsListing(baseUrl: String, apiPath : String, seriesId: String) {
        compositeDisposable.add(getStatsBowlingData.getBowlingStatsData(baseUrl, apiPath, seriesId)
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                statisticsListingLiveData.value = it
            })
    }

    fun getFieldingStatsListing(baseUrl: String, apiPath : String, seriesId: String) {
        compositeDisposable.add(getStatsFieldingData.getFieldingStatsData(baseUrl, apiPath, seriesId)
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                statisticsListingLiveData.value = it
            })
    }

    /**
     * Clears every subscription added by the methods above, so requests still running no longer
     * write to any holder. New requests can still be started afterwards.
     */
    fun stopCurrentOngoingOperations() {
        compositeDisposable.clear()
    }

}
