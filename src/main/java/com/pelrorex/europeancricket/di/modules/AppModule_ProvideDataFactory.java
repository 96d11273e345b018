/*
 * Builds a DataManager from a FirebaseRemoteConfig. get() asks the remote-config provider for an
 * instance, hands it to the module's provideData, and fails fast if the result is null.
 */
package com.pelrorex.europeancricket.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelrorex.europeancricket.repository.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public AppModule_ProvideDataFactory(AppModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public DataManager get() {
    // Nothing is cached here, so each get() fetches a config and calls provideData again; any
    // sharing of instances depends on the provider and the module.
    return provideData(module, remoteConfigProvider.get());
  }

  public static AppModule_ProvideDataFactory create(AppModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvideDataFactory(module, remoteConfigProvider);
  }

  public static DataManager provideData(AppModule instance, FirebaseRemoteConfig remoteConfig) {
    // A null from provideData becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideData(remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
