/*
 * Binds ViewModelProviderFactory to ViewModelProvider.Factory, so any injection site asking for
 * the interface receives that class.
 */
package com.pelrorex.europeancricket.di.modules

import androidx.lifecycle.ViewModelProvider

import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelProviderFactory): ViewModelProvider.Factory
}
