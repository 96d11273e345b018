/*
 * Registers FixturesListingViewModel in Dagger's ViewModel map, keyed by its class.
 */
package com.pelrorex.europeancricket.di.modules.fixturesListing

import androidx.lifecycle.ViewModel

import com.pelrorex.europeancricket.di.scopes.ViewModelKey
import com.pelrorex.europeancricket.ui.fixturesListingSection.viewModel.FixturesListingViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class FixturesListingViewViewModule {
    @Binds
    @IntoMap
    @ViewModelKey(FixturesListingViewModel::class)
    abstract fun bindFixturesListingViewModel(viewModel: FixturesListingViewModel): ViewModel
}
