/*
 * Registers SplashScreenActivity for dagger-android injection through a child subcomponent whose
 * factory is filed in the class-keyed injector map.
 */
package com.pelrorex.europeancricket.di;

import com.pelrorex.europeancricket.di.modules.splash.SplashViewModelModule;
import com.pelrorex.europeancricket.ui.splashScreen.activity.SplashScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject the SplashScreenActivity, from ActivityBuilderModule.bindSplashActivity
 **/
@dagger.Module(
        subcomponents = ActivityBuilderModule_BindSplashActivity.SplashScreenActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_BindSplashActivity {

    /**
     * Never instantiated; the module only declares bindings.
     */
    private ActivityBuilderModule_BindSplashActivity() {
    }

    /**
     * Without this entry, injecting SplashScreenActivity finds no factory and fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashScreenActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Factory builder);

    /**
     * There is a single module here, so this activity's graph holds only it and the parent's
     * bindings.
     */
    @Subcomponent(modules = {
        SplashViewModelModule.class
    })
    public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
        // The activity passed to the inherited create(instance) becomes available inside the
        // subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {
        }
    }
}
