/*
 * Supplies FirebaseRemoteConfigSettings by calling the module's argument-free
 * provideFireBaseSettings and refusing a null result.
 */
package com.pelrorex.europeancricket.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFireBaseSettingsFactory implements Factory<FirebaseRemoteConfigSettings> {
  private final AppModule module;

  /**
   * The module is the only state; get() consults it afresh each time.
   */
  public AppModule_ProvideFireBaseSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfigSettings get() {
    return provideFireBaseSettings(module);
  }

  public static AppModule_ProvideFireBaseSettingsFactory create(AppModule module) {
    return new AppModule_ProvideFireBaseSettingsFactory(module);
  }

  public static FirebaseRemoteConfigSettings provideFireBaseSettings(AppModule instance) {
    // checkNotNull returns the settings unchanged or throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideFireBaseSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
