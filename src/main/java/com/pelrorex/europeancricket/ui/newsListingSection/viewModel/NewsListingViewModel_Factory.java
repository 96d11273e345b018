/*
 * Builds NewsListingViewModel objects for Dagger. It takes a GetNewsListingData and a
 * SchedulerSkeleton from two providers and passes them to the view model's constructor in that
 * order.
 */
package com.pelrorex.europeancricket.ui.newsListingSection.viewModel;

import com.pelrorex.europeancricket.networkApiCoreLogic.GetNewsListingData;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListingViewModel_Factory implements Factory<NewsListingViewModel> {
  private final Provider<GetNewsListingData> getNewsListingDataProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public NewsListingViewModel_Factory(Provider<GetNewsListingData> getNewsListingDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    this.getNewsListingDataProvider = getNewsListingDataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewsListingViewModel get() {
    // Both providers are asked again on every call, so each get() makes a new view model. Whether
    // its dependencies are shared depends on how those providers are scoped.
    return newInstance(getNewsListingDataProvider.get(), schedulerProvider.get());
  }

  public static NewsListingViewModel_Factory create(
      Provider<GetNewsListingData> getNewsListingDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    return new NewsListingViewModel_Factory(getNewsListingDataProvider, schedulerProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already holds, without going
   * through the providers.
   */
  public static NewsListingViewModel newInstance(GetNewsListingData getNewsListingData,
      SchedulerSkeleton scheduler) {
    return new NewsListingViewModel(getNewsListingData, scheduler);
  }
}
