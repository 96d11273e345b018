/*
 * Builds PhotosListingViewModel objects from two dependencies, a GetPhotosListingData and a
 * SchedulerSkeleton. get() draws one value from each provider and passes both to newInstance,
 * which calls the constructor.
 */
package com.pelrorex.europeancricket.ui.photosListingSection.viewModel;

import com.pelrorex.europeancricket.networkApiCoreLogic.GetPhotosListingData;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotosListingViewModel_Factory implements Factory<PhotosListingViewModel> {
  private final Provider<GetPhotosListingData> getPhotosListingDataProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public PhotosListingViewModel_Factory(Provider<GetPhotosListingData> getPhotosListingDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    this.getPhotosListingDataProvider = getPhotosListingDataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PhotosListingViewModel get() {
    // The providers are called in argument order, data source first and scheduler second, and both
    // are called again on every get().
    return newInstance(getPhotosListingDataProvider.get(), schedulerProvider.get());
  }

  public static PhotosListingViewModel_Factory create(
      Provider<GetPhotosListingData> getPhotosListingDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    return new PhotosListingViewModel_Factory(getPhotosListingDataProvider, schedulerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers. The
   * arguments are passed straight to the constructor with no null checks.
   */
  public static PhotosListingViewModel newInstance(GetPhotosListingData getPhotosListingData,
      SchedulerSkeleton schedulerSkeleton) {
    return new PhotosListingViewModel(getPhotosListingData, schedulerSkeleton);
  }
}
