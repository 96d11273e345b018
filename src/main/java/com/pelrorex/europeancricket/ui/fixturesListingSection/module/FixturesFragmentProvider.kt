/*
 * Has Dagger generate, through ContributesAndroidInjector, a subcomponent that injects
 * FixturesListingFragment, with FixturesFragmentModule supplying its adapter.
 */
package com.pelrorex.europeancricket.ui.fixturesListingSection.module

import com.pelrorex.europeancricket.ui.fixturesListingSection.fragment.FixturesListingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FixturesFragmentProvider {

    @ContributesAndroidInjector(
        modules = [
            FixturesFragmentModule::class
        ]
    )
    abstract fun provideFixturesListingFragment(): FixturesListingFragment
}
