/*
 * Builds FixturesListingViewModel objects for Dagger from six dependencies: four fixtures and
 * series data sources, a video feed source and a scheduler abstraction. The factory keeps one
 * Provider for each dependency and resolves all six on every get() call, so each view model
 * receives whatever the providers yield at that moment. create() wraps the same providers.
 * newInstance() skips providers entirely, for callers that already hold the resolved objects.
 */
package com.pelrorex.europeancricket.ui.fixturesListingSection.viewModel;

import com.pelrorex.europeancricket.networkApiCoreLogic.GetFixturesFilteredData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetFixturesListingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetFixturesWithSpecificFiltersData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetSeriesCategoryData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetVideoFeedsSourceData;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixturesListingViewModel_Factory implements Factory<FixturesListingViewModel> {
  /**
   * The providers themselves are stored, not their values, so no dependency is resolved until
   * get() runs.
   */
  private final Provider<GetFixturesListingData> getFixturesListingDataProvider;

  private final Provider<GetSeriesCategoryData> getSeriesCategoryDataProvider;

  private final Provider<GetFixturesFilteredData> getFixturesFilteredDataProvider;

  private final Provider<GetFixturesWithSpecificFiltersData> getFixturesWithSpecificFiltersDataProvider;

  private final Provider<GetVideoFeedsSourceData> getVideoFeedsSourceDataProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public FixturesListingViewModel_Factory(
      Provider<GetFixturesListingData> getFixturesListingDataProvider,
      Provider<GetSeriesCategoryData> getSeriesCategoryDataProvider,
      Provider<GetFixturesFilteredData> getFixturesFilteredDataProvider,
      Provider<GetFixturesWithSpecificFiltersData> getFixturesWithSpecificFiltersDataProvider,
      Provider<GetVideoFeedsSourceData> getVideoFeedsSourceDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    this.getFixturesListingDataProvider = getFixturesListingDataProvider;
    this.getSeriesCategoryDataProvider = getSeriesCategoryDataProvider;
    this.getFixturesFilteredDataProvider = getFixturesFilteredDataProvider;
    this.getFixturesWithSpecificFiltersDataProvider = getFixturesWithSpecificFiltersDataProvider;
    this.getVideoFeedsSourceDataProvider = getVideoFeedsSourceDataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Calls each provider in constructor-argument order. Whether the same objects are reused across
   * calls depends on the scopes of their bindings, not on this factory.
   */
  @Override
  public FixturesListingViewModel get() {
    // A new view model is constructed on every call, and the factory itself caches nothing.
    return new FixturesListingViewModel(
        getFixturesListingDataProvider.get(),
        getSeriesCategoryDataProvider.get(),
        getFixturesFilteredDataProvider.get(),
        getFixturesWithSpecificFiltersDataProvider.get(),
        getVideoFeedsSourceDataProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same six providers in the same order.
   */
  public static FixturesListingViewModel_Factory create(
      Provider<GetFixturesListingData> getFixturesListingDataProvider,
      Provider<GetSeriesCategoryData> getSeriesCategoryDataProvider,
      Provider<GetFixturesFilteredData> getFixturesFilteredDataProvider,
      Provider<GetFixturesWithSpecificFiltersData> getFixturesWithSpecificFiltersDataProvider,
      Provider<GetVideoFeedsSourceData> getVideoFeedsSourceDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    return new FixturesListingViewModel_Factory(
        getFixturesListingDataProvider,
        getSeriesCategoryDataProvider,
        getFixturesFilteredDataProvider,
        getFixturesWithSpecificFiltersDataProvider,
        getVideoFeedsSourceDataProvider,
        schedulerProvider);
  }

  /**
   * Constructs directly from already resolved dependencies. Argument order must match the view
   * model constructor, which takes the listing source first and the scheduler last.
   */
  public static FixturesListingViewModel newInstance(
      GetFixturesListingData getFixturesListingData,
      GetSeriesCategoryData getSeriesCategoryData,
      GetFixturesFilteredData getFixturesFilteredData,
      GetFixturesWithSpecificFiltersData getFixturesWithSpecificFiltersData,
      GetVideoFeedsSourceData getVideoFeedsSourceData,
      SchedulerSkeleton scheduler) {
    return new FixturesListingViewModel(
        getFixturesListingData,
        getSeriesCategoryData,
        getFixturesFilteredData,
        getFixturesWithSpecificFiltersData,
        getVideoFeedsSourceData,
        scheduler);
  }
}
