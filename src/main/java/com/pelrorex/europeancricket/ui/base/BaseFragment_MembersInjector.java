/*
 * Sets the Application field on an existing BaseFragment. No Android injector is set here, unlike
 * for BaseActivity.
 */
package com.pelrorex.europeancricket.ui.base;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Application> appProvider;

  public BaseFragment_MembersInjector(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Application> appProvider) {
    return new BaseFragment_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectApp(instance, appProvider.get());
  }

  /**
   * Shared with subtype injectors such as FixturesListingFragment_MembersInjector, which call it
   * for the inherited field.
   */
  public static void injectApp(BaseFragment instance, Application app) {
    instance.app = app;
  }
}
