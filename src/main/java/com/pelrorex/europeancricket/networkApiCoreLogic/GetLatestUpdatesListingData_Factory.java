/*
 * Turns three providers into a fresh GetLatestUpdatesListingData per request. create stores the
 * providers, and get resolves them in the order DataManager, API service, scheduler. newInstance
 * then passes the results straight to the constructor.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetLatestUpdatesListingData from three providers. Nothing is cached here, so every get() yields
 * a distinct object.
 */
public final class GetLatestUpdatesListingData_Factory implements Factory<GetLatestUpdatesListingData> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Resolves to the single Retrofit proxy from RetrofitModule.
   */
  private final Provider<ApiSkeleton> apiSkeletonProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public GetLatestUpdatesListingData_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiSkeletonProvider = apiSkeletonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetLatestUpdatesListingData get() {
    // Providers are read in the constructor's parameter order, so a constructor change must be
    // mirrored here and in newInstance.
    return newInstance(dataManagerProvider.get(), apiSkeletonProvider.get(), schedulerProvider.get());
  }

  public static GetLatestUpdatesListingData_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    return new GetLatestUpdatesListingData_Factory(dataManagerProvider, apiSkeletonProvider, schedulerProvider);
  }

  public static GetLatestUpdatesListingData newInstance(DataManager dataManager,
      ApiSkeleton apiSkeleton,
      SchedulerSkeleton schedulerProvider) {
    // Used by get() once the providers are resolved, and open to callers that already hold the
    // three objects.
    return new GetLatestUpdatesListingData(dataManager, apiSkeleton, schedulerProvider);
  }
}
