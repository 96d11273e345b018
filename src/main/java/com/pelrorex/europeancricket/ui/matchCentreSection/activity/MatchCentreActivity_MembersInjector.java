/*
 * Fills MatchCentreActivity's injected fields in a fixed order: first the android injector on the
 * AppCompat base class, then the base activity's app field, then the activity's own
 * providerFactory. Unlike the MainActivity injector, it sets no data manager or navigator, so this
 * activity receives only the inherited dependencies plus the provider factory.
 */
package com.pelrorex.europeancricket.ui.matchCentreSection.activity;

import android.app.Application;

import com.pelrorex.europeancricket.ui.base.BaseActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MatchCentreActivity_MembersInjector implements MembersInjector<MatchCentreActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Application> appProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public MatchCentreActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appProvider = appProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<MatchCentreActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new MatchCentreActivity_MembersInjector(androidInjectorProvider, appProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(MatchCentreActivity instance) {
    // Each provider is read once per injectMembers call. Injecting the same activity twice
    // overwrites all three fields with new provider results.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * This is a direct field write, so providerFactory must stay visible to this package. Being
   * public and static, it lets other code set this one field without touching the other two.
   */
  public static void injectProviderFactory(MatchCentreActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
