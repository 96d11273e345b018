/*
 * Contributes NewsListingViewModel to the class-keyed ViewModel map assembled by Dagger.
 */
package com.pelrorex.europeancricket.di.modules.newsListing

import androidx.lifecycle.ViewModel

import com.pelrorex.europeancricket.di.scopes.ViewModelKey
import com.pelrorex.europeancricket.ui.newsListingSection.viewModel.NewsListingViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class NewsListingViewViewModule {
    /**
     * This binds the concrete view model to ViewModel, which requires NewsListingViewModel to be
     * injectable itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewsListingViewModel::class)
    abstract fun bindNewsViewModel(viewModel: NewsListingViewModel): ViewModel
}
