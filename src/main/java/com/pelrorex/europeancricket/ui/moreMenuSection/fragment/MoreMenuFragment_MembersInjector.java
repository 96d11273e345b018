/*
 * Fills the injectable fields of a MoreMenuFragment. injectMembers first sets the Application
 * field declared by the base fragment through that class's injector, then resolves the data
 * manager, view-model factory, adapter and item list providers and assigns each to the fragment's
 * field in that order. The static inject methods let a caller set any one field without touching
 * the others.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection.fragment;

import android.app.Application;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.MoreMenuItems;
import com.pelrorex.europeancricket.ui.base.BaseFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;
import com.pelrorex.europeancricket.ui.moreMenuSection.adapter.MoreMenuAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MoreMenuFragment_MembersInjector implements MembersInjector<MoreMenuFragment> {
  private final Provider<Application> appProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<MoreMenuAdapter> moreMenuListingAdapterProvider;

  /**
   * The binding must match the exact generic type ArrayList<MoreMenuItems>; a binding declared as
   * List would not satisfy this provider.
   */
  private final Provider<ArrayList<MoreMenuItems>> moreMenuArrayListProvider;

  public MoreMenuFragment_MembersInjector(
      Provider<Application> appProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<MoreMenuAdapter> moreMenuListingAdapterProvider,
      Provider<ArrayList<MoreMenuItems>> moreMenuArrayListProvider) {
    this.appProvider = appProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.moreMenuListingAdapterProvider = moreMenuListingAdapterProvider;
    this.moreMenuArrayListProvider = moreMenuArrayListProvider;
  }

  public static MembersInjector<MoreMenuFragment> create(
      Provider<Application> appProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<MoreMenuAdapter> moreMenuListingAdapterProvider,
      Provider<ArrayList<MoreMenuItems>> moreMenuArrayListProvider) {
    return new MoreMenuFragment_MembersInjector(appProvider, dataManagerProvider, providerFactoryProvider, moreMenuListingAdapterProvider, moreMenuArrayListProvider);
  }

  @Override
  public void injectMembers(MoreMenuFragment instance) {
    // The inherited Application field is written before the fragment's own four fields, and each
    // provider is asked for a value on every injectMembers call.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectMoreMenuListingAdapter(instance, moreMenuListingAdapterProvider.get());
    injectMoreMenuArrayList(instance, moreMenuArrayListProvider.get());
  }

  public static void injectDataManager(MoreMenuFragment instance, DataManager dataManager) {
    // Direct writes like this need the fragment fields to be non-private and visible to this
    // package; no null check is made before storing.
    instance.dataManager = dataManager;
  }

  public static void injectProviderFactory(MoreMenuFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectMoreMenuListingAdapter(MoreMenuFragment instance,
      MoreMenuAdapter moreMenuListingAdapter) {
    instance.moreMenuListingAdapter = moreMenuListingAdapter;
  }

  public static void injectMoreMenuArrayList(MoreMenuFragment instance,
      ArrayList<MoreMenuItems> moreMenuArrayList) {
    // The fragment keeps the list object the provider returned, so any change it makes to the list
    // is a change to that same object.
    instance.moreMenuArrayList = moreMenuArrayList;
  }
}
