/*
 * Supplies a VideosListingAdapter by calling VideosFragmentModule.provideVideosListingAdapter.
 * That method takes no arguments, so the factory holds only the module. Each get call runs the
 * module method again, and the static provideVideosListingAdapter throws a NullPointerException if
 * it returns null.
 */
package com.pelrorex.europeancricket.ui.videosListingSection.module;

import com.pelrorex.europeancricket.ui.videosListingSection.adapter.VideosListingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideosFragmentModule_ProvideVideosListingAdapterFactory implements Factory<VideosListingAdapter> {
  private final VideosFragmentModule module;

  public VideosFragmentModule_ProvideVideosListingAdapterFactory(VideosFragmentModule module) {
    this.module = module;
  }

  @Override
  public VideosListingAdapter get() {
    return provideVideosListingAdapter(module);
  }

  public static VideosFragmentModule_ProvideVideosListingAdapterFactory create(
      VideosFragmentModule module) {
    return new VideosFragmentModule_ProvideVideosListingAdapterFactory(module);
  }

  public static VideosListingAdapter provideVideosListingAdapter(VideosFragmentModule instance) {
    // The message names the rule that was broken: a module method not marked @Nullable returned
    // null.
    return Preconditions.checkNotNull(instance.provideVideosListingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
