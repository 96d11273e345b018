/*
 * Supplies the app's Context by passing an Application to the module's provideApplicationContext
 * and rejecting a null result. The Application is fetched from its provider on each request.
 */
package com.pelrorex.europeancricket.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  /**
   * This provider is queried anew on every get(), so the factory keeps no Application of its own.
   */
  private final Provider<Application> contextProvider;

  public AppModule_ProvideApplicationContextFactory(AppModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module, contextProvider.get());
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module,
      Provider<Application> contextProvider) {
    return new AppModule_ProvideApplicationContextFactory(module, contextProvider);
  }

  public static Context provideApplicationContext(AppModule instance, Application context) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so callers never receive a null Context.
    return Preconditions.checkNotNull(instance.provideApplicationContext(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
