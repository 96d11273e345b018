/*
 * Supplies a MainScreenNavigator. get resolves a FragmentManager through its provider and passes
 * it to MainModule.providesMainScreenNavigator, and a null return becomes a NullPointerException
 * with the message shown. Callers that already hold a module and a manager can use the static
 * method directly, without building the factory.
 */
package com.pelrorex.europeancricket.ui.mainScreen.module;

import androidx.fragment.app.FragmentManager;

import com.pelrorex.europeancricket.ui.mainScreen.MainScreenNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainModule_ProvidesMainScreenNavigatorFactory implements Factory<MainScreenNavigator> {
  private final MainModule module;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public MainModule_ProvidesMainScreenNavigatorFactory(MainModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public MainScreenNavigator get() {
    // The fragment manager provider is read on every call, so each navigator is built with
    // whatever manager that provider returns at that moment.
    return providesMainScreenNavigator(module, fragmentManagerProvider.get());
  }

  public static MainModule_ProvidesMainScreenNavigatorFactory create(MainModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new MainModule_ProvidesMainScreenNavigatorFactory(module, fragmentManagerProvider);
  }

  public static MainScreenNavigator providesMainScreenNavigator(MainModule instance,
      FragmentManager fragmentManager) {
    return Preconditions.checkNotNull(instance.providesMainScreenNavigator(fragmentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
