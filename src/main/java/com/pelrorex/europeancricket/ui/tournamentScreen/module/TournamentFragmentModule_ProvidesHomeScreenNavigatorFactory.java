/*
 * Supplies a HomeScreenNavigator by calling TournamentFragmentModule.providesHomeScreenNavigator
 * with a FragmentManager taken from its provider. Each get call pulls a FragmentManager again. The
 * static create method builds the factory from the module and the provider. The static
 * providesHomeScreenNavigator method makes the module call and refuses a null result.
 */
package com.pelrorex.europeancricket.ui.tournamentScreen.module;

import androidx.fragment.app.FragmentManager;

import com.pelrorex.europeancricket.ui.homeScreen.HomeScreenNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TournamentFragmentModule_ProvidesHomeScreenNavigatorFactory implements Factory<HomeScreenNavigator> {
  private final TournamentFragmentModule module;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public TournamentFragmentModule_ProvidesHomeScreenNavigatorFactory(TournamentFragmentModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public HomeScreenNavigator get() {
    return providesHomeScreenNavigator(module, fragmentManagerProvider.get());
  }

  public static TournamentFragmentModule_ProvidesHomeScreenNavigatorFactory create(
      TournamentFragmentModule module, Provider<FragmentManager> fragmentManagerProvider) {
    return new TournamentFragmentModule_ProvidesHomeScreenNavigatorFactory(module, fragmentManagerProvider);
  }

  public static HomeScreenNavigator providesHomeScreenNavigator(TournamentFragmentModule instance,
      FragmentManager fragmentManager) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so get never hands null to the code that depends on the navigator.
    return Preconditions.checkNotNull(instance.providesHomeScreenNavigator(fragmentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
