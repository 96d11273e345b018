/*
 * Provides the ArrayList of MoreMenuItems for Dagger by calling MoreMenuFragmentModule's
 * providesMoreMenuArrayList; get uses no input beyond the module passed to create.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection.module;

import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.MoreMenuItems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class MoreMenuFragmentModule_ProvidesMoreMenuArrayListFactory implements Factory<ArrayList<MoreMenuItems>> {
  private final MoreMenuFragmentModule module;

  public MoreMenuFragmentModule_ProvidesMoreMenuArrayListFactory(MoreMenuFragmentModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<MoreMenuItems> get() {
    return providesMoreMenuArrayList(module);
  }

  public static MoreMenuFragmentModule_ProvidesMoreMenuArrayListFactory create(
      MoreMenuFragmentModule module) {
    return new MoreMenuFragmentModule_ProvidesMoreMenuArrayListFactory(module);
  }

  public static ArrayList<MoreMenuItems> providesMoreMenuArrayList(MoreMenuFragmentModule instance) {
    // A null list from the module is rejected with a NullPointerException, while an empty list
    // passes the check and is returned as is.
    return Preconditions.checkNotNull(instance.providesMoreMenuArrayList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
