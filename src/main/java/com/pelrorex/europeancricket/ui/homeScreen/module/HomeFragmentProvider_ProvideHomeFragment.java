/*
 * Declares a Dagger subcomponent for HomeScreenFragment with HomeFragmentModule installed. Its
 * factory is bound into the class-keyed injector map, so dagger.android finds the
 * HomeScreenFragment injector by class.
 */
package com.pelrorex.europeancricket.ui.homeScreen.module;

import com.pelrorex.europeancricket.ui.homeScreen.fragment.HomeScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentProvider_ProvideHomeFragment.HomeScreenFragmentSubcomponent.class)
public abstract class HomeFragmentProvider_ProvideHomeFragment {

    private HomeFragmentProvider_ProvideHomeFragment() {
    }

    /**
     * The ClassKey must match the fragment type, or this factory would be registered under the
     * wrong class.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeScreenFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {HomeFragmentModule.class})
    public interface HomeScreenFragmentSubcomponent extends AndroidInjector<HomeScreenFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeScreenFragment> {
        }
    }
}
