/*
 * Declares a Dagger subcomponent for FixturesListingFragment that installs FixturesFragmentModule.
 * Its factory is registered in the class-keyed injector map, so dagger.android can look up the
 * fragment's injector by its class.
 */
package com.pelrorex.europeancricket.ui.fixturesListingSection.module;

import com.pelrorex.europeancricket.ui.fixturesListingSection.fragment.FixturesListingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FixturesFragmentProvider_ProvideFixturesListingFragment.FixturesListingFragmentSubcomponent.class)
public abstract class FixturesFragmentProvider_ProvideFixturesListingFragment {

    /**
     * The private constructor means the class serves only as an annotation carrier and cannot be
     * instantiated.
     */
    private FixturesFragmentProvider_ProvideFixturesListingFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FixturesListingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FixturesListingFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {FixturesFragmentModule.class})
    public interface FixturesListingFragmentSubcomponent extends AndroidInjector<FixturesListingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FixturesListingFragment> {
        }
    }
}
