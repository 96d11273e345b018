/*
 * Adds NewsDetailsViewModel to Dagger's class-keyed ViewModel map.
 */
package com.pelrorex.europeancricket.di.modules.newsDetails

import androidx.lifecycle.ViewModel

import com.pelrorex.europeancricket.di.scopes.ViewModelKey
import com.pelrorex.europeancricket.ui.newsDetailsSection.viewModel.NewsDetailsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class NewsDetailsViewViewModule {

/**
 * The ViewModelKey value, NewsDetailsViewModel::class, becomes the map key, so lookups must use
 * that exact class.
 */
@Binds
@IntoMap
@ViewModelKey(NewsDetailsViewModel::class)
abstract fun bindNewsDetailsViewModel(viewModel: NewsDetailsViewModel): ViewModel
}
