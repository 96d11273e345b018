/*
 * Generates a Dagger injector for the more-menu fragment and installs the fragment module, so the
 * fragment's adapter and list can be injected.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection.module

import com.pelrorex.europeancricket.ui.moreMenuSection.fragment.MoreMenuFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MoreMenuFragmentProvider {
    @ContributesAndroidInjector(modules = [MoreMenuFragmentModule::class])
    abstract fun provideMoreMenuFragment(): MoreMenuFragment
}
