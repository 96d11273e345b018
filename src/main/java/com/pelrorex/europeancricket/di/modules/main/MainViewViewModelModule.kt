/*
 * Puts MainViewModel into the multibound ViewModel map under its class key.
 */
package com.pelrorex.europeancricket.di.modules.main

import androidx.lifecycle.ViewModel

import com.pelrorex.europeancricket.di.scopes.ViewModelKey
import com.pelrorex.europeancricket.ui.mainScreen.viewModel.MainViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MainViewViewModelModule {

    /**
     * Each key must be unique within the map, or Dagger rejects the graph at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel
}
