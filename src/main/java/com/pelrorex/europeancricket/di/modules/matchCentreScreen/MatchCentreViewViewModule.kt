/*
 * Binds MatchCentreViewModel into Dagger's ViewModel map, keyed by its class.
 */
package com.pelrorex.europeancricket.di.modules.matchCentreScreen

import androidx.lifecycle.ViewModel

import com.pelrorex.europeancricket.di.scopes.ViewModelKey
import com.pelrorex.europeancricket.ui.matchCentreSection.viewModel.MatchCentreViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MatchCentreViewViewModule {
    /**
     * The parameter type is the implementation and the return type is the map's value type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MatchCentreViewModel::class)
    abstract fun bindMatchCentreViewModel(viewModel: MatchCentreViewModel): ViewModel
}
