/*
 * Exposes RetrofitModule.provideHttpLoggingInterceptor as a Dagger Factory and null-checks its
 * result.
 */
package com.pelrorex.europeancricket.di.modules;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no dependencies beyond the module; each get() asks the module for a new logging interceptor.
 */
public final class RetrofitModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * Kept so that get() calls back into the same module instance.
   */
  private final RetrofitModule module;

  public RetrofitModule_ProvideHttpLoggingInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static RetrofitModule_ProvideHttpLoggingInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  /**
   * Shared by get() and by any caller that holds the module directly.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(RetrofitModule instance) {
    // Throws a NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
