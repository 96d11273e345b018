/*
 * Fills the injectable fields of a HomeScreenFragment from five providers: the Application, a
 * ViewModelProviderFactory, a LinearLayoutManager, a HomeListingAdapter and a HomeScreenNavigator.
 * injectMembers resolves each provider once per call and assigns the result. The Application is
 * written through the base fragment's injector, and the other four through the static inject
 * methods here. Those static methods write package-visible fields directly, so they also serve
 * callers that already hold the values.
 */
package com.pelrorex.europeancricket.ui.homeScreen.fragment;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorex.europeancricket.ui.base.BaseFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;
import com.pelrorex.europeancricket.ui.homeScreen.HomeScreenNavigator;
import com.pelrorex.europeancricket.ui.homeScreen.adapter.HomeListingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeScreenFragment_MembersInjector implements MembersInjector<HomeScreenFragment> {
  /**
   * Held as providers so that values are resolved on each injectMembers call rather than at
   * construction.
   */
  private final Provider<Application> appProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<HomeListingAdapter> homeListingAdapterProvider;

  private final Provider<HomeScreenNavigator> homeScreenNavigatorProvider;

  public HomeScreenFragment_MembersInjector(
      Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<HomeListingAdapter> homeListingAdapterProvider,
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider) {
    this.appProvider = appProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.homeListingAdapterProvider = homeListingAdapterProvider;
    this.homeScreenNavigatorProvider = homeScreenNavigatorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<HomeScreenFragment> create(
      Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<HomeListingAdapter> homeListingAdapterProvider,
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider) {
    return new HomeScreenFragment_MembersInjector(
        appProvider,
        providerFactoryProvider,
        linearLayoutManagerProvider,
        homeListingAdapterProvider,
        homeScreenNavigatorProvider);
  }

  /**
   * Must run before the fragment reads any of these fields, and each call overwrites earlier
   * values.
   */
  @Override
  public void injectMembers(HomeScreenFragment instance) {
    // The base-class field is set first, then the subclass fields. Each assignment only stores a
    // reference, so none depends on another having run.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectHomeListingAdapter(instance, homeListingAdapterProvider.get());
    injectHomeScreenNavigator(instance, homeScreenNavigatorProvider.get());
  }

  /**
   * These are plain field writes with no null check, so passing null leaves the fragment's field
   * null.
   */
  public static void injectProviderFactory(HomeScreenFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectLinearLayoutManager(HomeScreenFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectHomeListingAdapter(HomeScreenFragment instance,
      HomeListingAdapter homeListingAdapter) {
    instance.homeListingAdapter = homeListingAdapter;
  }

  public static void injectHomeScreenNavigator(HomeScreenFragment instance,
      HomeScreenNavigator homeScreenNavigator) {
    instance.homeScreenNavigator = homeScreenNavigator;
  }
}
