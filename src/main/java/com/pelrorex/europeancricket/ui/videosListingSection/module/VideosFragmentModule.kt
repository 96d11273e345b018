/*
 * Dagger module that gives the videos fragment its adapter and a two-column GridLayoutManager.
 * Neither provider is scoped, so each injection gets a new instance.
 */
package com.pelrorex.europeancricket.ui.videosListingSection.module

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.pelrorex.europeancricket.ui.videosListingSection.adapter.VideosListingAdapter
import dagger.Module
import dagger.Provides

@Module
class VideosFragmentModule {

    @Provides
    fun provideVideosListingAdapter(): VideosListingAdapter = VideosListingAdapter()

    /**
     * The span count of 2 matches the span lookup in the fragment, where FULL_VIEW rows take 2
     * spans.
     */
    @Provides
    fun providesGridLayoutManager(context: Context): GridLayoutManager = GridLayoutManager(context, 2)
}
