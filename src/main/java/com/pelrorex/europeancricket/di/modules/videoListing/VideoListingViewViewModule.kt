/*
 * Adds VideoListingViewModel to the class-keyed ViewModel map that Dagger assembles.
 */
package com.pelrorex.europeancricket.di.modules.videoListing

import androidx.lifecycle.ViewModel

import com.pelrorex.europeancricket.di.scopes.ViewModelKey
import com.pelrorex.europeancricket.ui.videosListingSection.viewModel.VideoListingViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class VideoListingViewViewModule {
    /**
     * Dagger supplies the constructor-injected VideoListingViewModel as the ViewModel value of
     * this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VideoListingViewModel::class)
    abstract fun bindVideoViewModel(viewModel: VideoListingViewModel):ViewModel
}
