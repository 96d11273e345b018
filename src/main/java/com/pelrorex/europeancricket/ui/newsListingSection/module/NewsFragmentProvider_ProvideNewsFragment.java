/*
 * Registers NewsListingFragment with Dagger's Android injection. The subcomponent's factory is
 * bound into a map keyed by the fragment class. The injector looks up that key and builds a
 * subcomponent that uses NewsFragmentModule to inject each fragment.
 */
package com.pelrorex.europeancricket.ui.newsListingSection.module;

import com.pelrorex.europeancricket.ui.newsListingSection.fragment.NewsListingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject the NewsListingFragment
 **/


@dagger.Module(
        subcomponents = NewsFragmentProvider_ProvideNewsFragment.NewsListingFragmentSubcomponent.class
)
public abstract class NewsFragmentProvider_ProvideNewsFragment {

    /**
     * The private constructor keeps the module from being instantiated; its abstract binding
     * method needs no instance.
     */
    private NewsFragmentProvider_ProvideNewsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NewsListingFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NewsListingFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = NewsFragmentModule.class)
    public interface NewsListingFragmentSubcomponent extends AndroidInjector<NewsListingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsListingFragment> {
        }
    }
}
