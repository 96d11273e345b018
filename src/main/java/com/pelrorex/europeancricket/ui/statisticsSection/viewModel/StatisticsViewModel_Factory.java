/*
 * Builds StatisticsViewModel instances for the dependency graph from six providers: five Get*Data
 * dependencies covering series categories, tour series listings and batting, bowling and fielding
 * statistics, plus a SchedulerSkeleton. The constructor only stores the providers. Each get call
 * asks every provider for a value and passes the six values to newInstance, which hands them to
 * the view model constructor in a fixed order.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.viewModel;

import com.pelrorex.europeancricket.networkApiCoreLogic.GetSeriesCategoryData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStatsBattingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStatsBowlingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStatsFieldingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetTourSeriesListingData;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  /**
   * Providers are stored here instead of resolved values. Each dependency is therefore resolved
   * only when get runs, and a scoped or unscoped binding keeps its declared sharing behaviour.
   */
  private final Provider<GetSeriesCategoryData> getSeriesCategoryDataProvider;

  private final Provider<GetTourSeriesListingData> getTourSeriesListingDataProvider;

  private final Provider<GetStatsBattingData> getStatsBattingDataProvider;

  private final Provider<GetStatsBowlingData> getStatsBowlingDataProvider;

  private final Provider<GetStatsFieldingData> getStatsFieldingDataProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public StatisticsViewModel_Factory(Provider<GetSeriesCategoryData> getSeriesCategoryDataProvider,
      Provider<GetTourSeriesListingData> getTourSeriesListingDataProvider,
      Provider<GetStatsBattingData> getStatsBattingDataProvider,
      Provider<GetStatsBowlingData> getStatsBowlingDataProvider,
      Provider<GetStatsFieldingData> getStatsFieldingDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    this.getSeriesCategoryDataProvider = getSeriesCategoryDataProvider;
    this.getTourSeriesListingDataProvider = getTourSeriesListingDataProvider;
    this.getStatsBattingDataProvider = getStatsBattingDataProvider;
    this.getStatsBowlingDataProvider = getStatsBowlingDataProvider;
    this.getStatsFieldingDataProvider = getStatsFieldingDataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // The provider calls follow the parameter order of newInstance and of the view model
    // constructor. Each parameter has a distinct type, so a mismatch would fail to compile instead
    // of silently swapping values.
    return newInstance(getSeriesCategoryDataProvider.get(), getTourSeriesListingDataProvider.get(), getStatsBattingDataProvider.get(), getStatsBowlingDataProvider.get(), getStatsFieldingDataProvider.get(), schedulerProvider.get());
  }

  /**
   * Wraps the six providers without calling any of them, so no dependency is created until get
   * runs.
   */
  public static StatisticsViewModel_Factory create(
      Provider<GetSeriesCategoryData> getSeriesCategoryDataProvider,
      Provider<GetTourSeriesListingData> getTourSeriesListingDataProvider,
      Provider<GetStatsBattingData> getStatsBattingDataProvider,
      Provider<GetStatsBowlingData> getStatsBowlingDataProvider,
      Provider<GetStatsFieldingData> getStatsFieldingDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    return new StatisticsViewModel_Factory(getSeriesCategoryDataProvider, getTourSeriesListingDataProvider, getStatsBattingDataProvider, getStatsBowlingDataProvider, getStatsFieldingDataProvider, schedulerProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, without going
   * through the providers. It adds no null checks, so whatever is passed goes straight to the
   * constructor.
   */
  public static StatisticsViewModel newInstance(GetSeriesCategoryData getSeriesCategoryData,
      GetTourSeriesListingData getTourSeriesListingData, GetStatsBattingData getStatsBattingData,
      GetStatsBowlingData getStatsBowlingData, GetStatsFieldingData getStatsFieldingData,
      SchedulerSkeleton schedulerSkeleton) {
    return new StatisticsViewModel(getSeriesCategoryData, getTourSeriesListingData, getStatsBattingData, getStatsBowlingData, getStatsFieldingData, schedulerSkeleton);
  }
}
