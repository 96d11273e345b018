/*
 * Supplies a StandingsListingAdapter by calling
 * StandingsFragmentModule.providesStandingsListingAdapter on every get(), with no caching, and
 * rejects a null result.
 */
package com.pelrorex.europeancricket.ui.standingsSection.module;

import com.pelrorex.europeancricket.ui.standingsSection.adapter.StandingsListingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StandingsFragmentModule_ProvidesStandingsListingAdapterFactory implements Factory<StandingsListingAdapter> {
  private final StandingsFragmentModule module;

  public StandingsFragmentModule_ProvidesStandingsListingAdapterFactory(
      StandingsFragmentModule module) {
    this.module = module;
  }

  @Override
  public StandingsListingAdapter get() {
    return providesStandingsListingAdapter(module);
  }

  public static StandingsFragmentModule_ProvidesStandingsListingAdapterFactory create(
      StandingsFragmentModule module) {
    return new StandingsFragmentModule_ProvidesStandingsListingAdapterFactory(module);
  }

  public static StandingsListingAdapter providesStandingsListingAdapter(
      StandingsFragmentModule instance) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null. The failure therefore shows up at injection time instead of later inside the
    // fragment.
    return Preconditions.checkNotNull(instance.providesStandingsListingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
