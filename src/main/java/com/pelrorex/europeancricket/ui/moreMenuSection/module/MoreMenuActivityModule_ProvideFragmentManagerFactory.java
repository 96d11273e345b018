/*
 * Exposes MoreMenuActivityModule's provideFragmentManager as a Dagger factory: get takes the
 * current MoreMenuActivity from its provider and asks the module for that activity's
 * FragmentManager, so the result follows whichever activity the provider returns.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection.module;

import androidx.fragment.app.FragmentManager;

import com.pelrorex.europeancricket.ui.moreMenuSection.activity.MoreMenuActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreMenuActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final MoreMenuActivityModule module;

  private final Provider<MoreMenuActivity> activityProvider;

  public MoreMenuActivityModule_ProvideFragmentManagerFactory(MoreMenuActivityModule module,
      Provider<MoreMenuActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module, activityProvider.get());
  }

  public static MoreMenuActivityModule_ProvideFragmentManagerFactory create(
      MoreMenuActivityModule module, Provider<MoreMenuActivity> activityProvider) {
    return new MoreMenuActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager(MoreMenuActivityModule instance,
      MoreMenuActivity activity) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideFragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
