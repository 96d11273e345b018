/*
 * Maps each bottom-menu destination to a fragment class and passes that class to the inherited
 * openFragment. Every call targets the fragments_container view with a null third argument. The
 * class keeps no state of its own beyond the FragmentManager handed to BaseNavigator.
 */
package com.pelrorex.europeancricket.ui.mainScreen

import androidx.fragment.app.FragmentManager

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.ui.base.BaseNavigator
import com.pelrorex.europeancricket.ui.homeScreen.fragment.HomeScreenFragment
import com.pelrorex.europeancricket.ui.moreMenuSection.fragment.MoreMenuFragment
import com.pelrorex.europeancricket.ui.newsListingSection.fragment.NewsListingFragment
import com.pelrorex.europeancricket.ui.photosListingSection.fragment.PhotosListingFragment
import com.pelrorex.europeancricket.ui.videosListingSection.fragment.VideosListingFragment

class MainScreenNavigator : BaseNavigator {

    constructor(fragmentManager: FragmentManager) : super(fragmentManager)


    /**
     * Each open method calls newInstance only to read the runtime class of the result. Only that
     * class is passed on, not the instance itself.
     */
    fun openHomeScreenFragment() {
        openFragment(HomeScreenFragment.newInstance().javaClass, R.id.fragments_container, null)
    }

    fun openNewsScreenFragment() {
        openFragment(NewsListingFragment.newInstance().javaClass, R.id.fragments_container, null)
    }

    fun openVideosScreenFragment() {
        openFragment(VideosListingFragment.newInstance().javaClass, R.id.fragments_container, null)
    }

    fun openPhotosScreenFragment() {
        openFragment(PhotosListingFragment.newInstance().javaClass, R.id.fragments_container, null)
    }

    fun openMoreMenuScreenFragment() {
        openFragment(MoreMenuFragment.newInstance().javaClass, R.id.fragments_container, null)
    }
}
