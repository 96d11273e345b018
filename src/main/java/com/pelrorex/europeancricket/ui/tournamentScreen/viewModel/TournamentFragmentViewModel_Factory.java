/*
 * Builds a TournamentFragmentViewModel from seven providers: six objects from the
 * networkApiCoreLogic package and one SchedulerSkeleton. The constructor only stores the
 * providers. Each get call asks every provider for a value and passes all seven to newInstance,
 * which calls the view model constructor. Callers use create when they hold providers, and
 * newInstance when they already hold the values themselves.
 */
package com.pelrorex.europeancricket.ui.tournamentScreen.viewModel;

import com.pelrorex.europeancricket.networkApiCoreLogic.GetEntityIdData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetFixturesWithSpecificFiltersData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetKeyMomentsData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetLatestUpdatesListingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetTournamentLayoutBuilderData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetVideoFeedsSourceData;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TournamentFragmentViewModel_Factory implements Factory<TournamentFragmentViewModel> {
  private final Provider<GetTournamentLayoutBuilderData> getTournamentLayoutBuilderDataProvider;

  private final Provider<GetFixturesWithSpecificFiltersData> getFixturesWithSpecificFiltersDataProvider;

  private final Provider<GetVideoFeedsSourceData> getVideoFeedsSourceDataProvider;

  private final Provider<GetLatestUpdatesListingData> getLatestUpdatesListingDataProvider;

  private final Provider<GetEntityIdData> getEntityIdDataProvider;

  private final Provider<GetKeyMomentsData> getKeyMomentsDataProvider;

  private final Provider<SchedulerSkeleton> schedulerProvider;

  public TournamentFragmentViewModel_Factory(
      Provider<GetTournamentLayoutBuilderData> getTournamentLayoutBuilderDataProvider,
      Provider<GetFixturesWithSpecificFiltersData> getFixturesWithSpecificFiltersDataProvider,
      Provider<GetVideoFeedsSourceData> getVideoFeedsSourceDataProvider,
      Provider<GetLatestUpdatesListingData> getLatestUpdatesListingDataProvider,
      Provider<GetEntityIdData> getEntityIdDataProvider,
      Provider<GetKeyMomentsData> getKeyMomentsDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    // The providers are stored here but not called, so building the factory does no work in any of
    // the data objects.
    this.getTournamentLayoutBuilderDataProvider = getTournamentLayoutBuilderDataProvider;
    this.getFixturesWithSpecificFiltersDataProvider = getFixturesWithSpecificFiltersDataProvider;
    this.getVideoFeedsSourceDataProvider = getVideoFeedsSourceDataProvider;
    this.getLatestUpdatesListingDataProvider = getLatestUpdatesListingDataProvider;
    this.getEntityIdDataProvider = getEntityIdDataProvider;
    this.getKeyMomentsDataProvider = getKeyMomentsDataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Nothing is cached. Every call pulls from all seven providers in the order listed and
   * constructs a new view model, so whether the arguments are shared between view models depends
   * on how each provider was bound.
   */
  @Override
  public TournamentFragmentViewModel get() {
    return newInstance(getTournamentLayoutBuilderDataProvider.get(), getFixturesWithSpecificFiltersDataProvider.get(), getVideoFeedsSourceDataProvider.get(), getLatestUpdatesListingDataProvider.get(), getEntityIdDataProvider.get(), getKeyMomentsDataProvider.get(), schedulerProvider.get());
  }

  /**
   * Works the same as the constructor. It takes providers rather than values, so nothing is
   * resolved until get is called.
   */
  public static TournamentFragmentViewModel_Factory create(
      Provider<GetTournamentLayoutBuilderData> getTournamentLayoutBuilderDataProvider,
      Provider<GetFixturesWithSpecificFiltersData> getFixturesWithSpecificFiltersDataProvider,
      Provider<GetVideoFeedsSourceData> getVideoFeedsSourceDataProvider,
      Provider<GetLatestUpdatesListingData> getLatestUpdatesListingDataProvider,
      Provider<GetEntityIdData> getEntityIdDataProvider,
      Provider<GetKeyMomentsData> getKeyMomentsDataProvider,
      Provider<SchedulerSkeleton> schedulerProvider) {
    return new TournamentFragmentViewModel_Factory(getTournamentLayoutBuilderDataProvider, getFixturesWithSpecificFiltersDataProvider, getVideoFeedsSourceDataProvider, getLatestUpdatesListingDataProvider, getEntityIdDataProvider, getKeyMomentsDataProvider, schedulerProvider);
  }

  /**
   * Passes the seven values straight to the TournamentFragmentViewModel constructor in the order
   * listed. If that constructor's parameters change, this method, create, the constructor and get
   * all need the same change.
   */
  public static TournamentFragmentViewModel newInstance(
      GetTournamentLayoutBuilderData getTournamentLayoutBuilderData,
      GetFixturesWithSpecificFiltersData getFixturesWithSpecificFiltersData,
      GetVideoFeedsSourceData getVideoFeedsSourceData,
      GetLatestUpdatesListingData getLatestUpdatesListingData,
      GetEntityIdData getEntityIdData, GetKeyMomentsData getKeyMomentsData,
      SchedulerSkeleton scheduler) {
    return new TournamentFragmentViewModel(getTournamentLayoutBuilderData, getFixturesWithSpecificFiltersData, getVideoFeedsSourceData, getLatestUpdatesListingData, getEntityIdData, getKeyMomentsData, scheduler);
  }
}
