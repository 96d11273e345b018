/*
 * Fills the injected fields of a BaseActivity after it has been created. injectMembers first sets
 * the Dagger Android injector through the DaggerAppCompatActivity injector, then stores the
 * Application in the activity's app field.
 */
package com.pelrorex.europeancricket.ui.base;

import android.app.Application;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Application> appProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Application> appProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Application> appProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, appProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The Android injector is set before the activity's own field, following the class hierarchy
    // from the supertype down.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApp(instance, appProvider.get());
  }

  /**
   * Static and public so injectors for BaseActivity subtypes can reuse it.
   * FixturesListingActivity_MembersInjector calls it to set the inherited app field.
   */
  public static void injectApp(BaseActivity instance, Application app) {
    instance.app = app;
  }
}
