/*
 * Supplies the PhotoDetailsScrollAdapter bound in PhotoDetailsScrollModule. It needs no other
 * dependencies: get() hands the stored module instance to the static helper, which calls the
 * module's method and rejects a null result.
 */
package com.pelrorex.europeancricket.ui.photoDetailsScrollSection.module;

import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.adapter.PhotoDetailsScrollAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoDetailsScrollModule_ProvidesPhotoDetailsScrollAdapterFactory implements Factory<PhotoDetailsScrollAdapter> {
  private final PhotoDetailsScrollModule module;

  public PhotoDetailsScrollModule_ProvidesPhotoDetailsScrollAdapterFactory(
      PhotoDetailsScrollModule module) {
    this.module = module;
  }

  @Override
  public PhotoDetailsScrollAdapter get() {
    // Every call goes back to the module, so whether callers share one adapter depends only on
    // what the module returns.
    return providesPhotoDetailsScrollAdapter(module);
  }

  public static PhotoDetailsScrollModule_ProvidesPhotoDetailsScrollAdapterFactory create(
      PhotoDetailsScrollModule module) {
    return new PhotoDetailsScrollModule_ProvidesPhotoDetailsScrollAdapterFactory(module);
  }

  public static PhotoDetailsScrollAdapter providesPhotoDetailsScrollAdapter(
      PhotoDetailsScrollModule instance) {
    // A null result from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesPhotoDetailsScrollAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
