/*
 * Puts PhotoDetailsScrollActivity under dagger-android injection. A subcomponent is declared under
 * the installing component, and its factory is added to the injector map under the activity's
 * class. Injecting an instance then creates the subcomponent around it and fills its fields.
 */
package com.pelrorex.europeancricket.di;

import com.pelrorex.europeancricket.di.modules.photoDetailsScroll.PhotoDetailsScrollViewViewModule;
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.activity.PhotoDetailsScrollActivity;
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.module.PhotoDetailsScrollModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject the PhotoDetailsScrollActivity, from ActivityBuilderModule.bindPhotoDetailsScrollActivity
 **/
@dagger.Module(
        subcomponents = ActivityBuilderModule_BindPhotoDetailsScrollActivity.PhotoDetailsScrollActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_BindPhotoDetailsScrollActivity {

    /**
     * Never instantiated; the module only declares bindings.
     */
    private ActivityBuilderModule_BindPhotoDetailsScrollActivity() {
    }

    /**
     * Keyed by class so the dispatcher can choose this factory from the activity's runtime type.
     */
    @Binds
    @IntoMap
    @ClassKey(PhotoDetailsScrollActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PhotoDetailsScrollActivitySubcomponent.Factory builder);

    /**
     * Everything the activity asks for must resolve from these modules or from the parent
     * component.
     */
    @Subcomponent(modules = {
        PhotoDetailsScrollViewViewModule.class,
        PhotoDetailsScrollModule.class
    })
    public interface PhotoDetailsScrollActivitySubcomponent extends AndroidInjector<PhotoDetailsScrollActivity> {
        // Has no methods of its own; create(instance) is inherited.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhotoDetailsScrollActivity> {
        }
    }
}
