/*
 * Dagger module for the album screen, providing a new adapter and a grid layout manager built from
 * an injected Context.
 */
package com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.module

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.adapter.PhotosAlbumAdapter

import dagger.Module
import dagger.Provides

@Module
class PhotosAlbumModule {
    @Provides
    fun providesPhotosAlbumAdapter(): PhotosAlbumAdapter {
        return PhotosAlbumAdapter()
    }

    @Provides
    fun providesGridLayoutManager(context: Context): GridLayoutManager {
        // The 2 is the span count, so the grid shows two photos per row.
        return GridLayoutManager(context, 2)
    }
}
