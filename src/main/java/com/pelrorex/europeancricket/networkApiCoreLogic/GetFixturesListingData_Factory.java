/*
 * Creates GetFixturesListingData from a DataManager, an ApiSkeleton and a SchedulerSkeleton, each
 * drawn from its provider at the moment get() runs. The factory keeps only the three providers,
 * constructs a new object per call, and does not reject null dependencies.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFixturesListingData_Factory implements Factory<GetFixturesListingData> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiSkeleton> apiSkeletonProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public GetFixturesListingData_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider, Provider<SchedulerSkeleton> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiSkeletonProvider = apiSkeletonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetFixturesListingData get() {
    // Left-to-right evaluation means the DataManager provider is asked first, then the ApiSkeleton
    // provider, then the SchedulerSkeleton provider.
    return newInstance(dataManagerProvider.get(), apiSkeletonProvider.get(), schedulerProvider.get());
  }

  public static GetFixturesListingData_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider, Provider<SchedulerSkeleton> schedulerProvider) {
    return new GetFixturesListingData_Factory(dataManagerProvider, apiSkeletonProvider, schedulerProvider);
  }

  /**
   * Static constructor shortcut for callers that already hold the dependencies; nothing here
   * checks them for null.
   */
  public static GetFixturesListingData newInstance(DataManager dataManager,
      ApiSkeleton apiSkeleton, SchedulerSkeleton schedulerSkeleton) {
    return new GetFixturesListingData(dataManager, apiSkeleton, schedulerSkeleton);
  }
}
