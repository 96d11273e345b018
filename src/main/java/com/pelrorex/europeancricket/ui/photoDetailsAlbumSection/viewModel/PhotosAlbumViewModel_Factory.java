/*
 * Builds PhotosAlbumViewModel objects. It reads a GetPhotosDetailsAlbumData and a
 * SchedulerSkeleton from providers and passes them to the view model's constructor in that order.
 */
package com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.viewModel;

import com.pelrorex.europeancricket.networkApiCoreLogic.GetPhotosDetailsAlbumData;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotosAlbumViewModel_Factory implements Factory<PhotosAlbumViewModel> {
  private final Provider<GetPhotosDetailsAlbumData> getPhotosDetailsAlbumDataProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  /**
   * The providers are only stored here, and nothing is fetched from them until get() is called.
   */
  public PhotosAlbumViewModel_Factory(
      Provider<GetPhotosDetailsAlbumData> getPhotosDetailsAlbumDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    this.getPhotosDetailsAlbumDataProvider = getPhotosDetailsAlbumDataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PhotosAlbumViewModel get() {
    // Both providers are read on each call, so every call returns a separate view model.
    return newInstance(getPhotosDetailsAlbumDataProvider.get(), schedulerProvider.get());
  }

  public static PhotosAlbumViewModel_Factory create(
      Provider<GetPhotosDetailsAlbumData> getPhotosDetailsAlbumDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    return new PhotosAlbumViewModel_Factory(getPhotosDetailsAlbumDataProvider, schedulerProvider);
  }

  /**
   * Builds the view model without the providers, for callers that already hold both dependencies.
   */
  public static PhotosAlbumViewModel newInstance(
      GetPhotosDetailsAlbumData getPhotosDetailsAlbumData, SchedulerSkeleton scheduler) {
    return new PhotosAlbumViewModel(getPhotosDetailsAlbumData, scheduler);
  }
}
