/*
 * Fills the dependencies of an existing FixturesListingFragment. The Application goes into the
 * field inherited from BaseFragment, through BaseFragment_MembersInjector. Four fields of the
 * fragment's own follow: a view model factory, a LinearLayoutManager, a DataManager and a
 * FixturesListingAdapter. Unlike the activity injector, no Android injector is set, because the
 * fragment's supertype chain here only needs the app field.
 */
package com.pelrorex.europeancricket.ui.fixturesListingSection.fragment;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.ui.base.BaseFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;
import com.pelrorex.europeancricket.ui.fixturesListingSection.adapter.FixturesListingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * FixturesListingFragment is passed to BaseFragment_MembersInjector.injectApp, so it must be a
 * BaseFragment subtype.
 */
public final class FixturesListingFragment_MembersInjector implements MembersInjector<FixturesListingFragment> {
  private final Provider<Application> appProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FixturesListingAdapter> fixturesListingAdapterProvider;

  public FixturesListingFragment_MembersInjector(Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<FixturesListingAdapter> fixturesListingAdapterProvider) {
    this.appProvider = appProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.fixturesListingAdapterProvider = fixturesListingAdapterProvider;
  }

  public static MembersInjector<FixturesListingFragment> create(Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<FixturesListingAdapter> fixturesListingAdapterProvider) {
    return new FixturesListingFragment_MembersInjector(appProvider, providerFactoryProvider, linearLayoutManagerProvider, dataManagerProvider, fixturesListingAdapterProvider);
  }

  @Override
  public void injectMembers(FixturesListingFragment instance) {
    // The inherited field is set first, then the fragment's own fields in declaration order. Each
    // provider is queried exactly once per injectMembers call.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    // A RecyclerView layout manager can be attached to only one RecyclerView at a time. Whether
    // this fragment gets its own instance is decided by the provider, not here.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectFixturesListingAdapter(instance, fixturesListingAdapterProvider.get());
  }

  /**
   * Direct assignment into the fragment, so the field cannot be private. Nothing is validated, and
   * a null factory is stored unchanged.
   */
  public static void injectProviderFactory(FixturesListingFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectLinearLayoutManager(FixturesListingFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * The same DataManager type is also injected into FixturesListingActivity. Whether both receive
   * one object depends on the DataManager binding.
   */
  public static void injectDataManager(FixturesListingFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Stores the adapter reference only; attaching it to a list view is left to the fragment.
   */
  public static void injectFixturesListingAdapter(FixturesListingFragment instance,
      FixturesListingAdapter fixturesListingAdapter) {
    instance.fixturesListingAdapter = fixturesListingAdapter;
  }
}
