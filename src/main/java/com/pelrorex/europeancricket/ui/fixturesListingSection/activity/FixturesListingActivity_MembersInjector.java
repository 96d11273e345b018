/*
 * Injects dependencies into an already created FixturesListingActivity. It holds five providers:
 * two for fields inherited through BaseActivity and its Dagger supertype, and three for the
 * activity's own fields (the view model factory, the DataManager and the FixturesListingAdapter).
 * injectMembers resolves each provider once per call and writes the results straight into the
 * fields. Inherited fields are set by reusing the supertype injectors' static methods, so the base
 * class setup happens in one place.
 */
package com.pelrorex.europeancricket.ui.fixturesListingSection.activity;

import android.app.Application;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.ui.base.BaseActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;
import com.pelrorex.europeancricket.ui.fixturesListingSection.adapter.FixturesListingAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * FixturesListingActivity is passed to BaseActivity_MembersInjector.injectApp, so it must be a
 * BaseActivity subtype.
 */
public final class FixturesListingActivity_MembersInjector implements MembersInjector<FixturesListingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Application> appProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FixturesListingAdapter> fixturesListingAdapterProvider;

  public FixturesListingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<FixturesListingAdapter> fixturesListingAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appProvider = appProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.fixturesListingAdapterProvider = fixturesListingAdapterProvider;
  }

  public static MembersInjector<FixturesListingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<FixturesListingAdapter> fixturesListingAdapterProvider) {
    return new FixturesListingActivity_MembersInjector(androidInjectorProvider, appProvider, providerFactoryProvider, dataManagerProvider, fixturesListingAdapterProvider);
  }

  @Override
  public void injectMembers(FixturesListingActivity instance) {
    // Fields are set from the top of the hierarchy down: the Dagger activity's injector, then
    // BaseActivity's app, then this class's three fields. Each provider's get runs once per
    // injectMembers call, so re-injecting the same activity replaces every field with whatever the
    // providers return at that time.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Delegates to the base injector rather than assigning app here, so BaseActivity's injection
    // logic stays in one place.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectFixturesListingAdapter(instance, fixturesListingAdapterProvider.get());
  }

  /**
   * Plain field writes with no checks. The target fields must be visible from this package, and a
   * null value is stored as is.
   */
  public static void injectProviderFactory(FixturesListingActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectDataManager(FixturesListingActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Whether the activity gets its own adapter or a shared one depends on the adapter provider;
   * this method only stores the reference.
   */
  public static void injectFixturesListingAdapter(FixturesListingActivity instance,
      FixturesListingAdapter fixturesListingAdapter) {
    instance.fixturesListingAdapter = fixturesListingAdapter;
  }
}
