/*
 * Supplies a new GetKeyMomentsData on each request. create stores the three providers and get
 * resolves all of them on every call. newInstance is the only place the constructor is called, so
 * a constructor change means editing it and the arguments that feed it.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetKeyMomentsData. The providers follow its constructor: API service, scheduler, then
 * DataManager, unlike the other use cases.
 */
public final class GetKeyMomentsData_Factory implements Factory<GetKeyMomentsData> {
  private final Provider<ApiSkeleton> apiSkeletonProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public GetKeyMomentsData_Factory(Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.apiSkeletonProvider = apiSkeletonProvider;
    this.schedulerProvider = schedulerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GetKeyMomentsData get() {
    // Every call queries each provider again and builds a fresh use case, but its three
    // collaborators are the same app-wide singletons each time.
    return newInstance(apiSkeletonProvider.get(), schedulerProvider.get(), dataManagerProvider.get());
  }

  public static GetKeyMomentsData_Factory create(Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider,
      Provider<DataManager> dataManagerProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new GetKeyMomentsData_Factory(apiSkeletonProvider, schedulerProvider, dataManagerProvider);
  }

  public static GetKeyMomentsData newInstance(ApiSkeleton apiSkeleton,
      SchedulerSkeleton schedulerProvider,
      DataManager dataManager) {
    // Argument order must match the constructor exactly, because the three types are passed by
    // position.
    return new GetKeyMomentsData(apiSkeleton, schedulerProvider, dataManager);
  }
}
