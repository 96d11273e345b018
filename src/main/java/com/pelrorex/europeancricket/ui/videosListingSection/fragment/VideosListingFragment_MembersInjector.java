/*
 * Fills the injectable fields of a VideosListingFragment. The constructor stores five providers.
 * injectMembers pulls a value from each and writes it into the fragment: first the Application
 * through BaseFragment_MembersInjector, then the ViewModelProviderFactory, VideosListingAdapter,
 * GridLayoutManager and DataManager through the static inject methods here. Each static method
 * assigns one field, so a caller can set a single field without any providers.
 */
package com.pelrorex.europeancricket.ui.videosListingSection.fragment;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.ui.base.BaseFragment_MembersInjector;
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory;
import com.pelrorex.europeancricket.ui.videosListingSection.adapter.VideosListingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideosListingFragment_MembersInjector implements MembersInjector<VideosListingFragment> {
  private final Provider<Application> appProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<VideosListingAdapter> videoListingAdapterProvider;

  private final Provider<GridLayoutManager> layoutManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public VideosListingFragment_MembersInjector(Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<VideosListingAdapter> videoListingAdapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.appProvider = appProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.videoListingAdapterProvider = videoListingAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. No value is taken from the
   * providers until injectMembers runs.
   */
  public static MembersInjector<VideosListingFragment> create(Provider<Application> appProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<VideosListingAdapter> videoListingAdapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new VideosListingFragment_MembersInjector(appProvider, providerFactoryProvider, videoListingAdapterProvider, layoutManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(VideosListingFragment instance) {
    // The app value goes through BaseFragment_MembersInjector.injectApp rather than a direct
    // assignment here, and it is set before the fragment's own fields.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectVideoListingAdapter(instance, videoListingAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectProviderFactory(VideosListingFragment instance,
      ViewModelProviderFactory providerFactory) {
    // These fields must not be private and must be reachable from this package, or the direct
    // assignments here will not compile.
    instance.providerFactory = providerFactory;
  }

  public static void injectVideoListingAdapter(VideosListingFragment instance,
      VideosListingAdapter videoListingAdapter) {
    instance.videoListingAdapter = videoListingAdapter;
  }

  public static void injectLayoutManager(VideosListingFragment instance,
      GridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectDataManager(VideosListingFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
