/*
 * Registers PhotosAlbumViewModel in Dagger's ViewModel map, keyed by its class.
 */
package com.pelrorex.europeancricket.di.modules.photoDetails

import androidx.lifecycle.ViewModel

import com.pelrorex.europeancricket.di.scopes.ViewModelKey
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.viewModel.PhotosAlbumViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PhotoDetailsAlbumViewViewModule {

    /**
     * Annotation order does not matter; ViewModelKey, Binds and IntoMap together make one map
     * entry.
     */
    @ViewModelKey(PhotosAlbumViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPhotosAlbumViewModel(viewModel: PhotosAlbumViewModel): ViewModel
}
