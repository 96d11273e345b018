/*
 * Builds the network stack in one chain. The two interceptors feed an OkHttp builder, Retrofit
 * turns that builder into a client, and Retrofit then yields the ApiSkeleton proxy. Every provider
 * here is a singleton, so the app shares one client and one proxy.
 */
package com.pelrorex.europeancricket.di.modules

import android.app.Application

import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.repoUtils.RequestInterceptor
import com.pelrorex.europeancricket.utils.BASE_URL_FOR_WIDGETS

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import javax.inject.Singleton

/**
 * Network bindings. Every ApiSkeleton call passes a full URL, so the base URL Retrofit requires is
 * never used for a request.
 */
@Module
class RetrofitModule {

    /**
     * BASIC logs each request line and response line with status, size and timing, but no headers
     * or bodies.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    @Provides
    @Singleton
    fun provideCustomInterceptor(app: Application): RequestInterceptor = RequestInterceptor(app)

    /**
     * OkHttp runs application interceptors in the order they are added, so RequestInterceptor
     * handles a call before the logger sees it.
     */
    @Provides
    @Singleton
    fun provideOkHttp(httpLoggingInterceptor: HttpLoggingInterceptor, requestInterceptor: RequestInterceptor): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .addInterceptor(requestInterceptor)
            .addInterceptor(httpLoggingInterceptor)

    /**
     * RxJava2CallAdapterFactory.create() makes synchronous calls, so each request runs on the
     * thread that subscribes. Gson maps the JSON bodies to the API's types.
     */
    @Provides
    @Singleton
    fun provideRetrofit(httpClient: OkHttpClient.Builder): Retrofit =
        Retrofit.Builder()
            .baseUrl(BASE_URL_FOR_WIDGETS)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Retrofit.create returns a proxy that turns each ApiSkeleton method into an HTTP call.
     */
    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiSkeleton = retrofit.create(ApiSkeleton::class.java)
}
