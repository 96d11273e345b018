/*
 * Dagger providers for the more-menu activity. The activity's support fragment manager is supplied
 * to the navigator, and a vertical, non-reversed linear layout manager is built from an injected
 * Context.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection.module

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelrorex.europeancricket.ui.moreMenuSection.MoreMenuNavigator
import com.pelrorex.europeancricket.ui.moreMenuSection.activity.MoreMenuActivity

import dagger.Module
import dagger.Provides

@Module
class MoreMenuActivityModule {
    @Provides
    fun provideFragmentManager(activity: MoreMenuActivity): FragmentManager = activity.supportFragmentManager
    @Provides
    fun providesMoreMenuScreenNavigator(fragmentManager: FragmentManager): MoreMenuNavigator = MoreMenuNavigator(fragmentManager)

    /**
     * This provider has no scope annotation, so each request builds a new layout manager rather
     * than sharing one.
     */
    @Provides
    fun providesLinearVerticalLayoutManager(context: Context): LinearLayoutManager{
        return LinearLayoutManager(context,RecyclerView.VERTICAL,false)
    }

}
