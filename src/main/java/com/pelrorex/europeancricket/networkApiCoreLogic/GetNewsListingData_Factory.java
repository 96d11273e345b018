/*
 * Produces GetNewsListingData objects for injection. create captures the providers once, and every
 * get() reads them. newInstance passes the results to the constructor in the order DataManager,
 * API service, scheduler.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetNewsListingData from three providers. Nothing is cached here, so every get() yields
 * a distinct object.
 */
public final class GetNewsListingData_Factory implements Factory<GetNewsListingData> {
  /**
   * Resolves to the AppModule singleton that is built on remote config.
   */
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Resolves to the Retrofit proxy, so every call it makes goes through the shared OkHttp client
   * and its interceptors.
   */
  private final Provider<ApiSkeleton> apiSkeletonProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public GetNewsListingData_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiSkeletonProvider = apiSkeletonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetNewsListingData get() {
    // All three providers are queried on every call, even though they return the same singletons.
    return newInstance(dataManagerProvider.get(), apiSkeletonProvider.get(), schedulerProvider.get());
  }

  public static GetNewsListingData_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    return new GetNewsListingData_Factory(dataManagerProvider, apiSkeletonProvider, schedulerProvider);
  }

  public static GetNewsListingData newInstance(DataManager dataManager,
      ApiSkeleton apiSkeleton,
      SchedulerSkeleton schedulerProvider) {
    // Keeps construction in one spot, so get() and outside callers build the object the same way.
    return new GetNewsListingData(dataManager, apiSkeleton, schedulerProvider);
  }
}
