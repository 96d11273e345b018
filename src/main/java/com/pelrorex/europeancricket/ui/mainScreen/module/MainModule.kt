/*
 * Dagger module that builds main-screen objects from the MainActivity instance: a vertical list
 * layout manager, that activity's support fragment manager, and a MainScreenNavigator working over
 * it.
 */
package com.pelrorex.europeancricket.ui.mainScreen.module

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrorex.europeancricket.ui.mainScreen.MainScreenNavigator
import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity
import dagger.Module
import dagger.Provides

@Module
class MainModule {

    @Provides
    fun provideLinearLayoutManager(context: MainActivity):LinearLayoutManager{
        return LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
    }

    @Provides
    fun provideFragmentManager(activity: MainActivity): FragmentManager = activity.supportFragmentManager

    /**
     * Dagger fills the FragmentManager parameter from provideFragmentManager.
     */
    @Provides
    fun providesMainScreenNavigator(fragmentManager: FragmentManager) =
        MainScreenNavigator(fragmentManager)
}
