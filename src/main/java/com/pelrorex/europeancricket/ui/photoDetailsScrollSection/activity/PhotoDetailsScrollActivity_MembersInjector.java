/*
 * Sets the injectable fields of a PhotoDetailsScrollActivity from five providers. The Android
 * injector and the Application go through the injectors of the DaggerAppCompatActivity and
 * BaseActivity parents. Then the activity's own view model factory, scroll adapter and linear
 * layout manager are assigned. The order runs from the topmost parent down to the activity's own
 * fields. The static per-field methods let other code set a single field with an object it already
 * has. They assign directly, so those fields cannot be private.
 */
package com.pelrorex.europeancricket.ui.photoDetailsScrollSection.activity;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorex.europeancricket.ui.base.BaseActivity_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.adapter.PhotoDetailsScrollAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PhotoDetailsScrollActivity_MembersInjector
    implements MembersInjector<PhotoDetailsScrollActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Application> appProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<PhotoDetailsScrollAdapter> photoDetailsScrollAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public PhotoDetailsScrollActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<PhotoDetailsScrollAdapter> photoDetailsScrollAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appProvider = appProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.photoDetailsScrollAdapterProvider = photoDetailsScrollAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Wraps the five providers without reading any of them.
   */
  public static MembersInjector<PhotoDetailsScrollActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<PhotoDetailsScrollAdapter> photoDetailsScrollAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new PhotoDetailsScrollActivity_MembersInjector(androidInjectorProvider, appProvider, providerFactoryProvider, photoDetailsScrollAdapterProvider, linearLayoutManagerProvider);
  }

  /**
   * Each provider is read once per call, in the order below. Calling this twice replaces every
   * field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(PhotoDetailsScrollActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectPhotoDetailsScrollAdapter(instance, photoDetailsScrollAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  public static void injectProviderFactory(PhotoDetailsScrollActivity instance,
      ViewModelProviderFactory providerFactory) {
    // The factory is stored as given, with no null check.
    instance.providerFactory = providerFactory;
  }

  public static void injectPhotoDetailsScrollAdapter(PhotoDetailsScrollActivity instance,
      PhotoDetailsScrollAdapter photoDetailsScrollAdapter) {
    // The adapter is stored as given, and a null argument is not rejected here.
    instance.photoDetailsScrollAdapter = photoDetailsScrollAdapter;
  }

  public static void injectLinearLayoutManager(PhotoDetailsScrollActivity instance,
      LinearLayoutManager linearLayoutManager) {
    // The same direct assignment applies to the layout manager, replacing any manager set earlier.
    instance.linearLayoutManager = linearLayoutManager;
  }
}
