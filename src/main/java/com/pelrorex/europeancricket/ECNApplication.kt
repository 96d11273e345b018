package com.pelrorex.europeancricket

import android.content.Context
import android.net.ConnectivityManager

import com.pelrorex.europeancricket.di.components.DaggerAppComponent

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

/**
 * Builds the app's DI graph and answers RequestInterceptor's connectivity check.
 */
class ECNApplication : DaggerApplication() {

    /**
     * Asked of the device on every read, so it follows connectivity changes.
     */
    val isInternetAvailable: Boolean
        @Suppress("DEPRECATION")
        get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder().application(this).build()
    }
}
