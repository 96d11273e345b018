/*
 * Makes GetEntityIdData from an ApiSkeleton and a SchedulerSkeleton, each fetched from its
 * provider when get() runs. Unlike the listing factories, it takes no DataManager. A fresh object
 * is built on every call, and nothing is null-checked.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEntityIdData_Factory implements Factory<GetEntityIdData> {
  private final Provider<ApiSkeleton> apiSkeletonProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public GetEntityIdData_Factory(Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    this.apiSkeletonProvider = apiSkeletonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetEntityIdData get() {
    // The ApiSkeleton is requested before the SchedulerSkeleton, following left-to-right argument
    // evaluation.
    return newInstance(apiSkeletonProvider.get(), schedulerProvider.get());
  }

  public static GetEntityIdData_Factory create(Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    return new GetEntityIdData_Factory(apiSkeletonProvider, schedulerProvider);
  }

  /**
   * Lets callers build the object from dependencies already in hand, bypassing the providers.
   */
  public static GetEntityIdData newInstance(ApiSkeleton apiSkeleton,
      SchedulerSkeleton schedulerSkeleton) {
    return new GetEntityIdData(apiSkeleton, schedulerSkeleton);
  }
}
