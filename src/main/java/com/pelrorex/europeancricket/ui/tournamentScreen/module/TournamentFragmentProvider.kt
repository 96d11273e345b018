/*
 * Has Dagger Android generate an injector for TournamentScreenFragment whose subcomponent includes
 * TournamentFragmentModule, giving the fragment that module's navigator binding.
 */
package com.pelrorex.europeancricket.ui.tournamentScreen.module

import com.pelrorex.europeancricket.ui.tournamentScreen.fragment.TournamentScreenFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TournamentFragmentProvider {

    @ContributesAndroidInjector(
            modules = [TournamentFragmentModule::class]
    )
    abstract fun provideTournamentFragment() : TournamentScreenFragment

}
