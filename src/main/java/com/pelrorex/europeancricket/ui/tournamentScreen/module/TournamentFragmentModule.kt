/*
 * Supplies the tournament fragment's injector with a HomeScreenNavigator built on the
 * FragmentManager taken from the dependency graph.
 */
package com.pelrorex.europeancricket.ui.tournamentScreen.module

import androidx.fragment.app.FragmentManager

import com.pelrorex.europeancricket.ui.homeScreen.HomeScreenNavigator

import dagger.Module
import dagger.Provides

@Module
class TournamentFragmentModule {
    @Provides
    fun providesHomeScreenNavigator(fragmentManager: FragmentManager): HomeScreenNavigator {
        return HomeScreenNavigator(fragmentManager)
    }
}
