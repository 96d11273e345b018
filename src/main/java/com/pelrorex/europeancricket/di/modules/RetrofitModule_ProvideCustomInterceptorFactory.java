/*
 * Creates the RequestInterceptor by passing an Application from its provider to the module's
 * provideCustomInterceptor, rejecting a null result. The OkHttp builder factory takes a
 * RequestInterceptor of this type as one of its two inputs.
 */
package com.pelrorex.europeancricket.di.modules;

import android.app.Application;

import com.pelrorex.europeancricket.repository.repoUtils.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvideCustomInterceptorFactory implements Factory<RequestInterceptor> {
  private final RetrofitModule module;

  private final Provider<Application> appProvider;

  public RetrofitModule_ProvideCustomInterceptorFactory(RetrofitModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public RequestInterceptor get() {
    // Each get() pulls the Application again rather than storing one at construction.
    return provideCustomInterceptor(module, appProvider.get());
  }

  public static RetrofitModule_ProvideCustomInterceptorFactory create(RetrofitModule module,
      Provider<Application> appProvider) {
    return new RetrofitModule_ProvideCustomInterceptorFactory(module, appProvider);
  }

  public static RequestInterceptor provideCustomInterceptor(RetrofitModule instance, Application app) {
    // A null interceptor from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCustomInterceptor(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
