/*
 * Fills the injectable fields of a TournamentScreenFragment. injectMembers takes one value from
 * each of four providers and assigns them to the fragment, and it delegates the application field
 * to the base-fragment injector. The static inject methods each write a single field directly, so
 * other code can call them one at a time.
 */
package com.pelrorex.europeancricket.ui.tournamentScreen.fragment;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorex.europeancricket.ui.base.BaseFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;
import com.pelrorex.europeancricket.ui.tournamentScreen.adapter.TournamentListingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentScreenFragment_MembersInjector implements MembersInjector<TournamentScreenFragment> {
  private final Provider<Application> appProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<TournamentListingAdapter> tournamentListingAdapterProvider;

  public TournamentScreenFragment_MembersInjector(Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<TournamentListingAdapter> tournamentListingAdapterProvider) {
    this.appProvider = appProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.tournamentListingAdapterProvider = tournamentListingAdapterProvider;
  }

  public static MembersInjector<TournamentScreenFragment> create(Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<TournamentListingAdapter> tournamentListingAdapterProvider) {
    return new TournamentScreenFragment_MembersInjector(appProvider, providerFactoryProvider, linearLayoutManagerProvider, tournamentListingAdapterProvider);
  }

  @Override
  public void injectMembers(TournamentScreenFragment instance) {
    // The base class's application field is assigned first, through BaseFragment_MembersInjector,
    // and this fragment's own fields follow. Every value is taken from its provider during this
    // call, so a fragment injected twice receives whatever the bindings supply the second time.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    // The adapter comes from its own provider and is not built from the layout manager. Wiring the
    // two together is left to the fragment.
    injectTournamentListingAdapter(instance, tournamentListingAdapterProvider.get());
  }

  public static void injectProviderFactory(TournamentScreenFragment instance,
      ViewModelProviderFactory providerFactory) {
    // The field is assigned directly, so it must not be private and must be visible from this
    // package.
    instance.providerFactory = providerFactory;
  }

  public static void injectLinearLayoutManager(TournamentScreenFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectTournamentListingAdapter(TournamentScreenFragment instance,
      TournamentListingAdapter tournamentListingAdapter) {
    instance.tournamentListingAdapter = tournamentListingAdapter;
  }
}
