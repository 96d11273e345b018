/*
 * Creates NewsDetailsViewModel objects from two suppliers, the news-details data source and the
 * scheduler holder. get() fetches both from their providers at call time and passes them in that
 * order to newInstance, which just calls the constructor. create() wraps the providers so the
 * graph can call get() later.
 */
package com.pelrorex.europeancricket.ui.newsDetailsSection.viewModel;

import com.pelrorex.europeancricket.networkApiCoreLogic.GetNewsDetailsData;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailsViewModel_Factory implements Factory<NewsDetailsViewModel> {
  private final Provider<GetNewsDetailsData> getNewsDetailsDataProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public NewsDetailsViewModel_Factory(Provider<GetNewsDetailsData> getNewsDetailsDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    this.getNewsDetailsDataProvider = getNewsDetailsDataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewsDetailsViewModel get() {
    // Argument order matters: newInstance and the constructor take the data source first and the
    // scheduler second.
    return newInstance(getNewsDetailsDataProvider.get(), schedulerProvider.get());
  }

  public static NewsDetailsViewModel_Factory create(
      Provider<GetNewsDetailsData> getNewsDetailsDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    return new NewsDetailsViewModel_Factory(getNewsDetailsDataProvider, schedulerProvider);
  }

  public static NewsDetailsViewModel newInstance(GetNewsDetailsData getNewsDetailsData,
      SchedulerSkeleton scheduler) {
    return new NewsDetailsViewModel(getNewsDetailsData, scheduler);
  }
}
