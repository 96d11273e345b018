/*
 * Fills the injectable fields of a MoreMenuActivity after the activity exists. injectMembers
 * resolves four providers and writes each result in turn: the Android injector and the Application
 * go through the injectors of the parent classes, then the view model and navigator are set
 * directly on the activity's own fields. The static inject methods can also be called alone to set
 * a single field.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection.activity;

import android.app.Application;

import com.pelrorex.europeancricket.ui.base.BaseActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.moreMenuSection.MoreMenuNavigator;
import com.pelrorex.europeancricket.ui.moreMenuSection.viewModel.MoreMenuViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MoreMenuActivity_MembersInjector implements MembersInjector<MoreMenuActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Application> appProvider;

  private final Provider<MoreMenuViewModel> moreMenuViewModelProvider;

  private final Provider<MoreMenuNavigator> moreMenuNavigatorProvider;

  public MoreMenuActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Application> appProvider,
      Provider<MoreMenuViewModel> moreMenuViewModelProvider,
      Provider<MoreMenuNavigator> moreMenuNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appProvider = appProvider;
    this.moreMenuViewModelProvider = moreMenuViewModelProvider;
    this.moreMenuNavigatorProvider = moreMenuNavigatorProvider;
  }

  public static MembersInjector<MoreMenuActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Application> appProvider,
      Provider<MoreMenuViewModel> moreMenuViewModelProvider,
      Provider<MoreMenuNavigator> moreMenuNavigatorProvider) {
    return new MoreMenuActivity_MembersInjector(androidInjectorProvider, appProvider, moreMenuViewModelProvider, moreMenuNavigatorProvider);
  }

  @Override
  public void injectMembers(MoreMenuActivity instance) {
    // Inherited fields are written before the activity's own fields, and every provider is asked
    // for its value here, at injection time, not when this injector is built.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectMoreMenuViewModel(instance, moreMenuViewModelProvider.get());
    injectMoreMenuNavigator(instance, moreMenuNavigatorProvider.get());
  }

  public static void injectMoreMenuViewModel(MoreMenuActivity instance,
      MoreMenuViewModel moreMenuViewModel) {
    // Plain field write with no null check; the field has to be reachable from this package, so it
    // cannot be private.
    instance.moreMenuViewModel = moreMenuViewModel;
  }

  public static void injectMoreMenuNavigator(MoreMenuActivity instance,
      MoreMenuNavigator moreMenuNavigator) {
    instance.moreMenuNavigator = moreMenuNavigator;
  }
}
