/*
 * Lets MainActivity be injected one instance at a time through dagger-android. The module attaches
 * a subcomponent to the component that installs it and files its factory in a class-keyed map.
 * Injecting the activity finds that factory by class and creates a subcomponent bound to that
 * instance. The subcomponent pulls in the activity's own modules plus one pair of modules per
 * section: home, news, videos, photos, more menu and fixtures. Everything those modules declare
 * therefore resolves inside this one graph.
 */
package com.pelrorex.europeancricket.di;

import com.pelrorex.europeancricket.di.modules.fixturesListing.FixturesListingViewViewModule;
import com.pelrorex.europeancricket.di.modules.homeListing.HomeListingViewViewModule;
import com.pelrorex.europeancricket.di.modules.main.MainViewViewModelModule;
import com.pelrorex.europeancricket.di.modules.moreMenu.MoreMenuViewViewModule;
import com.pelrorex.europeancricket.di.modules.newsListing.NewsListingViewViewModule;
import com.pelrorex.europeancricket.di.modules.photosListing.PhotosListingViewViewModule;
import com.pelrorex.europeancricket.di.modules.videoListing.VideoListingViewViewModule;
import com.pelrorex.europeancricket.ui.fixturesListingSection.module.FixturesFragmentProvider;
import com.pelrorex.europeancricket.ui.homeScreen.module.HomeFragmentProvider;
import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity;
import com.pelrorex.europeancricket.ui.mainScreen.module.MainModule;
import com.pelrorex.europeancricket.ui.moreMenuSection.module.MoreMenuFragmentProvider;
import com.pelrorex.europeancricket.ui.newsListingSection.module.NewsFragmentProvider;
import com.pelrorex.europeancricket.ui.photosListingSection.module.PhotosFragmentProvider;
import com.pelrorex.europeancricket.ui.videosListingSection.module.VideosFragmentProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject the MainActivity, from ActivityBuilderModule.bindMainActivity
 **/
@dagger.Module(
        subcomponents = ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_BindMainActivity {

    /**
     * Never instantiated; the module only declares bindings.
     */
    private ActivityBuilderModule_BindMainActivity() {
    }

    /**
     * The key is MainActivity.class, so the dispatcher picks this factory by the activity's exact
     * runtime class, not by any subclass.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    /**
     * FixturesListingViewViewModule also appears in the fixtures activity's subcomponent. Because
     * the two are sibling subcomponents, each gets its own copy of those bindings and they do not
     * clash.
     */
    @Subcomponent(modules = {
        MainViewViewModelModule.class,
        MainModule.class,
        HomeListingViewViewModule.class,
        HomeFragmentProvider.class,
        NewsListingViewViewModule.class,
        NewsFragmentProvider.class,
        VideoListingViewViewModule.class,
        VideosFragmentProvider.class,
        PhotosListingViewViewModule.class,
        PhotosFragmentProvider.class,
        MoreMenuViewViewModule.class,
        MoreMenuFragmentProvider.class,
        FixturesListingViewViewModule.class,
        FixturesFragmentProvider.class
    })
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        // Adds nothing to AndroidInjector.Factory; create(instance) makes the MainActivity being
        // injected available inside the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
