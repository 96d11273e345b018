/*
 * Creates HomeListingAdapter instances for Dagger, each built around a HomeScreenNavigator. The
 * navigator comes from a provider at get() time, or is passed in directly through newInstance().
 */
package com.pelrorex.europeancricket.ui.homeScreen.adapter;

import com.pelrorex.europeancricket.ui.homeScreen.HomeScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeListingAdapter_Factory implements Factory<HomeListingAdapter> {
  private final Provider<HomeScreenNavigator> homeScreenNavigatorProvider;

  public HomeListingAdapter_Factory(Provider<HomeScreenNavigator> homeScreenNavigatorProvider) {
    this.homeScreenNavigatorProvider = homeScreenNavigatorProvider;
  }

  @Override
  public HomeListingAdapter get() {
    // The navigator is fetched anew on each call, so each adapter gets whatever the navigator
    // binding yields at that point. Nothing is cached here.
    return new HomeListingAdapter(homeScreenNavigatorProvider.get());
  }

  public static HomeListingAdapter_Factory create(
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider) {
    return new HomeListingAdapter_Factory(homeScreenNavigatorProvider);
  }

  public static HomeListingAdapter newInstance(HomeScreenNavigator homeScreenNavigator) {
    return new HomeListingAdapter(homeScreenNavigator);
  }
}
