/*
 * Builds GetVideoDetailsData objects for Dagger from three stored providers, one each for the
 * DataManager, the ApiSkeleton and the SchedulerSkeleton. get pulls a value from each provider and
 * hands them to newInstance, which is the only place the constructor is called.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoDetailsData_Factory implements Factory<GetVideoDetailsData> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiSkeleton> apiSkeletonProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public GetVideoDetailsData_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider, Provider<SchedulerSkeleton> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiSkeletonProvider = apiSkeletonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetVideoDetailsData get() {
    // Every call asks all three providers again and runs the constructor, so each call returns a
    // new object. Arguments are fetched left to right: data manager, then API, then scheduler.
    return newInstance(dataManagerProvider.get(), apiSkeletonProvider.get(), schedulerProvider.get());
  }

  public static GetVideoDetailsData_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider, Provider<SchedulerSkeleton> schedulerProvider) {
    return new GetVideoDetailsData_Factory(dataManagerProvider, apiSkeletonProvider, schedulerProvider);
  }

  /**
   * Takes ready values instead of providers, so an object can be built without any Provider.
   */
  public static GetVideoDetailsData newInstance(DataManager dataManager, ApiSkeleton apiSkeleton,
      SchedulerSkeleton scheduler) {
    return new GetVideoDetailsData(dataManager, apiSkeleton, scheduler);
  }
}
