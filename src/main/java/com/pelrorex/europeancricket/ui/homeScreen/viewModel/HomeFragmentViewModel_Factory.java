/*
 * Builds HomeFragmentViewModel instances by keeping one Provider for each of the six constructor
 * dependencies and resolving all of them each time get is called. create only wraps the providers
 * in a new factory. newInstance is the single place the constructor is called, so get and any
 * outside caller build the view model the same way. A change to the view model's constructor needs
 * matching changes to the fields, both provider parameter lists and the newInstance call.
 */
package com.pelrorex.europeancricket.ui.homeScreen.viewModel;

import com.pelrorex.europeancricket.networkApiCoreLogic.GetEntityIdData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetFixturesListingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetHomeLayoutBuilderData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetKeyMomentsData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetVideoFeedsSourceData;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HomeFragmentViewModel_Factory implements Factory<HomeFragmentViewModel> {
  /**
   * Providers are kept instead of their values, so each get call asks every provider again;
   * whether that yields a new object or a shared one depends on how each binding is scoped.
   */
  private final Provider<GetHomeLayoutBuilderData> getHomeLayoutBuilderDataProvider;

  private final Provider<GetFixturesListingData> getFixturesListingDataProvider;

  private final Provider<GetVideoFeedsSourceData> getVideoFeedsSourceDataProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  private final Provider<GetEntityIdData> getEntityIdDataProvider;

  private final Provider<GetKeyMomentsData> getKeyMomentsDataProvider;

  public HomeFragmentViewModel_Factory(
      Provider<GetHomeLayoutBuilderData> getHomeLayoutBuilderDataProvider,
      Provider<GetFixturesListingData> getFixturesListingDataProvider,
      Provider<GetVideoFeedsSourceData> getVideoFeedsSourceDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider,
      Provider<GetEntityIdData> getEntityIdDataProvider,
      Provider<GetKeyMomentsData> getKeyMomentsDataProvider) {
    this.getHomeLayoutBuilderDataProvider = getHomeLayoutBuilderDataProvider;
    this.getFixturesListingDataProvider = getFixturesListingDataProvider;
    this.getVideoFeedsSourceDataProvider = getVideoFeedsSourceDataProvider;
    this.schedulerProvider = schedulerProvider;
    this.getEntityIdDataProvider = getEntityIdDataProvider;
    this.getKeyMomentsDataProvider = getKeyMomentsDataProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    // Providers are resolved left to right in constructor order, and if any of them throws, no
    // view model is built. Two calls to get give two distinct view models, because newInstance
    // always uses new.
    return newInstance(getHomeLayoutBuilderDataProvider.get(), getFixturesListingDataProvider.get(), getVideoFeedsSourceDataProvider.get(), schedulerProvider.get(), getEntityIdDataProvider.get(), getKeyMomentsDataProvider.get());
  }

  /**
   * Works the same as the constructor and does no null checks, so a null provider only fails
   * later, when get runs.
   */
  public static HomeFragmentViewModel_Factory create(
      Provider<GetHomeLayoutBuilderData> getHomeLayoutBuilderDataProvider,
      Provider<GetFixturesListingData> getFixturesListingDataProvider,
      Provider<GetVideoFeedsSourceData> getVideoFeedsSourceDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider,
      Provider<GetEntityIdData> getEntityIdDataProvider,
      Provider<GetKeyMomentsData> getKeyMomentsDataProvider) {
    return new HomeFragmentViewModel_Factory(getHomeLayoutBuilderDataProvider, getFixturesListingDataProvider, getVideoFeedsSourceDataProvider, schedulerProvider, getEntityIdDataProvider, getKeyMomentsDataProvider);
  }

  public static HomeFragmentViewModel newInstance(
      GetHomeLayoutBuilderData getHomeLayoutBuilderData,
      GetFixturesListingData getFixturesListingData,
      GetVideoFeedsSourceData getVideoFeedsSourceData, SchedulerSkeleton scheduler,
      GetEntityIdData getEntityIdData, GetKeyMomentsData getKeyMomentsData) {
    // Instances pass straight through with no null check, so a null argument reaches the view
    // model constructor unchanged.
    return new HomeFragmentViewModel(getHomeLayoutBuilderData, getFixturesListingData, getVideoFeedsSourceData, scheduler, getEntityIdData, getKeyMomentsData);
  }
}
