/*
 * Supplies a GridLayoutManager by passing a Context from its provider to
 * VideosFragmentModule.providesGridLayoutManager. Each get call pulls the context again and calls
 * the module method. The static providesGridLayoutManager makes that call and throws a
 * NullPointerException if the module returns null. The static create method builds the factory
 * from the module and the context provider.
 */
package com.pelrorex.europeancricket.ui.videosListingSection.module;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideosFragmentModule_ProvidesGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final VideosFragmentModule module;

  private final Provider<Context> contextProvider;

  public VideosFragmentModule_ProvidesGridLayoutManagerFactory(VideosFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The context is resolved when get runs, not when the factory is created.
    return providesGridLayoutManager(module, contextProvider.get());
  }

  public static VideosFragmentModule_ProvidesGridLayoutManagerFactory create(
      VideosFragmentModule module, Provider<Context> contextProvider) {
    return new VideosFragmentModule_ProvidesGridLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager providesGridLayoutManager(VideosFragmentModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesGridLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
