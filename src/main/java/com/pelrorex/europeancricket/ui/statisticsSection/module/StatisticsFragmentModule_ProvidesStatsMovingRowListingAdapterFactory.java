/*
 * Supplies the moving-row statistics adapter to the dependency graph by calling the matching
 * StatisticsFragmentModule method on every get. The module instance is fixed at construction, and
 * that one module serves every later call.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.module;

import com.pelrorex.europeancricket.ui.statisticsSection.adapter.StatsMovingViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticsFragmentModule_ProvidesStatsMovingRowListingAdapterFactory implements Factory<StatsMovingViewAdapter> {
  private final StatisticsFragmentModule module;

  public StatisticsFragmentModule_ProvidesStatsMovingRowListingAdapterFactory(
      StatisticsFragmentModule module) {
    this.module = module;
  }

  @Override
  public StatsMovingViewAdapter get() {
    // No caching happens here, so two get calls yield whatever the module returns twice, which may
    // be two separate adapters.
    return providesStatsMovingRowListingAdapter(module);
  }

  public static StatisticsFragmentModule_ProvidesStatsMovingRowListingAdapterFactory create(
      StatisticsFragmentModule module) {
    return new StatisticsFragmentModule_ProvidesStatsMovingRowListingAdapterFactory(module);
  }

  public static StatsMovingViewAdapter providesStatsMovingRowListingAdapter(
      StatisticsFragmentModule instance) {
    // A null return from the module fails here with a NullPointerException carrying this message,
    // so the error appears during injection.
    return Preconditions.checkNotNull(instance.providesStatsMovingRowListingAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
