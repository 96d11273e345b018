/*
 * Creates GetNewsDetailsData on demand from a DataManager, the API service and a scheduler
 * provider. The factory keeps only providers. Each get() resolves all three and hands them to
 * newInstance, which calls the constructor.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetNewsDetailsData from three providers. Nothing is cached here, so every get() yields
 * a distinct object.
 */
public final class GetNewsDetailsData_Factory implements Factory<GetNewsDetailsData> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiSkeleton> apiSkeletonProvider;

  /**
   * SchedulerSkeleton is bound once per app in AppModule, so every instance shares one scheduler
   * provider.
   */
  private final Provider<SchedulerSkeleton> schedulerProvider;

  public GetNewsDetailsData_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiSkeletonProvider = apiSkeletonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetNewsDetailsData get() {
    // Gives a fresh use case per call, but its collaborators are the app-wide singletons.
    return newInstance(dataManagerProvider.get(), apiSkeletonProvider.get(), schedulerProvider.get());
  }

  public static GetNewsDetailsData_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    // Static entry point that only wraps the providers; nothing is resolved yet.
    return new GetNewsDetailsData_Factory(dataManagerProvider, apiSkeletonProvider, schedulerProvider);
  }

  public static GetNewsDetailsData newInstance(DataManager dataManager,
      ApiSkeleton apiSkeleton,
      SchedulerSkeleton schedulerProvider) {
    // Argument order mirrors the constructor: DataManager, API service, scheduler.
    return new GetNewsDetailsData(dataManager, apiSkeleton, schedulerProvider);
  }
}
