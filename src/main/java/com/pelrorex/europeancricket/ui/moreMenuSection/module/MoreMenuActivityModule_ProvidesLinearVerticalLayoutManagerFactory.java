/*
 * Wraps MoreMenuActivityModule's providesLinearVerticalLayoutManager for Dagger: get resolves a
 * Context and passes it with the module to the static helper, which calls the module method and
 * rejects a null result. Each get call reaches the module method again, so the module decides
 * whether a new layout manager is made.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreMenuActivityModule_ProvidesLinearVerticalLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final MoreMenuActivityModule module;

  private final Provider<Context> contextProvider;

  public MoreMenuActivityModule_ProvidesLinearVerticalLayoutManagerFactory(
      MoreMenuActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return providesLinearVerticalLayoutManager(module, contextProvider.get());
  }

  public static MoreMenuActivityModule_ProvidesLinearVerticalLayoutManagerFactory create(
      MoreMenuActivityModule module, Provider<Context> contextProvider) {
    return new MoreMenuActivityModule_ProvidesLinearVerticalLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager providesLinearVerticalLayoutManager(
      MoreMenuActivityModule instance, Context context) {
    // A null from the module ends in a NullPointerException here instead of being handed to
    // whoever asked for the layout manager.
    return Preconditions.checkNotNull(instance.providesLinearVerticalLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
