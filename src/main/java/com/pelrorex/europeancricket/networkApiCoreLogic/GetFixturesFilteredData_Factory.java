/*
 * Produces GetFixturesFilteredData by asking three providers for a DataManager, an ApiSkeleton and
 * a SchedulerSkeleton and feeding them to its constructor. No instance is cached and no null check
 * is applied, so every get() yields a new object holding whatever the providers returned.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFixturesFilteredData_Factory implements Factory<GetFixturesFilteredData> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiSkeleton> apiSkeletonProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public GetFixturesFilteredData_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider, Provider<SchedulerSkeleton> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiSkeletonProvider = apiSkeletonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetFixturesFilteredData get() {
    // Providers are called left to right, DataManager first and SchedulerSkeleton last, in the
    // same order as the constructor parameters.
    return newInstance(dataManagerProvider.get(), apiSkeletonProvider.get(), schedulerProvider.get());
  }

  public static GetFixturesFilteredData_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider, Provider<SchedulerSkeleton> schedulerProvider) {
    return new GetFixturesFilteredData_Factory(dataManagerProvider, apiSkeletonProvider, schedulerProvider);
  }

  /**
   * Builds the object straight from supplied dependencies, skipping the providers entirely.
   */
  public static GetFixturesFilteredData newInstance(DataManager dataManager,
      ApiSkeleton apiSkeleton, SchedulerSkeleton schedulerSkeleton) {
    return new GetFixturesFilteredData(dataManager, apiSkeleton, schedulerSkeleton);
  }
}
