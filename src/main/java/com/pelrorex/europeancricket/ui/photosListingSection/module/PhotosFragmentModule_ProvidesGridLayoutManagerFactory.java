/*
 * Supplies a GridLayoutManager by combining the PhotosFragmentModule instance with a Context taken
 * from the provider. get() takes a context and passes it to the static helper, which calls the
 * module's providesGridLayoutManager and enforces a non-null result.
 */
package com.pelrorex.europeancricket.ui.photosListingSection.module;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotosFragmentModule_ProvidesGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final PhotosFragmentModule module;

  private final Provider<Context> contextProvider;

  public PhotosFragmentModule_ProvidesGridLayoutManagerFactory(PhotosFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The context is fetched on every call, not captured at construction, so each layout manager
    // gets whatever context the provider currently returns.
    return providesGridLayoutManager(module, contextProvider.get());
  }

  public static PhotosFragmentModule_ProvidesGridLayoutManagerFactory create(
      PhotosFragmentModule module, Provider<Context> contextProvider) {
    return new PhotosFragmentModule_ProvidesGridLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager providesGridLayoutManager(PhotosFragmentModule instance,
      Context context) {
    // A null layout manager from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesGridLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
