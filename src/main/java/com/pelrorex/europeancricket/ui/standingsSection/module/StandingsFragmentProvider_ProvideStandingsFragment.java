/*
 * Declares a subcomponent that injects StandingsFragment and installs StandingsFragmentModule. Its
 * factory is bound into a map keyed by StandingsFragment.class, and dagger.android looks up a
 * fragment's injector in that map by the fragment's class.
 */
package com.pelrorex.europeancricket.ui.standingsSection.module;

import com.pelrorex.europeancricket.ui.standingsSection.fragment.StandingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = StandingsFragmentProvider_ProvideStandingsFragment.StandingsFragmentSubcomponent.class
)
public abstract class StandingsFragmentProvider_ProvideStandingsFragment {
  /**
   * The private constructor stops instantiation; only the annotations and the abstract binding are
   * used.
   */
  private StandingsFragmentProvider_ProvideStandingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StandingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StandingsFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = StandingsFragmentModule.class
  )
  public interface StandingsFragmentSubcomponent extends AndroidInjector<StandingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StandingsFragment> {}
  }
}
