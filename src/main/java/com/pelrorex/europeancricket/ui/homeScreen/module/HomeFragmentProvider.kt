/*
 * Registers HomeScreenFragment for dagger.android injection through a generated subcomponent that
 * includes HomeFragmentModule, so HomeScreenNavigator can be provided there.
 */
package com.pelrorex.europeancricket.ui.homeScreen.module

import com.pelrorex.europeancricket.ui.homeScreen.fragment.HomeScreenFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeFragmentProvider {
    @ContributesAndroidInjector(
        modules = [
            HomeFragmentModule::class
        ]
    )
    abstract fun provideHomeFragment(): HomeScreenFragment
}
