/*
 * Dagger module for the photo details scroller: each injection gets a new adapter and a
 * horizontal, non-reversed LinearLayoutManager, built from a Context that the enclosing graph must
 * bind.
 */
package com.pelrorex.europeancricket.ui.photoDetailsScrollSection.module

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.adapter.PhotoDetailsScrollAdapter
import dagger.Module
import dagger.Provides

@Module
class PhotoDetailsScrollModule {
    @Provides
    fun providesPhotoDetailsScrollAdapter(): PhotoDetailsScrollAdapter = PhotoDetailsScrollAdapter()

    @Provides
    fun providesLinearLayoutManager(context: Context): LinearLayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

}
