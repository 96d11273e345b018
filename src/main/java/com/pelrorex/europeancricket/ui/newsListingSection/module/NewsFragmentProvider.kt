/*
 * Dagger module that generates an injector for NewsListingFragment; the fragment's subcomponent
 * installs NewsFragmentModule, so the fragment can be injected with that adapter.
 */
package com.pelrorex.europeancricket.ui.newsListingSection.module

import com.pelrorex.europeancricket.ui.newsListingSection.fragment.NewsListingFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NewsFragmentProvider {

    @ContributesAndroidInjector(modules = [NewsFragmentModule::class])
    abstract fun provideNewsFragment(): NewsListingFragment

}
