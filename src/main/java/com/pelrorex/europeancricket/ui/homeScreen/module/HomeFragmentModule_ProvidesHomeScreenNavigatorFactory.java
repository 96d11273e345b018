/*
 * Supplies HomeScreenNavigator instances for Dagger by passing a FragmentManager from its provider
 * into the held HomeFragmentModule's provider method. The FragmentManager is resolved on each
 * get() call, and a null navigator from the module is rejected.
 */
package com.pelrorex.europeancricket.ui.homeScreen.module;

import androidx.fragment.app.FragmentManager;

import com.pelrorex.europeancricket.ui.homeScreen.HomeScreenNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvidesHomeScreenNavigatorFactory implements Factory<HomeScreenNavigator> {
  private final HomeFragmentModule module;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public HomeFragmentModule_ProvidesHomeScreenNavigatorFactory(
      HomeFragmentModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public HomeScreenNavigator get() {
    // The FragmentManager is looked up again on each call, so the navigator is built around
    // whichever manager the binding gives at that point.
    return providesHomeScreenNavigator(module, fragmentManagerProvider.get());
  }

  public static HomeFragmentModule_ProvidesHomeScreenNavigatorFactory create(
      HomeFragmentModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new HomeFragmentModule_ProvidesHomeScreenNavigatorFactory(
        module,
        fragmentManagerProvider);
  }

  public static HomeScreenNavigator providesHomeScreenNavigator(
      HomeFragmentModule instance,
      FragmentManager fragmentManager) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesHomeScreenNavigator(fragmentManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
