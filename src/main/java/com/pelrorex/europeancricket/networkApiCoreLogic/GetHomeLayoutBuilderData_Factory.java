/*
 * Builds GetHomeLayoutBuilderData by fetching a DataManager, an ApiSkeleton and a
 * SchedulerSkeleton from their providers and handing them to its constructor. Only the providers
 * are stored, so each get() looks them up again and returns a new object; null dependencies are
 * passed along unchecked.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeLayoutBuilderData_Factory implements Factory<GetHomeLayoutBuilderData> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiSkeleton> apiSkeletonProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public GetHomeLayoutBuilderData_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider, Provider<SchedulerSkeleton> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiSkeletonProvider = apiSkeletonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetHomeLayoutBuilderData get() {
    // Arguments are evaluated left to right, so the DataManager is obtained first and the
    // SchedulerSkeleton last, in constructor parameter order.
    return newInstance(dataManagerProvider.get(), apiSkeletonProvider.get(), schedulerProvider.get());
  }

  public static GetHomeLayoutBuilderData_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider, Provider<SchedulerSkeleton> schedulerProvider) {
    return new GetHomeLayoutBuilderData_Factory(dataManagerProvider, apiSkeletonProvider, schedulerProvider);
  }

  /**
   * Constructs the object directly from supplied dependencies, for use without the providers.
   */
  public static GetHomeLayoutBuilderData newInstance(DataManager dataManager,
      ApiSkeleton apiSkeleton, SchedulerSkeleton schedulerSkeleton) {
    return new GetHomeLayoutBuilderData(dataManager, apiSkeleton, schedulerSkeleton);
  }
}
