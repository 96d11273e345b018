/*
 * Fills MainActivity's injected fields. injectMembers takes one value from each of five providers
 * and writes them in order: first the android injector field of the AppCompat base class, then the
 * base activity's app field through that class's own injector, then the three fields declared on
 * MainActivity. Each static inject method writes one field and can be called on its own. Because
 * they assign the fields directly from another class, those fields cannot be made private.
 */
package com.pelrorex.europeancricket.ui.mainScreen.activity;

import android.app.Application;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.ui.base.BaseActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;
import com.pelrorex.europeancricket.ui.mainScreen.MainScreenNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Its value goes into the AppCompat base class's injector field, not into a field declared on
   * MainActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Application> appProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<MainScreenNavigator> mainNavigatorProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Application> appProvider, Provider<DataManager> dataManagerProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<MainScreenNavigator> mainNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appProvider = appProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Application> appProvider, Provider<DataManager> dataManagerProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<MainScreenNavigator> mainNavigatorProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, appProvider, dataManagerProvider, providerFactoryProvider, mainNavigatorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Inherited fields are set before the activity's own, so every base-class dependency is in
    // place by the time dataManager, providerFactory and mainNavigator are written.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    // Each field gets its value from a separate get call on its own provider, and injecting the
    // same activity again overwrites all five fields.
    injectMainNavigator(instance, mainNavigatorProvider.get());
  }

  /**
   * Plain assignment with no null check; a later call replaces the earlier value.
   */
  public static void injectDataManager(MainActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectProviderFactory(MainActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectMainNavigator(MainActivity instance, MainScreenNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }
}
