/*
 * Supplies a LinearLayoutManager by taking a Context from the provider on each get() and passing
 * it to PhotoDetailsScrollModule.providesLinearLayoutManager. Both get() and outside callers go
 * through the static helper, which makes the module call and the null check.
 */
package com.pelrorex.europeancricket.ui.photoDetailsScrollSection.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoDetailsScrollModule_ProvidesLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PhotoDetailsScrollModule module;

  private final Provider<Context> contextProvider;

  public PhotoDetailsScrollModule_ProvidesLinearLayoutManagerFactory(
      PhotoDetailsScrollModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Nothing is cached, so every get() asks the provider for a context and calls the module
    // again.
    return providesLinearLayoutManager(module, contextProvider.get());
  }

  public static PhotoDetailsScrollModule_ProvidesLinearLayoutManagerFactory create(
      PhotoDetailsScrollModule module, Provider<Context> contextProvider) {
    return new PhotoDetailsScrollModule_ProvidesLinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager providesLinearLayoutManager(PhotoDetailsScrollModule instance,
      Context context) {
    // A null return from the module throws a NullPointerException carrying this message, instead
    // of handing null to the object being injected.
    return Preconditions.checkNotNull(instance.providesLinearLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
