/*
 * Dagger module that hands out a new NewsDetailsAdapter wherever that adapter is injected.
 */
package com.pelrorex.europeancricket.ui.newsDetailsSection.module

import com.pelrorex.europeancricket.ui.newsDetailsSection.adapter.NewsDetailsAdapter
import dagger.Module
import dagger.Provides

@Module
class NewsDetailsModule {

    @Provides
    fun provideMoreNewsListingAdapter(): NewsDetailsAdapter {
        return NewsDetailsAdapter()
    }
}
