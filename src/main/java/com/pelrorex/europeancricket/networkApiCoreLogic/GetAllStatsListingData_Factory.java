/*
 * Builds GetAllStatsListingData objects by pulling a DataManager, an ApiSkeleton and a
 * SchedulerSkeleton from their providers and passing them to the constructor. Unlike the module
 * factories, no null check is made, so whatever the providers return goes straight in. Each get()
 * creates a new object.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllStatsListingData_Factory implements Factory<GetAllStatsListingData> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiSkeleton> apiSkeletonProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public GetAllStatsListingData_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider, Provider<SchedulerSkeleton> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiSkeletonProvider = apiSkeletonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetAllStatsListingData get() {
    // Arguments are evaluated left to right, so providers are asked in the order DataManager,
    // ApiSkeleton, SchedulerSkeleton, matching the constructor's parameter order.
    return newInstance(dataManagerProvider.get(), apiSkeletonProvider.get(), schedulerProvider.get());
  }

  public static GetAllStatsListingData_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider, Provider<SchedulerSkeleton> schedulerProvider) {
    return new GetAllStatsListingData_Factory(dataManagerProvider, apiSkeletonProvider, schedulerProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold all three dependencies.
   */
  public static GetAllStatsListingData newInstance(DataManager dataManager,
      ApiSkeleton apiSkeleton, SchedulerSkeleton schedulerSkeleton) {
    return new GetAllStatsListingData(dataManager, apiSkeleton, schedulerSkeleton);
  }
}
