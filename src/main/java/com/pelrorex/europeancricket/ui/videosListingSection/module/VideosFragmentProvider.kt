/*
 * Dagger Android generates an injector for VideosListingFragment, and VideosFragmentModule
 * supplies the adapter and the grid layout manager for its @Inject fields.
 */
package com.pelrorex.europeancricket.ui.videosListingSection.module

import com.pelrorex.europeancricket.ui.videosListingSection.fragment.VideosListingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class VideosFragmentProvider {

    @ContributesAndroidInjector(modules = [VideosFragmentModule::class])
    abstract fun provideVideosFragment(): VideosListingFragment
}
