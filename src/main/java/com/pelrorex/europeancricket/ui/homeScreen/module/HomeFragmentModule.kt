/*
 * Tells Dagger to build a HomeScreenNavigator from a FragmentManager, which another binding in the
 * same graph must supply.
 */
package com.pelrorex.europeancricket.ui.homeScreen.module

import androidx.fragment.app.FragmentManager
import com.pelrorex.europeancricket.ui.homeScreen.HomeScreenNavigator
import dagger.Module
import dagger.Provides

@Module
class HomeFragmentModule {

    @Provides
    fun providesHomeScreenNavigator(fragmentManager: FragmentManager): HomeScreenNavigator{
        return HomeScreenNavigator(fragmentManager)
    }
}
