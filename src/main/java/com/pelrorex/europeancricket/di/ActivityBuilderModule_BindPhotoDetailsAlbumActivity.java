/*
 * Registers PhotosDetailsAlbumActivity with dagger-android. The module attaches a subcomponent to
 * the installing component and maps the activity class to its factory. Injecting an instance looks
 * up that factory and creates a subcomponent holding the activity.
 */
package com.pelrorex.europeancricket.di;

import com.pelrorex.europeancricket.di.modules.photoDetails.PhotoDetailsAlbumViewViewModule;
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.activity.PhotosDetailsAlbumActivity;
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.module.PhotosAlbumModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject the PhotosDetailsAlbumActivity, from ActivityBuilderModule.bindPhotoDetailsAlbumActivity
 **/
@dagger.Module(
        subcomponents = ActivityBuilderModule_BindPhotoDetailsAlbumActivity.PhotosDetailsAlbumActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_BindPhotoDetailsAlbumActivity {

    /**
     * Never instantiated; the module only declares bindings.
     */
    private ActivityBuilderModule_BindPhotoDetailsAlbumActivity() {
    }

    /**
     * The key is PhotosDetailsAlbumActivity itself, so injection matches only instances of exactly
     * that class.
     */
    @Binds
    @IntoMap
    @ClassKey(PhotosDetailsAlbumActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PhotosDetailsAlbumActivitySubcomponent.Factory builder);

    /**
     * The activity's injected fields can draw only on these two modules and the parent component's
     * bindings.
     */
    @Subcomponent(modules = {
        PhotoDetailsAlbumViewViewModule.class,
        PhotosAlbumModule.class
    })
    public interface PhotosDetailsAlbumActivitySubcomponent extends AndroidInjector<PhotosDetailsAlbumActivity> {
        // Relies on the inherited create(instance), which binds the activity into the graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhotosDetailsAlbumActivity> {
        }
    }
}
