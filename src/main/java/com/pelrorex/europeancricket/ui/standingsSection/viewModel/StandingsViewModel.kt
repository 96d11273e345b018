/*
 * Loads standings for a tournament and tour series for a year through the two injected data
 * sources, and publishes each result into its own LiveData for the screen to observe. Each load
 * runs on the provider's io scheduler and is delivered on its ui scheduler. Its subscription is
 * kept in the inherited compositeDisposable, so stopCurrentOngoingOperations can drop all pending
 * loads at once.
 */
package com.pelrorex.europeancricket.ui.standingsSection.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.pelrorex.europeancricket.networkApiCoreLogic.GetStandingsListingData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetTourSeriesListingData
import com.pelrorex.europeancricket.repository.models.customMappedModels.standingsListingCustomModel.StandingsListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.tourSeriesCustomModel.TourSeriesCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.ui.base.BaseViewModel

import java.util.ArrayList

import javax.inject.Inject

class StandingsViewModel @Inject constructor(
    private val getStandingsListingData: GetStandingsListingData,
    private val getTourSeriesListingData: GetTourSeriesListingData,
    private val schedulerProvider: SchedulerSkeleton
) : BaseViewModel(), LifecycleObserver {

    /**
     * Created on first access, so an observer that attaches before any load and a later result
     * share the same instance.
     */
    val standingsListingLiveData: MutableLiveData<ArrayList<StandingsListingCustomItemModel>> by lazy { MutableLiveData<ArrayList<StandingsListingCustomItemModel>>() }
    val tourSeriesListingLiveData: MutableLiveData<ArrayList<TourSeriesCustomItemModel>> by lazy { MutableLiveData<ArrayList<TourSeriesCustomItemModel>>() }

    fun getStandingsListing(tournamentId: Int) {
        // Work is subscribed on io and delivered on ui, because LiveData.value may only be set on
        // the main thread; each result replaces the previous list.
        compositeDisposable.add(
            getStandingsListingData.getStandingsFixturesData(
                tournamentId
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { data -> standingsListingLiveData.value = data })
    }

    fun getTourSeriesListing(year: String) {
        compositeDisposable.add(getTourSeriesListingData.getTourSeriesData(year)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { data -> tourSeriesListingLiveData.value = data })
    }

    fun stopCurrentOngoingOperations() {
        // Clears every subscription added by either loader, so results still in flight are not
        // written to the LiveData.
        compositeDisposable.clear()
    }

}
