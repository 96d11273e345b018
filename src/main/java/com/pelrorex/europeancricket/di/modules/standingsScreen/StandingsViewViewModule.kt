/*
 * Adds StandingsViewModel to Dagger's class-keyed ViewModel map.
 */
package com.pelrorex.europeancricket.di.modules.standingsScreen

import androidx.lifecycle.ViewModel

import com.pelrorex.europeancricket.di.scopes.ViewModelKey
import com.pelrorex.europeancricket.ui.standingsSection.viewModel.StandingsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class StandingsViewViewModule {
    /**
     * Binding is by type, so StandingsViewModel needs an injectable constructor or its own
     * provider for this to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StandingsViewModel::class)
    abstract fun bindsStandingsViewModel(viewModel: StandingsViewModel):ViewModel
}
