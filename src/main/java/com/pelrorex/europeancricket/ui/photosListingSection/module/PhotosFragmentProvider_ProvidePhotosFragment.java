/*
 * Registers an Android injector factory for PhotosListingFragment. The @Binds @IntoMap method adds
 * the subcomponent's Factory to a map keyed by the fragment class. That subcomponent installs
 * PhotosFragmentModule, which makes the adapter and grid layout manager bindings available when
 * the fragment is injected.
 */
package com.pelrorex.europeancricket.ui.photosListingSection.module;

import com.pelrorex.europeancricket.ui.photosListingSection.fragment.PhotosListingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PhotosFragmentProvider_ProvidePhotosFragment.PhotosListingFragmentSubcomponent.class
)
public abstract class PhotosFragmentProvider_ProvidePhotosFragment {
  private PhotosFragmentProvider_ProvidePhotosFragment() {}

  /**
   * The ClassKey must match the fragment class exactly, because the map is keyed by that class.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotosListingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotosListingFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets this subcomponent, with PhotosFragmentModule installed for its
   * dependencies.
   */
  @Subcomponent(modules = PhotosFragmentModule.class)
  public interface PhotosListingFragmentSubcomponent extends AndroidInjector<PhotosListingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotosListingFragment> {}
  }
}
