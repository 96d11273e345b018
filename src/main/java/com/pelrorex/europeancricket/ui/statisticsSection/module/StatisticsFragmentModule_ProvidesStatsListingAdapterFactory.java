/*
 * Hands the statistics listing adapter to the dependency graph by asking a
 * StatisticsFragmentModule for it on each get call. Nothing is cached here, so whether callers
 * share one adapter depends on the module and on any scoping placed around this factory.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.module;

import com.pelrorex.europeancricket.ui.statisticsSection.adapter.StatsListingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticsFragmentModule_ProvidesStatsListingAdapterFactory implements Factory<StatsListingAdapter> {
  private final StatisticsFragmentModule module;

  public StatisticsFragmentModule_ProvidesStatsListingAdapterFactory(StatisticsFragmentModule module) {
    this.module = module;
  }

  @Override
  public StatsListingAdapter get() {
    return providesStatsListingAdapter(module);
  }

  public static StatisticsFragmentModule_ProvidesStatsListingAdapterFactory create(
      StatisticsFragmentModule module) {
    return new StatisticsFragmentModule_ProvidesStatsListingAdapterFactory(module);
  }

  public static StatsListingAdapter providesStatsListingAdapter(
      StatisticsFragmentModule instance) {
    // If the module returns null, Preconditions throws a NullPointerException with this message,
    // so the failure shows up at injection time instead of later inside the fragment.
    return Preconditions.checkNotNull(instance.providesStatsListingAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
