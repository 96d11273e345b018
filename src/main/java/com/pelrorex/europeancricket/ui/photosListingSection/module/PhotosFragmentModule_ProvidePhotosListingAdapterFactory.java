/*
 * Supplies the PhotosListingAdapter bound in PhotosFragmentModule. get() passes the stored module
 * to a static helper, which calls providePhotosListingAdapter and rejects null, so direct callers
 * and the factory share one path.
 */
package com.pelrorex.europeancricket.ui.photosListingSection.module;

import com.pelrorex.europeancricket.ui.photosListingSection.adapter.PhotosListingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotosFragmentModule_ProvidePhotosListingAdapterFactory implements Factory<PhotosListingAdapter> {
  private final PhotosFragmentModule module;

  public PhotosFragmentModule_ProvidePhotosListingAdapterFactory(PhotosFragmentModule module) {
    this.module = module;
  }

  @Override
  public PhotosListingAdapter get() {
    // No caching here, so each get() reaches the module again.
    return providePhotosListingAdapter(module);
  }

  public static PhotosFragmentModule_ProvidePhotosListingAdapterFactory create(
      PhotosFragmentModule module) {
    return new PhotosFragmentModule_ProvidePhotosListingAdapterFactory(module);
  }

  public static PhotosListingAdapter providePhotosListingAdapter(PhotosFragmentModule instance) {
    // A null adapter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePhotosListingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
