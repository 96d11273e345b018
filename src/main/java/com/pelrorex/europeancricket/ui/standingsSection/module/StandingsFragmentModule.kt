/*
 * Supplies the standings list adapter to Dagger; with no scope annotation, each injection request
 * builds a fresh StandingsListingAdapter.
 */
package com.pelrorex.europeancricket.ui.standingsSection.module

import com.pelrorex.europeancricket.ui.standingsSection.adapter.StandingsListingAdapter
import dagger.Module
import dagger.Provides

@Module
class StandingsFragmentModule {

    @Provides
    fun providesStandingsListingAdapter(): StandingsListingAdapter{
        return StandingsListingAdapter()
    }
}
