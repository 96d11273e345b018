/*
 * Supplies GridLayoutManager instances. It calls the module's providesGridLayoutManager with a
 * Context taken from a provider and rejects a null result.
 */
package com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.module;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotosAlbumModule_ProvidesGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final PhotosAlbumModule module;

  private final Provider<Context> contextProvider;

  public PhotosAlbumModule_ProvidesGridLayoutManagerFactory(PhotosAlbumModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The Context is read from its provider on every get() and then handed to the static helper
    // below.
    return providesGridLayoutManager(module, contextProvider.get());
  }

  public static PhotosAlbumModule_ProvidesGridLayoutManagerFactory create(PhotosAlbumModule module,
      Provider<Context> contextProvider) {
    return new PhotosAlbumModule_ProvidesGridLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager providesGridLayoutManager(PhotosAlbumModule instance,
      Context context) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches the injected field.
    return Preconditions.checkNotNull(instance.providesGridLayoutManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
