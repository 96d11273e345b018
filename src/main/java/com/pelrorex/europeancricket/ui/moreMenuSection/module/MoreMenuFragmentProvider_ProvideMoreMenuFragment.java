/*
 * Declares a Dagger subcomponent that injects MoreMenuFragment using MoreMenuFragmentModule, and
 * binds its factory into the map of AndroidInjector factories keyed by MoreMenuFragment.class,
 * which is how dagger.android finds the injector for that fragment at runtime.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection.module;

import com.pelrorex.europeancricket.ui.moreMenuSection.fragment.MoreMenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MoreMenuFragmentProvider_ProvideMoreMenuFragment.MoreMenuFragmentSubcomponent.class)
public abstract class MoreMenuFragmentProvider_ProvideMoreMenuFragment {

@Subcomponent(modules = MoreMenuFragmentModule.class)
public interface MoreMenuFragmentSubcomponent extends AndroidInjector<MoreMenuFragment> {

@Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MoreMenuFragment> { }
}

  /**
   * Blocks instantiation; the class only carries binding declarations.
   */
  private MoreMenuFragmentProvider_ProvideMoreMenuFragment() {

  }

  /**
   * The subcomponent factory is stored under the MoreMenuFragment.class key, so a second binding
   * with the same key would clash in the map.
   */
  @Binds
  @ClassKey(MoreMenuFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(MoreMenuFragmentSubcomponent.Factory builder);
}
