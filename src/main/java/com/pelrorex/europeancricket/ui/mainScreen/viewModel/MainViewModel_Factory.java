/*
 * Builds a MainViewModel from a FirebaseRemoteConfig. get fetches the config from its provider and
 * hands it to newInstance, which calls the constructor with new each time, so every get call
 * yields a separate view model. The config itself may be shared, depending on how its provider is
 * bound.
 */
package com.pelrorex.europeancricket.ui.mainScreen.viewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public MainViewModel_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new MainViewModel_Factory(remoteConfigProvider);
  }

  /**
   * No null check is made here; a null config is passed straight to the constructor.
   */
  public static MainViewModel newInstance(FirebaseRemoteConfig remoteConfig) {
    return new MainViewModel(remoteConfig);
  }
}
