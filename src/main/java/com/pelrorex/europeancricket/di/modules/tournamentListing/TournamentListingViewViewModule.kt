/*
 * Contributes TournamentFragmentViewModel to Dagger's ViewModel map under its class key.
 */
package com.pelrorex.europeancricket.di.modules.tournamentListing

import androidx.lifecycle.ViewModel

import com.pelrorex.europeancricket.di.scopes.ViewModelKey
import com.pelrorex.europeancricket.ui.tournamentScreen.viewModel.TournamentFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class TournamentListingViewViewModule {
    /**
     * A second IntoMap binding with the same ViewModelKey in one component would make Dagger
     * reject the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TournamentFragmentViewModel::class)
    abstract fun bindTournamentViewModel(viewModel: TournamentFragmentViewModel):ViewModel

}
