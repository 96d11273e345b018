/*
 * Supplies the photos listing fragment with a new PhotosListingAdapter and a two-column
 * GridLayoutManager; the component that installs this module must bind the Context for the grid.
 */
package com.pelrorex.europeancricket.ui.photosListingSection.module

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.pelrorex.europeancricket.ui.photosListingSection.adapter.PhotosListingAdapter
import dagger.Module
import dagger.Provides

@Module
class PhotosFragmentModule {
    @Provides
    fun providePhotosListingAdapter(): PhotosListingAdapter = PhotosListingAdapter()

    @Provides
    fun providesGridLayoutManager(context: Context): GridLayoutManager = GridLayoutManager(context, 2)

}
