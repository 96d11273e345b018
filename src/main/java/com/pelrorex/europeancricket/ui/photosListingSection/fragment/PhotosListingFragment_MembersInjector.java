/*
 * Fills the injectable fields of a PhotosListingFragment from five providers held since
 * construction. injectMembers first sets the app field through BaseFragment_MembersInjector, then
 * the view model factory, listing adapter, data manager and grid layout manager through this
 * class's static helpers. Those helpers write the fragment's fields directly, so the fields must
 * stay visible to this package. Every injectMembers call pulls a fresh value from each provider,
 * and running it again simply overwrites the fields.
 */
package com.pelrorex.europeancricket.ui.photosListingSection.fragment;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.ui.base.BaseFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;
import com.pelrorex.europeancricket.ui.photosListingSection.adapter.PhotosListingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotosListingFragment_MembersInjector implements MembersInjector<PhotosListingFragment> {
  private final Provider<Application> appProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<PhotosListingAdapter> photosListingAdapterProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<GridLayoutManager> layoutManagerProvider;

  public PhotosListingFragment_MembersInjector(Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<PhotosListingAdapter> photosListingAdapterProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<GridLayoutManager> layoutManagerProvider) {
    this.appProvider = appProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.photosListingAdapterProvider = photosListingAdapterProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Providers are stored here and not called until injectMembers runs, so creating the injector
   * does no construction work.
   */
  public static MembersInjector<PhotosListingFragment> create(
      Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<PhotosListingAdapter> photosListingAdapterProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<GridLayoutManager> layoutManagerProvider) {
    return new PhotosListingFragment_MembersInjector(appProvider, providerFactoryProvider, photosListingAdapterProvider, dataManagerProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(PhotosListingFragment instance) {
    // The app field is set through the base fragment's injector. The remaining four fields are set
    // by this class's own helpers.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectPhotosListingAdapter(instance, photosListingAdapterProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null factory is stored as is. The other helpers
   * below behave the same way.
   */
  public static void injectProviderFactory(PhotosListingFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectPhotosListingAdapter(PhotosListingFragment instance,
      PhotosListingAdapter photosListingAdapter) {
    instance.photosListingAdapter = photosListingAdapter;
  }

  public static void injectDataManager(PhotosListingFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectLayoutManager(PhotosListingFragment instance,
      GridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
