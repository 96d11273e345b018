/*
 * Gives the more-menu fragment a new adapter and an empty mutable list of menu items. Neither
 * provider is scoped, so each injection gets its own instance.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection.module

import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.MoreMenuItems
import com.pelrorex.europeancricket.ui.moreMenuSection.adapter.MoreMenuAdapter

import dagger.Module
import dagger.Provides

/**
 *  More Menu Fragment Dagger Module.
 */
@Module
class MoreMenuFragmentModule {


    @Provides
    fun provideMoreMenuListingAdapter():MoreMenuAdapter{
        return MoreMenuAdapter()
    }
    @Provides
    fun providesMoreMenuArrayList():ArrayList<MoreMenuItems>
    {
        return ArrayList()
    }
}
