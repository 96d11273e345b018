/*
 * Sets the injectable fields of a NewsListingFragment from five providers. injectMembers draws one
 * value from each provider. The application goes through BaseFragment's injector, and the
 * view-model factory, layout manager, adapter and data manager are assigned directly by the static
 * helpers below. Unlike NewsDetailsActivity's injector, this one fills no Android injector field.
 * Each helper can also be called alone to set one field.
 */
package com.pelrorex.europeancricket.ui.newsListingSection.fragment;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.ui.base.BaseFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;
import com.pelrorex.europeancricket.ui.newsListingSection.adapter.NewsListingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListingFragment_MembersInjector implements MembersInjector<NewsListingFragment> {
  private final Provider<Application> appProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  /**
   * RecyclerView rejects a layout manager that is already attached to another RecyclerView, which
   * matters if this provider hands out a shared instance.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<NewsListingAdapter> newsListingAdapterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NewsListingFragment_MembersInjector(Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<NewsListingAdapter> newsListingAdapterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.appProvider = appProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.newsListingAdapterProvider = newsListingAdapterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<NewsListingFragment> create(Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<NewsListingAdapter> newsListingAdapterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NewsListingFragment_MembersInjector(appProvider, providerFactoryProvider, linearLayoutManagerProvider, newsListingAdapterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(NewsListingFragment instance) {
    // The base-class field is set first, then the four fields declared on the fragment; each
    // provider is called once per injection.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    // Calling injectMembers again overwrites every field with new values taken from the providers.
    injectNewsListingAdapter(instance, newsListingAdapterProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectProviderFactory(NewsListingFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectLinearLayoutManager(NewsListingFragment instance,
      LinearLayoutManager linearLayoutManager) {
    // Assigned directly, so the field must be visible to this package; whatever the provider
    // returned is stored as is, with no null check here.
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectNewsListingAdapter(NewsListingFragment instance,
      NewsListingAdapter newsListingAdapter) {
    instance.newsListingAdapter = newsListingAdapter;
  }

  public static void injectDataManager(NewsListingFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
