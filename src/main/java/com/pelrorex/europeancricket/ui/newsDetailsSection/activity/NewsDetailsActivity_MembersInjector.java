/*
 * Fills the injectable fields of a NewsDetailsActivity from five providers. injectMembers pulls
 * one value from each provider and hands it to a setter. The Android injector and the application
 * go through the injectors of DaggerAppCompatActivity and BaseActivity. The view-model factory,
 * adapter and data manager are written straight into the activity's fields by the static helpers
 * here. Other code can call those helpers to set a single field without building the whole
 * injector.
 */
package com.pelrorex.europeancricket.ui.newsDetailsSection.activity;

import android.app.Application;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.ui.base.BaseActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;
import com.pelrorex.europeancricket.ui.newsDetailsSection.adapter.NewsDetailsAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsActivity_MembersInjector implements MembersInjector<NewsDetailsActivity> {
  /**
   * Stored as a provider so no value is fetched until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Application> appProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<NewsDetailsAdapter> newsDetailsAdapterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NewsDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<NewsDetailsAdapter> newsDetailsAdapterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appProvider = appProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.newsDetailsAdapterProvider = newsDetailsAdapterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<NewsDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<NewsDetailsAdapter> newsDetailsAdapterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NewsDetailsActivity_MembersInjector(androidInjectorProvider, appProvider, providerFactoryProvider, newsDetailsAdapterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(NewsDetailsActivity instance) {
    // Inherited fields are set through the injectors of DaggerAppCompatActivity and BaseActivity
    // before the three fields declared on this activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Each get() is called here, so one injection takes exactly one value from every provider; a
    // provider that yields new objects gives each activity its own adapter.
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectNewsDetailsAdapter(instance, newsDetailsAdapterProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectProviderFactory(NewsDetailsActivity instance,
      ViewModelProviderFactory providerFactory) {
    // Plain field writes need the field to be non-private and visible from this package.
    instance.providerFactory = providerFactory;
  }

  public static void injectNewsDetailsAdapter(NewsDetailsActivity instance,
      NewsDetailsAdapter newsDetailsAdapter) {
    instance.newsDetailsAdapter = newsDetailsAdapter;
  }

  public static void injectDataManager(NewsDetailsActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
