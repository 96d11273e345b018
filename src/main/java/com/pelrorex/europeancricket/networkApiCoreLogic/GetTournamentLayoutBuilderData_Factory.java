/*
 * Assembles GetTournamentLayoutBuilderData out of a DataManager, an ApiSkeleton and a
 * SchedulerSkeleton obtained through providers. The static create() and the constructor store the
 * three providers. get() resolves them in that fixed order and delegates to newInstance, the only
 * caller of the GetTournamentLayoutBuilderData constructor here.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetTournamentLayoutBuilderData from three providers. Nothing is cached here, so every get() yields
 * a distinct object.
 */
public final class GetTournamentLayoutBuilderData_Factory implements Factory<GetTournamentLayoutBuilderData> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiSkeleton> apiSkeletonProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public GetTournamentLayoutBuilderData_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiSkeletonProvider = apiSkeletonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetTournamentLayoutBuilderData get() {
    // Resolution happens inside this call, so a provider that throws makes get() throw before any
    // GetTournamentLayoutBuilderData is built.
    return newInstance(dataManagerProvider.get(), apiSkeletonProvider.get(), schedulerProvider.get());
  }

  public static GetTournamentLayoutBuilderData_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ApiSkeleton> apiSkeletonProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    return new GetTournamentLayoutBuilderData_Factory(dataManagerProvider, apiSkeletonProvider, schedulerProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the three resolved objects.
   */
  public static GetTournamentLayoutBuilderData newInstance(DataManager dataManager,
      ApiSkeleton apiSkeleton,
      SchedulerSkeleton schedulerProvider) {
    return new GetTournamentLayoutBuilderData(dataManager, apiSkeleton, schedulerProvider);
  }
}
