/*
 * Dagger module that gives out a new, unscoped NewsListingAdapter on every injection request.
 */
package com.pelrorex.europeancricket.ui.newsListingSection.module

import com.pelrorex.europeancricket.ui.newsListingSection.adapter.NewsListingAdapter

import dagger.Module
import dagger.Provides

@Module
class NewsFragmentModule {

    @Provides
    fun provideNewsListingAdapter() = NewsListingAdapter()

}
