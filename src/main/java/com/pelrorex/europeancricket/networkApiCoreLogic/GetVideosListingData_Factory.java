/*
 * Creates GetVideosListingData for Dagger by combining a DataManager, an ApiSkeleton and a
 * SchedulerSkeleton. Providers are captured once, and each get call resolves them in that order
 * before building the object through newInstance.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideosListingData_Factory implements Factory<GetVideosListingData> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiSkeleton> apiSkeletonProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public GetVideosListingData_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider, Provider<SchedulerSkeleton> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiSkeletonProvider = apiSkeletonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetVideosListingData get() {
    // Creates a new GetVideosListingData on every call; any caching comes from the providers, not
    // this factory.
    return newInstance(dataManagerProvider.get(), apiSkeletonProvider.get(), schedulerProvider.get());
  }

  public static GetVideosListingData_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider, Provider<SchedulerSkeleton> schedulerProvider) {
    return new GetVideosListingData_Factory(dataManagerProvider, apiSkeletonProvider, schedulerProvider);
  }

  /**
   * Direct construction path, also usable with plain values when no providers exist.
   */
  public static GetVideosListingData newInstance(DataManager dataManager, ApiSkeleton apiSkeleton,
      SchedulerSkeleton scheduler) {
    return new GetVideosListingData(dataManager, apiSkeleton, scheduler);
  }
}
