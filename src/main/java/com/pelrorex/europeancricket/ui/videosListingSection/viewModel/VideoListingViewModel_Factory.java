/*
 * Supplies VideoListingViewModel instances to the dependency graph. create wraps the two
 * providers; get resolves them and passes the results to newInstance, which calls the view model's
 * constructor.
 */
package com.pelrorex.europeancricket.ui.videosListingSection.viewModel;

import com.pelrorex.europeancricket.networkApiCoreLogic.GetVideosListingData;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Both dependencies are pulled from their providers on every get(), in constructor-argument order.
 * Each call builds a separate view model.
 */
public final class VideoListingViewModel_Factory implements Factory<VideoListingViewModel> {
  private final Provider<GetVideosListingData> getVideosListingDataProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public VideoListingViewModel_Factory(Provider<GetVideosListingData> getVideosListingDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    this.getVideosListingDataProvider = getVideosListingDataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VideoListingViewModel get() {
    return newInstance(getVideosListingDataProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static VideoListingViewModel_Factory create(
      Provider<GetVideosListingData> getVideosListingDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    return new VideoListingViewModel_Factory(getVideosListingDataProvider, schedulerProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, with no providers involved;
   * get goes through it too, so both paths construct the view model the same way.
   */
  public static VideoListingViewModel newInstance(GetVideosListingData getVideosListingData,
      SchedulerSkeleton schedulerSkeleton) {
    return new VideoListingViewModel(getVideosListingData, schedulerSkeleton);
  }
}
