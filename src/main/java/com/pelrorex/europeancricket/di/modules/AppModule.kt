/*
 * Holds the singletons shared across the app. Remote config is set up first and is passed into
 * DataManager. DataManager is then exposed again as DataManagerSkeleton, so both types resolve to
 * one instance. The Application bound in the app component also serves as Context.
 */
package com.pelrorex.europeancricket.di.modules

import android.app.Application
import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.DataManagerSkeleton
import com.pelrorex.europeancricket.repository.repoUtils.rx.AppSchedulerProvider
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.utils.FIREBASE_CACHE_EXPIRATION_TIME

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * App-wide bindings: remote config, the data manager built on it, schedulers and the context.
 */
@Module
class AppModule {

    @Provides
    @Singleton
    fun provideFireBaseRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Calls provideFireBaseSettings directly, so the settings applied here are built on the
        // spot rather than taken from the graph.
        remoteConfig.setConfigSettings(provideFireBaseSettings())
        return remoteConfig
    }

    @Provides
    @Singleton
    fun provideFireBaseSettings(): FirebaseRemoteConfigSettings {
        // The constant is taken as seconds: remote config will not fetch again within that
        // interval of the last successful fetch.
        return FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(FIREBASE_CACHE_EXPIRATION_TIME.toLong())
            .build()
    }

    @Provides
    @Singleton
    fun provideData(remoteConfig: FirebaseRemoteConfig): DataManager = DataManager(remoteConfig)

    /**
     * Returns the DataManager the graph already holds, so code asking for the interface and code
     * asking for the class share one object and its state.
     */
    @Provides
    @Singleton
    fun provideDataManager(appDataManager: DataManager): DataManagerSkeleton = appDataManager

    @Provides
    @Singleton
    fun provideSchedulerProvider(): SchedulerSkeleton = AppSchedulerProvider()

    /**
     * The Application comes from the app component's builder and lives as long as the process, so
     * a singleton holding it does not keep any activity alive.
     */
    @Provides
    @Singleton
    fun provideApplicationContext(context: Application): Context = context
}
