/*
 * Adds PhotosListingViewModel to the multibound ViewModel map, keyed by its class.
 */
package com.pelrorex.europeancricket.di.modules.photosListing

import androidx.lifecycle.ViewModel

import com.pelrorex.europeancricket.di.scopes.ViewModelKey
import com.pelrorex.europeancricket.ui.photosListingSection.viewModel.PhotosListingViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PhotosListingViewViewModule {
    /**
     * Dagger returns the injected PhotosListingViewModel as a ViewModel when this key is looked
     * up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PhotosListingViewModel::class)
    abstract fun bindPhotosViewModel(viewModel: PhotosListingViewModel): ViewModel
}
