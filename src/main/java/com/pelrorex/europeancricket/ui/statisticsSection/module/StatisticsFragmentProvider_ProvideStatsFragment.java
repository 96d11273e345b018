/*
 * Registers how StatisticsFragment receives its dependencies. The abstract binding places the
 * subcomponent's factory into a map of injector factories keyed by StatisticsFragment.class, and
 * that subcomponent draws its objects from StatisticsFragmentModule.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.module;

import com.pelrorex.europeancricket.ui.statisticsSection.fragment.StatisticsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = StatisticsFragmentProvider_ProvideStatsFragment.StatisticsFragmentSubcomponent.class
)
public abstract class StatisticsFragmentProvider_ProvideStatsFragment {
  /**
   * The private constructor blocks subclassing; the class exists only to carry binding
   * declarations.
   */
  private StatisticsFragmentProvider_ProvideStatsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StatisticsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatisticsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = StatisticsFragmentModule.class
  )
  public interface StatisticsFragmentSubcomponent extends AndroidInjector<StatisticsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatisticsFragment> {}
  }
}
