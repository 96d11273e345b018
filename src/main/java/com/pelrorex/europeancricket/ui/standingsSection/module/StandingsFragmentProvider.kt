/*
 * Registers a Dagger Android subcomponent that injects StandingsFragment and gives it the bindings
 * of StandingsFragmentModule, including the standings adapter.
 */
package com.pelrorex.europeancricket.ui.standingsSection.module

import com.pelrorex.europeancricket.ui.standingsSection.fragment.StandingsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class StandingsFragmentProvider {

    @ContributesAndroidInjector(modules = [StandingsFragmentModule::class])
    abstract fun provideStandingsFragment(): StandingsFragment
}
