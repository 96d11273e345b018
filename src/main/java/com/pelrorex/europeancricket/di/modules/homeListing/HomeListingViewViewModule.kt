/*
 * Adds HomeFragmentViewModel to Dagger's multibound ViewModel map under its own class key.
 */
package com.pelrorex.europeancricket.di.modules.homeListing

import androidx.lifecycle.ViewModel

import com.pelrorex.europeancricket.di.scopes.ViewModelKey
import com.pelrorex.europeancricket.ui.homeScreen.viewModel.HomeFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HomeListingViewViewModule {

    /**
     * Dagger reads the key annotation above and binds the constructor-injected instance as the
     * ViewModel value.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeFragmentViewModel::class)

    abstract fun bindHomeViewModel(viewModel: HomeFragmentViewModel):ViewModel
}
