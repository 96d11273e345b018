/*
 * Lets FixturesListingActivity be injected one instance at a time. The module attaches a
 * subcomponent to whichever component installs it. It also files that subcomponent's factory in a
 * map keyed by activity class. Injecting the activity looks the factory up by its class and builds
 * a subcomponent around that instance to fill its fields.
 */
package com.pelrorex.europeancricket.di;

import com.pelrorex.europeancricket.di.modules.fixturesListing.FixturesListingViewViewModule;
import com.pelrorex.europeancricket.ui.fixturesListingSection.activity.FixturesListingActivity;
import com.pelrorex.europeancricket.ui.fixturesListingSection.module.FixturesFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject the FixturesListingActivity, from ActivityBuilderModule.bindFixturesListingActivity
 **/
@dagger.Module(
        subcomponents = ActivityBuilderModule_BindFixturesListingActivity.FixturesListingActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_BindFixturesListingActivity {

    /**
     * Never instantiated; the module only declares bindings.
     */
    private ActivityBuilderModule_BindFixturesListingActivity() {
    }

    /**
     * Dagger fails the build on duplicate keys in this map, so each activity class can be bound
     * only once in the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(FixturesListingActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FixturesListingActivitySubcomponent.Factory builder);

    /**
     * These modules' bindings exist only inside this subcomponent, while the parent's bindings
     * stay visible.
     */
    @Subcomponent(modules = {
        FixturesListingViewViewModule.class,
        FixturesFragmentModule.class
    })
    public interface FixturesListingActivitySubcomponent extends AndroidInjector<FixturesListingActivity> {
        // Empty on purpose: the inherited create(instance) binds the activity into the
        // subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FixturesListingActivity> {
        }
    }
}
