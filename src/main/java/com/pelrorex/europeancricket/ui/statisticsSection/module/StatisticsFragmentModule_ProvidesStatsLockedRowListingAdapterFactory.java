/*
 * Supplies the locked-row statistics adapter to the dependency graph by calling the matching
 * StatisticsFragmentModule method on every get. It follows the same pattern as the other
 * statistics adapter factories, and it keeps no instance of its own between calls.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.module;

import com.pelrorex.europeancricket.ui.statisticsSection.adapter.StatsLockedViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticsFragmentModule_ProvidesStatsLockedRowListingAdapterFactory implements Factory<StatsLockedViewAdapter> {
  private final StatisticsFragmentModule module;

  public StatisticsFragmentModule_ProvidesStatsLockedRowListingAdapterFactory(
      StatisticsFragmentModule module) {
    this.module = module;
  }

  @Override
  public StatsLockedViewAdapter get() {
    // Each call goes back to the module, so this factory never reuses an earlier adapter by
    // itself.
    return providesStatsLockedRowListingAdapter(module);
  }

  public static StatisticsFragmentModule_ProvidesStatsLockedRowListingAdapterFactory create(
      StatisticsFragmentModule module) {
    return new StatisticsFragmentModule_ProvidesStatsLockedRowListingAdapterFactory(module);
  }

  public static StatsLockedViewAdapter providesStatsLockedRowListingAdapter(
      StatisticsFragmentModule instance) {
    // A null return from the module stops injection here with a NullPointerException, instead of
    // leaving a null adapter in the fragment.
    return Preconditions.checkNotNull(instance.providesStatsLockedRowListingAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
