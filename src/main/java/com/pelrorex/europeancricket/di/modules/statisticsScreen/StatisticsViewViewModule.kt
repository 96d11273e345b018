/*
 * Registers StatisticsViewModel as one entry of the multibound ViewModel map, keyed by its class.
 */
package com.pelrorex.europeancricket.di.modules.statisticsScreen

import androidx.lifecycle.ViewModel

import com.pelrorex.europeancricket.di.scopes.ViewModelKey
import com.pelrorex.europeancricket.ui.statisticsSection.viewModel.StatisticsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class StatisticsViewViewModule {

    /**
     * The ViewModel return type sets the value type that every entry in this map shares.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StatisticsViewModel::class)
    abstract fun bindStatsViewModel(viewModel: StatisticsViewModel): ViewModel
}
