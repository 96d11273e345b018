/*
 * Adapts AppModule.provideSchedulerProvider to Dagger's Factory interface, so the component can
 * hand out a SchedulerSkeleton through a Provider.
 */
package com.pelrorex.europeancricket.di.modules;

import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no dependencies beyond the module; each get() asks the module for a new scheduler provider.
 */
public final class AppModule_ProvideSchedulerProviderFactory implements Factory<SchedulerSkeleton> {
  /**
   * Kept so that get() calls back into the same module instance every time.
   */
  private final AppModule module;

  public AppModule_ProvideSchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerSkeleton get() {
    return provideSchedulerProvider(module);
  }

  public static AppModule_ProvideSchedulerProviderFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerProviderFactory(module);
  }

  /**
   * Static so that a caller holding only the module goes through the same null check as get().
   */
  public static SchedulerSkeleton provideSchedulerProvider(AppModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // reaching consumers.
    return Preconditions.checkNotNull(instance.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
