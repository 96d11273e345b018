/*
 * Turns a DataManager into the DataManagerSkeleton type by passing it through the module's
 * provideDataManager. Code that asks for the skeleton type is served from whatever DataManager the
 * provider yields.
 */
package com.pelrorex.europeancricket.di.modules;

import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.DataManagerSkeleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManagerSkeleton> {
  private final AppModule module;

  private final Provider<DataManager> appDataManagerProvider;

  public AppModule_ProvideDataManagerFactory(AppModule module,
      Provider<DataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManagerSkeleton get() {
    // The DataManager is requested from its provider on every call, before the module method runs.
    return provideDataManager(module, appDataManagerProvider.get());
  }

  public static AppModule_ProvideDataManagerFactory create(AppModule module,
      Provider<DataManager> appDataManagerProvider) {
    return new AppModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  /**
   * This static entry point works without any provider. It throws NullPointerException if the
   * module returns null.
   */
  public static DataManagerSkeleton provideDataManager(AppModule instance, DataManager appDataManager) {
    return Preconditions.checkNotNull(instance.provideDataManager(appDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
