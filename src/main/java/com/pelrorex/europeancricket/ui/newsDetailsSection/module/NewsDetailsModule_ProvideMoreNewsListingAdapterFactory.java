/*
 * Supplies a NewsDetailsAdapter by delegating to NewsDetailsModule.provideMoreNewsListingAdapter
 * on each get(). A null result becomes an immediate error rather than reaching the classes that
 * receive the adapter.
 */
package com.pelrorex.europeancricket.ui.newsDetailsSection.module;

import com.pelrorex.europeancricket.ui.newsDetailsSection.adapter.NewsDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsDetailsModule_ProvideMoreNewsListingAdapterFactory implements Factory<NewsDetailsAdapter> {
  private final NewsDetailsModule module;

  public NewsDetailsModule_ProvideMoreNewsListingAdapterFactory(NewsDetailsModule module) {
    this.module = module;
  }

  @Override
  public NewsDetailsAdapter get() {
    return provideMoreNewsListingAdapter(module);
  }

  public static NewsDetailsModule_ProvideMoreNewsListingAdapterFactory create(
      NewsDetailsModule module) {
    return new NewsDetailsModule_ProvideMoreNewsListingAdapterFactory(module);
  }

  public static NewsDetailsAdapter provideMoreNewsListingAdapter(NewsDetailsModule instance) {
    // If the module method returns null, checkNotNull throws with this message naming the rule, so
    // the failure surfaces when the adapter is created.
    return Preconditions.checkNotNull(instance.provideMoreNewsListingAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
