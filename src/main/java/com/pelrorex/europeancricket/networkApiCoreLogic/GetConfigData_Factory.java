/*
 * Creates GetConfigData from a FirebaseRemoteConfig fetched from its provider on each get(); every
 * call yields a new GetConfigData.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigData_Factory implements Factory<GetConfigData> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public GetConfigData_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetConfigData get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static GetConfigData_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new GetConfigData_Factory(remoteConfigProvider);
  }

  /**
   * Calls the constructor directly with no null check, so a null remoteConfig is passed through
   * unchanged.
   */
  public static GetConfigData newInstance(FirebaseRemoteConfig remoteConfig) {
    return new GetConfigData(remoteConfig);
  }
}
