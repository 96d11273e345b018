/*
 * Supplies PhotosAlbumAdapter instances by calling the module's no-argument
 * providesPhotosAlbumAdapter. It holds no other dependencies.
 */
package com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.module;

import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.adapter.PhotosAlbumAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotosAlbumModule_ProvidesPhotosAlbumAdapterFactory implements Factory<PhotosAlbumAdapter> {
  private final PhotosAlbumModule module;

  public PhotosAlbumModule_ProvidesPhotosAlbumAdapterFactory(PhotosAlbumModule module) {
    this.module = module;
  }

  @Override
  public PhotosAlbumAdapter get() {
    // Each get() calls the module method again. Whether that gives a new adapter depends on the
    // module's own code.
    return providesPhotosAlbumAdapter(module);
  }

  public static PhotosAlbumModule_ProvidesPhotosAlbumAdapterFactory create(PhotosAlbumModule module)  {
    return new PhotosAlbumModule_ProvidesPhotosAlbumAdapterFactory(module);
  }

  public static PhotosAlbumAdapter providesPhotosAlbumAdapter(PhotosAlbumModule instance) {
    // A null from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesPhotosAlbumAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
