/*
 * Provides MoreMenuAdapter for Dagger by delegating to MoreMenuFragmentModule's
 * provideMoreMenuListingAdapter; it needs no other dependency, so get only forwards the stored
 * module to the static helper.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection.module;

import com.pelrorex.europeancricket.ui.moreMenuSection.adapter.MoreMenuAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreMenuFragmentModule_ProvideMoreMenuListingAdapterFactory implements Factory<MoreMenuAdapter> {
  private final MoreMenuFragmentModule module;

  public MoreMenuFragmentModule_ProvideMoreMenuListingAdapterFactory(
      MoreMenuFragmentModule module) {
    this.module = module;
  }

  @Override
  public MoreMenuAdapter get() {
    return provideMoreMenuListingAdapter(module);
  }

  public static MoreMenuFragmentModule_ProvideMoreMenuListingAdapterFactory create(
      MoreMenuFragmentModule module) {
    return new MoreMenuFragmentModule_ProvideMoreMenuListingAdapterFactory(module);
  }

  public static MoreMenuAdapter provideMoreMenuListingAdapter(MoreMenuFragmentModule instance) {
    // Whether each call gets a new adapter depends on the module method and any scope on the
    // binding; this helper only checks that the result is not null.
    return Preconditions.checkNotNull(instance.provideMoreMenuListingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
