/*
 * Produces DataManager instances for Dagger, each built around a FirebaseRemoteConfig taken from
 * the stored provider.
 */
package com.pelrorex.europeancricket.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public DataManager_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public DataManager get() {
    // The remote config is fetched from the provider on each call, and a new DataManager wraps it.
    // Whether two managers share one config depends on the provider.
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static DataManager_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new DataManager_Factory(firebaseRemoteConfigProvider);
  }

  public static DataManager newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new DataManager(firebaseRemoteConfig);
  }
}
