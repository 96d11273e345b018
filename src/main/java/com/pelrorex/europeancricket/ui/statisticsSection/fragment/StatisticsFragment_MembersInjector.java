/*
 * Fills six injectable fields of a StatisticsFragment. These are the Application inherited from
 * BaseFragment, plus the DataManager, the ViewModel factory and three stats adapters declared on
 * the fragment. The constructor only stores the providers. injectMembers later takes one value
 * from each provider and routes it through a static per-field method, with the inherited field
 * first. The static methods can also be called on their own to set a single field.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.fragment;

import android.app.Application;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.ui.base.BaseFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;
import com.pelrorex.europeancricket.ui.statisticsSection.adapter.StatsListingAdapter;
import com.pelrorex.europeancricket.ui.statisticsSection.adapter.StatsLockedViewAdapter;
import com.pelrorex.europeancricket.ui.statisticsSection.adapter.StatsMovingViewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsFragment_MembersInjector implements MembersInjector<StatisticsFragment> {
  /**
   * The field order here matches the constructor and create parameters, which list the DataManager
   * provider second, ahead of the ViewModel factory.
   */
  private final Provider<Application> appProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<StatsListingAdapter> statsListingAdapterProvider;

  private final Provider<StatsLockedViewAdapter> statsLockedViewAdapterProvider;

  private final Provider<StatsMovingViewAdapter> statsMovingViewAdapterProvider;

  public StatisticsFragment_MembersInjector(Provider<Application> appProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<StatsListingAdapter> statsListingAdapterProvider,
      Provider<StatsLockedViewAdapter> statsLockedViewAdapterProvider,
      Provider<StatsMovingViewAdapter> statsMovingViewAdapterProvider) {
    this.appProvider = appProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.statsListingAdapterProvider = statsListingAdapterProvider;
    this.statsLockedViewAdapterProvider = statsLockedViewAdapterProvider;
    this.statsMovingViewAdapterProvider = statsMovingViewAdapterProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<StatisticsFragment> create(Provider<Application> appProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<StatsListingAdapter> statsListingAdapterProvider,
      Provider<StatsLockedViewAdapter> statsLockedViewAdapterProvider,
      Provider<StatsMovingViewAdapter> statsMovingViewAdapterProvider) {
    return new StatisticsFragment_MembersInjector(appProvider, dataManagerProvider, providerFactoryProvider, statsListingAdapterProvider, statsLockedViewAdapterProvider, statsMovingViewAdapterProvider);
  }

  @Override
  public void injectMembers(StatisticsFragment instance) {
    // The writes happen one after another with no rollback. If a provider's get() throws, the
    // fields set before it stay set and the later ones stay unset.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    // Each adapter has its own provider and its own field, so changing one adapter's binding does
    // not affect the other two.
    injectStatsListingAdapter(instance, statsListingAdapterProvider.get());
    injectStatsLockedViewAdapter(instance, statsLockedViewAdapterProvider.get());
    injectStatsMovingViewAdapter(instance, statsMovingViewAdapterProvider.get());
  }

  /**
   * A direct write with no null check, so the field must be visible from this package.
   */
  public static void injectDataManager(StatisticsFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectProviderFactory(StatisticsFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectStatsListingAdapter(StatisticsFragment instance,
      StatsListingAdapter statsListingAdapter) {
    instance.statsListingAdapter = statsListingAdapter;
  }

  public static void injectStatsLockedViewAdapter(StatisticsFragment instance,
      StatsLockedViewAdapter statsLockedViewAdapter) {
    instance.statsLockedViewAdapter = statsLockedViewAdapter;
  }

  public static void injectStatsMovingViewAdapter(StatisticsFragment instance,
      StatsMovingViewAdapter statsMovingViewAdapter) {
    // Like the other setters, this is a plain assignment; calling it again replaces the adapter
    // the fragment held before.
    instance.statsMovingViewAdapter = statsMovingViewAdapter;
  }
}
