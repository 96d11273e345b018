/*
 * Supplies GetVideoFeedsSourceData instances to Dagger. The constructor keeps providers for the
 * data manager, the API interface and the scheduler. get resolves one value from each and passes
 * them through newInstance to the GetVideoFeedsSourceData constructor.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoFeedsSourceData_Factory implements Factory<GetVideoFeedsSourceData> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiSkeleton> apiSkeletonProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public GetVideoFeedsSourceData_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider, Provider<SchedulerSkeleton> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiSkeletonProvider = apiSkeletonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetVideoFeedsSourceData get() {
    // No instance is cached here, so each get call yields a separate object. Whether the three
    // dependencies are shared between calls depends only on what the providers return.
    return newInstance(dataManagerProvider.get(), apiSkeletonProvider.get(), schedulerProvider.get());
  }

  /**
   * Same result as calling the public constructor. The providers are not checked, so a null one
   * only fails later, when get calls it.
   */
  public static GetVideoFeedsSourceData_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider, Provider<SchedulerSkeleton> schedulerProvider) {
    return new GetVideoFeedsSourceData_Factory(dataManagerProvider, apiSkeletonProvider, schedulerProvider);
  }

  public static GetVideoFeedsSourceData newInstance(DataManager dataManager, ApiSkeleton apiSkeleton,
      SchedulerSkeleton scheduler) {
    return new GetVideoFeedsSourceData(dataManager, apiSkeleton, scheduler);
  }
}
