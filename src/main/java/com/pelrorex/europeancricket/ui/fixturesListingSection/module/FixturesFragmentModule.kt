/*
 * Dagger module that gives the fixtures fragment's injector a new FixturesListingAdapter on each
 * request.
 */
package com.pelrorex.europeancricket.ui.fixturesListingSection.module

import com.pelrorex.europeancricket.ui.fixturesListingSection.adapter.FixturesListingAdapter
import dagger.Module
import dagger.Provides

@Module
class FixturesFragmentModule {

    @Provides
    fun provideFixturesListingAdapter() = FixturesListingAdapter()
}
