/*
 * Registers an injector for VideosListingFragment. The module declares a subcomponent that
 * installs VideosFragmentModule, and binds that subcomponent's Factory into a map keyed by the
 * fragment class.
 */
package com.pelrorex.europeancricket.ui.videosListingSection.module;

import com.pelrorex.europeancricket.ui.videosListingSection.fragment.VideosListingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VideosFragmentProvider_ProvideVideosFragment.VideosListingFragmentSubcomponent.class)
public abstract class VideosFragmentProvider_ProvideVideosFragment {

    private VideosFragmentProvider_ProvideVideosFragment() {
    }

    /**
     * A lookup of VideosListingFragment.class in the AndroidInjector factory map returns this
     * Factory. It builds the subcomponent whose VideosFragmentModule supplies the fragment's
     * adapter and grid layout manager.
     */
    @Binds
    @IntoMap
    @ClassKey(VideosListingFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(VideosListingFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = VideosFragmentModule.class)
    public interface VideosListingFragmentSubcomponent extends AndroidInjector<VideosListingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideosListingFragment> {
        }
    }
}
