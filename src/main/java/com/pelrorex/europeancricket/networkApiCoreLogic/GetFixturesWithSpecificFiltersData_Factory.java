/*
 * Supplies GetFixturesWithSpecificFiltersData by gathering a DataManager, an ApiSkeleton and a
 * SchedulerSkeleton from their providers and passing them to the constructor. A new object is
 * created on each get(), and unlike the module factories, no null result check is involved.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFixturesWithSpecificFiltersData_Factory implements Factory<GetFixturesWithSpecificFiltersData> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiSkeleton> apiSkeletonProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public GetFixturesWithSpecificFiltersData_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider, Provider<SchedulerSkeleton> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiSkeletonProvider = apiSkeletonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetFixturesWithSpecificFiltersData get() {
    // The three providers are queried in argument order, DataManager, then ApiSkeleton, then
    // SchedulerSkeleton, matching the constructor.
    return newInstance(dataManagerProvider.get(), apiSkeletonProvider.get(), schedulerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it simply wraps the three providers.
   */
  public static GetFixturesWithSpecificFiltersData_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    return new GetFixturesWithSpecificFiltersData_Factory(dataManagerProvider, apiSkeletonProvider, schedulerProvider);
  }

  /**
   * Builds an instance from dependencies already in hand, with no provider lookup and no null
   * check.
   */
  public static GetFixturesWithSpecificFiltersData newInstance(DataManager dataManager,
      ApiSkeleton apiSkeleton, SchedulerSkeleton schedulerSkeleton) {
    return new GetFixturesWithSpecificFiltersData(dataManager, apiSkeleton, schedulerSkeleton);
  }
}
