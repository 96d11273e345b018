/*
 * Builds PhotoDetailsScrollViewModel objects from a single SchedulerSkeleton dependency. get()
 * asks the provider for a scheduler and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.pelrorex.europeancricket.ui.photoDetailsScrollSection.viewModel;

import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoDetailsScrollViewModel_Factory implements Factory<PhotoDetailsScrollViewModel> {
  private final Provider<SchedulerSkeleton> schedulerProvider;

  public PhotoDetailsScrollViewModel_Factory(Provider<SchedulerSkeleton> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PhotoDetailsScrollViewModel get() {
    return newInstance(schedulerProvider.get());
  }

  public static PhotoDetailsScrollViewModel_Factory create(
      Provider<SchedulerSkeleton> schedulerProvider) {
    return new PhotoDetailsScrollViewModel_Factory(schedulerProvider);
  }

  /**
   * Lets callers that already hold a scheduler build a view model without a provider; no null
   * check is done here.
   */
  public static PhotoDetailsScrollViewModel newInstance(SchedulerSkeleton schedulerSkeleton) {
    return new PhotoDetailsScrollViewModel(schedulerSkeleton);
  }
}
