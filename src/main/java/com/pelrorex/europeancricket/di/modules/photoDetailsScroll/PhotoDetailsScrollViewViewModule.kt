/*
 * Registers PhotoDetailsScrollViewModel in Dagger's ViewModel map under its class key.
 */
package com.pelrorex.europeancricket.di.modules.photoDetailsScroll

import androidx.lifecycle.ViewModel

import com.pelrorex.europeancricket.di.scopes.ViewModelKey
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.viewModel.PhotoDetailsScrollViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PhotoDetailsScrollViewViewModule {

    /**
     * Together the three annotations add exactly one map entry, in whatever order they appear.
     */
    @ViewModelKey(PhotoDetailsScrollViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPhotoDetailsScrollViewModel(viewModel: PhotoDetailsScrollViewModel): ViewModel
}
