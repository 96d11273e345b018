/*
 * Builds StandingsViewModel instances from a standings loader, a tour-series loader and a
 * scheduler. get() asks each of the three providers for a value and hands the values to
 * newInstance, which passes them to the constructor in that same order. create only wraps the
 * providers, and they are not called until get() runs.
 */
package com.pelrorex.europeancricket.ui.standingsSection.viewModel;

import com.pelrorex.europeancricket.networkApiCoreLogic.GetStandingsListingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetTourSeriesListingData;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandingsViewModel_Factory implements Factory<StandingsViewModel> {

    private final Provider<GetStandingsListingData> getStandingsListingDataProvider;

    private final Provider<GetTourSeriesListingData> getTourSeriesListingDataProvider;

    private final Provider<SchedulerSkeleton> schedulerProvider;

    public StandingsViewModel_Factory(
            Provider<GetStandingsListingData> getStandingsListingDataProvider,
            Provider<GetTourSeriesListingData> getTourSeriesListingDataProvider,
            Provider<SchedulerSkeleton> schedulerProvider) {
        this.getStandingsListingDataProvider = getStandingsListingDataProvider;
        this.getTourSeriesListingDataProvider = getTourSeriesListingDataProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public StandingsViewModel get() {
        // The providers are read in argument order on each call and a new view model is returned
        // every time, so nothing here keeps one view model across calls.
        return newInstance(getStandingsListingDataProvider.get(), getTourSeriesListingDataProvider.get(), schedulerProvider.get());
    }

    /**
     * Static entry point that stores the three providers in a new factory without asking any of
     * them for a value.
     */
    public static StandingsViewModel_Factory create(
            Provider<GetStandingsListingData> getStandingsListingDataProvider,
            Provider<GetTourSeriesListingData> getTourSeriesListingDataProvider,
            Provider<SchedulerSkeleton> schedulerProvider) {
        return new StandingsViewModel_Factory(getStandingsListingDataProvider, getTourSeriesListingDataProvider, schedulerProvider);
    }

    /**
     * Lets the view model be built straight from ready dependencies, bypassing the providers.
     */
    public static StandingsViewModel newInstance(GetStandingsListingData getStandingsListingData,
            GetTourSeriesListingData getTourSeriesListingData, SchedulerSkeleton scheduler) {
        return new StandingsViewModel(getStandingsListingData, getTourSeriesListingData, scheduler);
    }
}
