/*
 * Hands out the FirebaseRemoteConfig that the module's provideFireBaseRemoteConfig returns. It
 * needs no other dependency than the module instance.
 */
package com.pelrorex.europeancricket.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFireBaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public AppModule_ProvideFireBaseRemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Each call goes back to the module; no instance is held here.
    return provideFireBaseRemoteConfig(module);
  }

  public static AppModule_ProvideFireBaseRemoteConfigFactory create(AppModule module) {
    return new AppModule_ProvideFireBaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideFireBaseRemoteConfig(AppModule instance) {
    // A null result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFireBaseRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
