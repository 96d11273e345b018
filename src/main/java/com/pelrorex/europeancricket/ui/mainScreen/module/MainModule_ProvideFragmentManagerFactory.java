/*
 * Supplies a FragmentManager for a MainActivity by taking the activity from its provider and
 * passing it to MainModule.provideFragmentManager. A null result is rejected with a
 * NullPointerException that carries the message shown, so callers never receive null.
 */
package com.pelrorex.europeancricket.ui.mainScreen.module;

import androidx.fragment.app.FragmentManager;

import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final MainModule module;

  private final Provider<MainActivity> activityProvider;

  public MainModule_ProvideFragmentManagerFactory(MainModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module, activityProvider.get());
  }

  public static MainModule_ProvideFragmentManagerFactory create(MainModule module,
      Provider<MainActivity> activityProvider) {
    return new MainModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager(MainModule instance,
      MainActivity activity) {
    // The module instance given to create is reused on every call. Any state it holds is shared by
    // every FragmentManager this factory returns.
    return Preconditions.checkNotNull(instance.provideFragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
