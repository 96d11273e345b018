/*
 * Wires NewsDetailsActivity into dagger-android. A subcomponent is declared as a child of the
 * installing component. Its factory goes into the class-keyed injector map, so injecting the
 * activity creates the subcomponent with the activity bound.
 */
package com.pelrorex.europeancricket.di;

import com.pelrorex.europeancricket.di.modules.newsDetails.NewsDetailsViewViewModule;
import com.pelrorex.europeancricket.ui.newsDetailsSection.activity.NewsDetailsActivity;
import com.pelrorex.europeancricket.ui.newsDetailsSection.module.NewsDetailsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject the NewsDetailsActivity, from ActivityBuilderModule.bindNewsDetailsActivity
 **/
@dagger.Module(
        subcomponents = ActivityBuilderModule_BindNewsDetailsActivity.NewsDetailsActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_BindNewsDetailsActivity {

    /**
     * Never instantiated; the module only declares bindings.
     */
    private ActivityBuilderModule_BindNewsDetailsActivity() {
    }

    /**
     * The bound value is the factory, not the subcomponent, so each injection of the activity
     * creates a new subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(NewsDetailsActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NewsDetailsActivitySubcomponent.Factory builder);

    /**
     * These bindings are visible only inside this activity's subcomponent.
     */
    @Subcomponent(modules = {
        NewsDetailsViewViewModule.class,
        NewsDetailsModule.class
    })
    public interface NewsDetailsActivitySubcomponent extends AndroidInjector<NewsDetailsActivity> {
        // create(instance) comes from AndroidInjector.Factory.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsDetailsActivity> {
        }
    }
}
