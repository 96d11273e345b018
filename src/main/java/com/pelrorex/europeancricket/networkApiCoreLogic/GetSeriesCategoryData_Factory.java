/*
 * Makes a new GetSeriesCategoryData for each request. The factory holds providers for the
 * DataManager, the API service and the scheduler provider. get resolves them in that order and
 * newInstance forwards them to the constructor.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetSeriesCategoryData from three providers. Nothing is cached here, so every get() yields
 * a distinct object.
 */
public final class GetSeriesCategoryData_Factory implements Factory<GetSeriesCategoryData> {
  /**
   * The DataManager behind it is a single instance built on the remote config singleton.
   */
  private final Provider<DataManager> dataManagerProvider;

  /**
   * The API service behind it is the Retrofit proxy, so requests pass through RequestInterceptor
   * and the logging interceptor.
   */
  private final Provider<ApiSkeleton> apiSkeletonProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public GetSeriesCategoryData_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiSkeletonProvider = apiSkeletonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetSeriesCategoryData get() {
    // All three providers are asked on each call, so the new use case always receives the graph's
    // current singletons.
    return newInstance(dataManagerProvider.get(), apiSkeletonProvider.get(), schedulerProvider.get());
  }

  public static GetSeriesCategoryData_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    // Wraps the providers for later use; nothing is resolved at this point.
    return new GetSeriesCategoryData_Factory(dataManagerProvider, apiSkeletonProvider, schedulerProvider);
  }

  public static GetSeriesCategoryData newInstance(DataManager dataManager,
      ApiSkeleton apiSkeleton,
      SchedulerSkeleton schedulerProvider) {
    // Passes the values by position, so the order must match the constructor's parameters.
    return new GetSeriesCategoryData(dataManager, apiSkeleton, schedulerProvider);
  }
}
