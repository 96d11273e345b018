/*
 * Supplies MatchCentreViewModel objects to Dagger: create wraps a FirebaseRemoteConfig provider,
 * and get resolves that provider and passes the config to newInstance, which calls the
 * constructor.
 */
package com.pelrorex.europeancricket.ui.matchCentreSection.viewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchCentreViewModel_Factory implements Factory<MatchCentreViewModel> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public MatchCentreViewModel_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MatchCentreViewModel get() {
    // Each call builds a new view model; whether the config is shared between them depends on how
    // its provider is bound.
    return newInstance(remoteConfigProvider.get());
  }

  public static MatchCentreViewModel_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new MatchCentreViewModel_Factory(remoteConfigProvider);
  }

  public static MatchCentreViewModel newInstance(FirebaseRemoteConfig remoteConfig) {
    return new MatchCentreViewModel(remoteConfig);
  }
}
