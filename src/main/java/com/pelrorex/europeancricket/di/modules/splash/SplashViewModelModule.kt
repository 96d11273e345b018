/*
 * Registers SplashViewModel in Dagger's ViewModel map, keyed by SplashViewModel::class.
 */
package com.pelrorex.europeancricket.di.modules.splash

import androidx.lifecycle.ViewModel

import com.pelrorex.europeancricket.di.scopes.ViewModelKey
import com.pelrorex.europeancricket.ui.splashScreen.viewModel.SplashViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SplashViewModelModule {
    /**
     * The abstract method is never called; Dagger only reads its signature and annotations.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel
}
