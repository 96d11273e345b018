/*
 * Generates a Dagger subcomponent that injects PhotosListingFragment, using PhotosFragmentModule's
 * bindings for its adapter and grid.
 */
package com.pelrorex.europeancricket.ui.photosListingSection.module

import com.pelrorex.europeancricket.ui.photosListingSection.fragment.PhotosListingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PhotosFragmentProvider {
    @ContributesAndroidInjector(modules = [PhotosFragmentModule::class])
    abstract fun providePhotosFragment(): PhotosListingFragment
}
