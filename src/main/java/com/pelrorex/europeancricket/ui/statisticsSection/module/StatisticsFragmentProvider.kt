/*
 * Registers StatisticsFragment with Dagger Android, which generates an injector subcomponent that
 * installs StatisticsFragmentModule, so the fragment receives those adapters when it is injected.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.module

import com.pelrorex.europeancricket.ui.statisticsSection.fragment.StatisticsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class StatisticsFragmentProvider {

    @ContributesAndroidInjector(modules = [(StatisticsFragmentModule::class)])
    abstract fun provideStatsFragment(): StatisticsFragment
}
