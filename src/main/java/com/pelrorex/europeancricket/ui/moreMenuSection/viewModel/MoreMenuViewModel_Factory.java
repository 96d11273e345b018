/*
 * Builds MoreMenuViewModel instances for Dagger from a FirebaseRemoteConfig supplier: get() asks
 * the provider for a config each time and passes it to newInstance, so every call yields a new
 * view model.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection.viewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreMenuViewModel_Factory implements Factory<MoreMenuViewModel> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public MoreMenuViewModel_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MoreMenuViewModel get() {
    // The provider is queried afresh on each call rather than once in the constructor.
    return newInstance(remoteConfigProvider.get());
  }

  public static MoreMenuViewModel_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new MoreMenuViewModel_Factory(remoteConfigProvider);
  }

  public static MoreMenuViewModel newInstance(FirebaseRemoteConfig remoteConfig) {
    return new MoreMenuViewModel(remoteConfig);
  }
}
