/*
 * Produces the ApiSkeleton by giving a Retrofit instance, taken from the supplied provider, to the
 * module's provideApiService, and rejects a null service.
 */
package com.pelrorex.europeancricket.di.modules;

import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideApiServiceFactory implements Factory<ApiSkeleton> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideApiServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiSkeleton get() {
    // A Retrofit is requested on each call and handed straight to the module, so the factory
    // itself holds neither a Retrofit nor a service.
    return provideApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiSkeleton provideApiService(RetrofitModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
