/*
 * Assembles an OkHttpClient.Builder from two interceptors. get() draws an HttpLoggingInterceptor
 * and a RequestInterceptor from their providers and passes both to the module's provideOkHttp. The
 * result has the builder type that the Retrofit factory consumes, and a null builder is rejected.
 */
package com.pelrorex.europeancricket.di.modules;

import com.pelrorex.europeancricket.repository.repoUtils.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkHttpFactory implements Factory<OkHttpClient.Builder> {
  private final RetrofitModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Typed to the project's RequestInterceptor, the same type the custom-interceptor factory builds
   * from the Application.
   */
  private final Provider<RequestInterceptor> requestInterceptorProvider;

  public RetrofitModule_ProvideOkHttpFactory(RetrofitModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Java evaluates arguments left to right, so the logging interceptor is obtained before the
    // request interceptor. That order matters only if those providers have side effects.
    return provideOkHttp(module, httpLoggingInterceptorProvider.get(), requestInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpFactory create(RetrofitModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider) {
    return new RetrofitModule_ProvideOkHttpFactory(module, httpLoggingInterceptorProvider, requestInterceptorProvider);
  }

  public static OkHttpClient.Builder provideOkHttp(RetrofitModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, RequestInterceptor requestInterceptor) {
    // Returns the module's builder, or throws NullPointerException with this message if it is
    // null.
    return Preconditions.checkNotNull(instance.provideOkHttp(httpLoggingInterceptor, requestInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
