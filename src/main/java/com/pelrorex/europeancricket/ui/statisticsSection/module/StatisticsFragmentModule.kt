/*
 * Supplies the three statistics list adapters to Dagger. Each provider method builds a new
 * adapter, and the moving-row adapter is created with -1 as its constructor argument.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.module

import com.pelrorex.europeancricket.ui.statisticsSection.adapter.StatsListingAdapter
import com.pelrorex.europeancricket.ui.statisticsSection.adapter.StatsLockedViewAdapter
import com.pelrorex.europeancricket.ui.statisticsSection.adapter.StatsMovingViewAdapter

import dagger.Module
import dagger.Provides

@Module
class StatisticsFragmentModule {
    /**
     * This method has no scope annotation, so Dagger calls it for every injection request and no
     * adapter instance is shared.
     */
    @Provides
    fun providesStatsListingAdapter(): StatsListingAdapter {
        return StatsListingAdapter()
    }

    @Provides
    fun providesStatsLockedRowListingAdapter(): StatsLockedViewAdapter {
        return StatsLockedViewAdapter()
    }

    @Provides
    fun providesStatsMovingRowListingAdapter(): StatsMovingViewAdapter {
        return StatsMovingViewAdapter(-1)
    }
}
