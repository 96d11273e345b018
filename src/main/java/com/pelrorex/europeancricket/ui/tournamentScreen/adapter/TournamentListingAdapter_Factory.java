/*
 * Creates TournamentListingAdapter instances for the dependency graph, each wired to a
 * HomeScreenNavigator that is taken from the stored provider when get runs.
 */
package com.pelrorex.europeancricket.ui.tournamentScreen.adapter;

import com.pelrorex.europeancricket.ui.homeScreen.HomeScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TournamentListingAdapter_Factory implements Factory<TournamentListingAdapter> {
  private final Provider<HomeScreenNavigator> homeScreenNavigatorProvider;

  public TournamentListingAdapter_Factory(
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider) {
    this.homeScreenNavigatorProvider = homeScreenNavigatorProvider;
  }

  @Override
  public TournamentListingAdapter get() {
    // The navigator is resolved on every call, so two adapters share one navigator only if its
    // binding is scoped. newInstance also lets a caller build an adapter from a navigator it
    // already holds.
    return newInstance(homeScreenNavigatorProvider.get());
  }

  public static TournamentListingAdapter_Factory create(
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider) {
    return new TournamentListingAdapter_Factory(homeScreenNavigatorProvider);
  }

  public static TournamentListingAdapter newInstance(HomeScreenNavigator homeScreenNavigator) {
    return new TournamentListingAdapter(homeScreenNavigator);
  }
}
