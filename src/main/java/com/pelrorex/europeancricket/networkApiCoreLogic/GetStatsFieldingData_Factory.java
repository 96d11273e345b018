/*
 * Produces GetStatsFieldingData for injection. get() resolves the stored DataManager, ApiSkeleton
 * and SchedulerSkeleton providers, in that order, and passes the results to newInstance, which
 * runs the GetStatsFieldingData constructor. create() is a static shortcut for the constructor,
 * and neither does more than keep the three handles, so nothing is resolved until the first get().
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetStatsFieldingData from three providers. Nothing is cached here, so every get() yields
 * a distinct object.
 */
public final class GetStatsFieldingData_Factory implements Factory<GetStatsFieldingData> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiSkeleton> apiSkeletonProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public GetStatsFieldingData_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiSkeletonProvider = apiSkeletonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetStatsFieldingData get() {
    return newInstance(dataManagerProvider.get(), apiSkeletonProvider.get(), schedulerProvider.get());
  }

  public static GetStatsFieldingData_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    return new GetStatsFieldingData_Factory(dataManagerProvider, apiSkeletonProvider, schedulerProvider);
  }

  /**
   * Static and provider-free, so the same construction can be run directly with objects already in
   * hand; the argument order matches the constructor it calls.
   */
  public static GetStatsFieldingData newInstance(DataManager dataManager,
      ApiSkeleton apiSkeleton,
      SchedulerSkeleton schedulerProvider) {
    return new GetStatsFieldingData(dataManager, apiSkeleton, schedulerProvider);
  }
}
