/*
 * Fills the injectable fields of a PhotosDetailsAlbumActivity from five providers. injectMembers
 * first sets the Android injector through DaggerAppCompatActivity's injector, then the Application
 * through BaseActivity's injector. After that it sets the activity's own view model factory, album
 * adapter and grid layout manager. The static inject methods write the fields directly, so those
 * fields must be visible to this package. Callers that already hold an object can use these
 * methods to set one field at a time.
 */
package com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.activity;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelrorex.europeancricket.ui.base.BaseActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.adapter.PhotosAlbumAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PhotosDetailsAlbumActivity_MembersInjector
    implements MembersInjector<PhotosDetailsAlbumActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Application> appProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<PhotosAlbumAdapter> photosAlbumsAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public PhotosDetailsAlbumActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<PhotosAlbumAdapter> photosAlbumsAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appProvider = appProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.photosAlbumsAdapterProvider = photosAlbumsAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface. The five providers are stored here and
   * are only read when injectMembers runs.
   */
  public static MembersInjector<PhotosDetailsAlbumActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<PhotosAlbumAdapter> photosAlbumsAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new PhotosDetailsAlbumActivity_MembersInjector(androidInjectorProvider, appProvider, providerFactoryProvider, photosAlbumsAdapterProvider, gridLayoutManagerProvider);
  }

  /**
   * Parent-class fields are set before this activity's own fields, so the inherited members are in
   * place before the adapter and layout manager are assigned. Each call reads every provider once.
   */
  @Override
  public void injectMembers(PhotosDetailsAlbumActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectPhotosAlbumsAdapter(instance, photosAlbumsAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * Stores the given factory as is, with no null check.
   */
  public static void injectProviderFactory(PhotosDetailsAlbumActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  /**
   * Replaces any adapter assigned earlier. A null argument is not rejected here.
   */
  public static void injectPhotosAlbumsAdapter(PhotosDetailsAlbumActivity instance,
      PhotosAlbumAdapter photosAlbumsAdapter) {
    instance.photosAlbumsAdapter = photosAlbumsAdapter;
  }

  public static void injectGridLayoutManager(PhotosDetailsAlbumActivity instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
