/*
 * Supplies FixturesListingAdapter instances to Dagger by calling the provider method of a held
 * FixturesFragmentModule. Both get() and the static provideFixturesListingAdapter reach that same
 * method, and both reject a null result.
 */
package com.pelrorex.europeancricket.ui.fixturesListingSection.module;

import com.pelrorex.europeancricket.ui.fixturesListingSection.adapter.FixturesListingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FixturesFragmentModule_ProvideFixturesListingAdapterFactory implements Factory<FixturesListingAdapter> {
  private final FixturesFragmentModule module;

  public FixturesFragmentModule_ProvideFixturesListingAdapterFactory(
      FixturesFragmentModule module) {
    this.module = module;
  }

  @Override
  public FixturesListingAdapter get() {
    return provideFixturesListingAdapter(module);
  }

  public static FixturesFragmentModule_ProvideFixturesListingAdapterFactory create(
      FixturesFragmentModule module) {
    return new FixturesFragmentModule_ProvideFixturesListingAdapterFactory(module);
  }

  public static FixturesListingAdapter provideFixturesListingAdapter(
      FixturesFragmentModule instance) {
    // If the module returns null, this throws NullPointerException with the given message, so null
    // never reaches the injection site. The provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideFixturesListingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
