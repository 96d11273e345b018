/*
 * Turns MoreMenuActivityModule's providesMoreMenuScreenNavigator into a Dagger factory for
 * MoreMenuNavigator. The navigator depends on a FragmentManager taken from whatever
 * FragmentManager binding the graph supplies, so building a navigator first resolves that manager
 * and then hands it to the module.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection.module;

import androidx.fragment.app.FragmentManager;

import com.pelrorex.europeancricket.ui.moreMenuSection.MoreMenuNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreMenuActivityModule_ProvidesMoreMenuScreenNavigatorFactory implements Factory<MoreMenuNavigator> {
  private final MoreMenuActivityModule module;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public MoreMenuActivityModule_ProvidesMoreMenuScreenNavigatorFactory(
      MoreMenuActivityModule module, Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public MoreMenuNavigator get() {
    // The fragment manager is resolved on every get, before the module method runs.
    return providesMoreMenuScreenNavigator(module, fragmentManagerProvider.get());
  }

  public static MoreMenuActivityModule_ProvidesMoreMenuScreenNavigatorFactory create(
      MoreMenuActivityModule module, Provider<FragmentManager> fragmentManagerProvider) {
    return new MoreMenuActivityModule_ProvidesMoreMenuScreenNavigatorFactory(module, fragmentManagerProvider);
  }

  public static MoreMenuNavigator providesMoreMenuScreenNavigator(MoreMenuActivityModule instance,
      FragmentManager fragmentManager) {
    // A null navigator from the module is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesMoreMenuScreenNavigator(fragmentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
