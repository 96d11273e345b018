/*
 * Registers MatchCentreActivity for dagger-android member injection. The module declares a child
 * subcomponent and adds its factory to the class-keyed injector map, so injecting the activity
 * builds a subcomponent around it.
 */
package com.pelrorex.europeancricket.di;

import com.pelrorex.europeancricket.di.modules.matchCentreScreen.MatchCentreViewViewModule;
import com.pelrorex.europeancricket.ui.matchCentreSection.activity.MatchCentreActivity;
import com.pelrorex.europeancricket.ui.matchCentreSection.module.MatchCentreModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject the MatchCentreActivity, from ActivityBuilderModule.bindMatchCentreActivity
 **/
@dagger.Module(
        subcomponents = ActivityBuilderModule_BindMatchCentreActivity.MatchCentreActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_BindMatchCentreActivity {

    /**
     * Never instantiated; the module only declares bindings.
     */
    private ActivityBuilderModule_BindMatchCentreActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(MatchCentreActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MatchCentreActivitySubcomponent.Factory builder);

    /**
     * When the activity is injected, only these two modules and the parent's bindings are visible.
     */
    @Subcomponent(modules = {
        MatchCentreViewViewModule.class,
        MatchCentreModule.class
    })
    public interface MatchCentreActivitySubcomponent extends AndroidInjector<MatchCentreActivity> {
        // The inherited create(instance) is the only factory method.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MatchCentreActivity> {
        }
    }
}
