/*
 * Supplies a NewsListingAdapter by calling NewsFragmentModule.provideNewsListingAdapter on the
 * held module for each get(), and rejects a null result.
 */
package com.pelrorex.europeancricket.ui.newsListingSection.module;

import com.pelrorex.europeancricket.ui.newsListingSection.adapter.NewsListingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsFragmentModule_ProvideNewsListingAdapterFactory implements Factory<NewsListingAdapter> {
  private final NewsFragmentModule module;

  public NewsFragmentModule_ProvideNewsListingAdapterFactory(NewsFragmentModule module) {
    this.module = module;
  }

  @Override
  public NewsListingAdapter get() {
    // The module instance is fixed at construction, so every adapter comes from the same module
    // object; checkNotNull below throws with the quoted message if it returns null.
    return provideNewsListingAdapter(module);
  }

  public static NewsFragmentModule_ProvideNewsListingAdapterFactory create(NewsFragmentModule module) {
    return new NewsFragmentModule_ProvideNewsListingAdapterFactory(module);
  }

  public static NewsListingAdapter provideNewsListingAdapter(NewsFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideNewsListingAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
