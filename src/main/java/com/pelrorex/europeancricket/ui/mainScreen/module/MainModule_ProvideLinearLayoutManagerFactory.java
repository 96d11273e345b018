/*
 * Supplies a LinearLayoutManager by passing the MainActivity from its provider to
 * MainModule.provideLinearLayoutManager as the context, and throws a NullPointerException if the
 * module returns null. The static create and provide methods let callers build the factory, or
 * call the module directly with an activity they already hold.
 */
package com.pelrorex.europeancricket.ui.mainScreen.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final MainModule module;

  private final Provider<MainActivity> contextProvider;

  public MainModule_ProvideLinearLayoutManagerFactory(MainModule module,
      Provider<MainActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each get call resolves the activity again and calls the module again, so each result comes
    // from a separate module call.
    return provideLinearLayoutManager(module, contextProvider.get());
  }

  public static MainModule_ProvideLinearLayoutManagerFactory create(MainModule module,
      Provider<MainActivity> contextProvider) {
    return new MainModule_ProvideLinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(MainModule instance,
      MainActivity context) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
