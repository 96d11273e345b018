/*
 * Builds a VideoDetailsViewModel from a GetVideoDetailsData object and a SchedulerSkeleton,
 * keeping one provider for each. Each get call pulls a value from both providers and passes them
 * to newInstance, which constructs a new view model. Callers use create when they hold providers,
 * or newInstance when they already hold the two values.
 */
package com.pelrorex.europeancricket.ui.videoDetailsSection.viewModel;

import com.pelrorex.europeancricket.networkApiCoreLogic.GetVideoDetailsData;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailsViewModel_Factory implements Factory<VideoDetailsViewModel> {
  private final Provider<GetVideoDetailsData> getVideoDetailsDataProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public VideoDetailsViewModel_Factory(Provider<GetVideoDetailsData> getVideoDetailsDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    this.getVideoDetailsDataProvider = getVideoDetailsDataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VideoDetailsViewModel get() {
    // Returns a new view model on every call, since this factory caches nothing.
    return newInstance(getVideoDetailsDataProvider.get(), schedulerProvider.get());
  }

  public static VideoDetailsViewModel_Factory create(
      Provider<GetVideoDetailsData> getVideoDetailsDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    return new VideoDetailsViewModel_Factory(getVideoDetailsDataProvider, schedulerProvider);
  }

  public static VideoDetailsViewModel newInstance(GetVideoDetailsData getVideoDetailsData,
      SchedulerSkeleton scheduler) {
    return new VideoDetailsViewModel(getVideoDetailsData, scheduler);
  }
}
