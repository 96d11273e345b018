/*
 * Hosts the main screen: a bottom navigation bar built from a JSON string supplied by DataManager,
 * and a fragments container switched through MainScreenNavigator. onCreate first obtains
 * MainViewModel from the injected factory and then builds the menu. Menu building parses the JSON
 * with Gson, adds the visible items it recognises and selects the landing one. Selections flow
 * through onNavigationItemSelected to the navigator. The activity also toggles the app bar title
 * and shows errors as a snackbar under the toolbar parent.
 */
package com.pelrorex.europeancricket.ui.mainScreen.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.models.apiModels.bottomMenuModel.BottomMenuItems
import com.pelrorex.europeancricket.repository.models.apiModels.bottomMenuModel.GetBottomMenuItemsResponse
import com.pelrorex.europeancricket.ui.base.BaseActivity
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory
import com.pelrorex.europeancricket.ui.homeScreen.fragment.HomeScreenFragment
import com.pelrorex.europeancricket.ui.mainScreen.MainScreenNavigator
import com.pelrorex.europeancricket.ui.mainScreen.viewModel.MainViewModel
import com.pelrorex.europeancricket.ui.moreMenuSection.fragment.MoreMenuFragment
import com.pelrorex.europeancricket.ui.newsListingSection.fragment.NewsListingFragment
import com.pelrorex.europeancricket.ui.photosListingSection.fragment.PhotosListingFragment
import com.pelrorex.europeancricket.ui.videosListingSection.fragment.VideosListingFragment
import com.pelrorex.europeancricket.utils.enums.BottomMenuItemEnumValues

import javax.inject.Inject

class MainActivity : BaseActivity(),
    BottomNavigationView.OnNavigationItemSelectedListener,
    HomeScreenFragment.OnFragmentInteractionListener , NewsListingFragment.OnFragmentInteractionListener, VideosListingFragment.OnFragmentInteractionListener, PhotosListingFragment.OnFragmentInteractionListener, MoreMenuFragment.OnFragmentInteractionListener{

    @Inject
    lateinit var mainNavigator: MainScreenNavigator

    /**
     * Assigned in onCreate. Any read before that, including through getLifeCycleObserver, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel : MainViewModel

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the injected factory lets ViewModelProvider build MainViewModel. The provider
        // returns the same instance across configuration changes.
        mainViewModel = ViewModelProvider(this, providerFactory).get(MainViewModel::class.java)
        initBottomNavigationMenu()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initBottomNavigationMenu() {
        // The listener is attached before the menu is filled. Selecting the landing item through
        // setSelectedItemId then reaches onNavigationItemSelected and opens its fragment.
        findViewById<BottomNavigationView>(R.id.bottom_navigation)?.setOnNavigationItemSelectedListener(this)
        loadBottomMenuData()
    }

    /**
     * A null bottomMenuItems list in the parsed response comes back as null. The caller then adds
     * no items.
     */
    private fun fetchBottomMenuItemsFromRemoteConfig(): ArrayList<BottomMenuItems>? {
        val gson = Gson()
        val originalResponse = gson.fromJson(dataManager.getBottomMenuValues(), GetBottomMenuItemsResponse::class.java)
        return originalResponse.bottomMenuItems
    }

    // Rebuilds the bottom menu from the remote config: adds each visible item and selects the landing one
    private fun loadBottomMenuData() {
        // Clearing first means a repeated call rebuilds the menu instead of appending duplicate
        // items.
        findViewById<BottomNavigationView>(R.id.bottom_navigation)?.getMenu()?.clear()
        findViewById<BottomNavigationView>(R.id.bottom_navigation)?.getItemTextAppearanceActive()
        // Items are added in the order they appear in the JSON.
        fetchBottomMenuItemsFromRemoteConfig()?.forEach{
            val menu = findViewById<BottomNavigationView>(R.id.bottom_navigation)?.getMenu()
            // An item is shown only when its id matches a known BottomMenuItemEnumValues entry and
            // bottomMenuItemVisible is exactly true. A null or false flag hides it, and unknown
            // ids are skipped.
            if (it.bottomMenuId == BottomMenuItemEnumValues.Home.bottomMenuItemId && it.bottomMenuItemVisible == true) {
                // Items get no title, only an inactive icon. With Menu.NONE as the order, position
                // follows insertion.
                menu?.add(Menu.NONE, it.bottomMenuId?: Menu.NONE, Menu.NONE, null)?.setIcon(R.drawable.ic_bottom_home_icon_inactive)
                // If several items are flagged as landing, each is selected in turn. For example,
                // Home then News both flagged leaves News selected.
                if(it.bottomMenuItemLanding == true) {
                    (findViewById<BottomNavigationView>(R.id.bottom_navigation)?.setSelectedItemId(BottomMenuItemEnumValues.Home.bottomMenuItemId))
                }
            }
            else if (it.bottomMenuId == BottomMenuItemEnumValues.News.bottomMenuItemId && it.bottomMenuItemVisible == true) {
                menu?.add(Menu.NONE, it.bottomMenuId?: Menu.NONE, Menu.NONE, null)?.setIcon(R.drawable.ic_bottom_news_icon_inactive)
                if (it.bottomMenuItemLanding == true) {
                    (findViewById<BottomNavigationView>(R.id.bottom_navigation)?.setSelectedItemId(BottomMenuItemEnumValues.News.bottomMenuItemId))
                }
            }
            else if(it.bottomMenuId == BottomMenuItemEnumValues.Photos.bottomMenuItemId && it.bottomMenuItemVisible == true) {
                menu?.add(Menu.NONE, it.bottomMenuId?: Menu.NONE, Menu.NONE, null)?.setIcon(R.drawable.ic_bottom_photos_icon_inactive)
                if (it.bottomMenuItemLanding == true) {
                    (findViewById<BottomNavigationView>(R.id.bottom_navigation)?.setSelectedItemId(BottomMenuItemEnumValues.Photos.bottomMenuItemId))
                }
            }
            else if (it.bottomMenuId == BottomMenuItemEnumValues.Videos.bottomMenuItemId && it.bottomMenuItemVisible == true) {
                menu?.add(Menu.NONE, it.bottomMenuId?: Menu.NONE, Menu.NONE, null)?.setIcon(R.drawable.ic_bottom_videos_icon_inactive)
                if (it.bottomMenuItemLanding == true) {
                    (findViewById<BottomNavigationView>(R.id.bottom_navigation)?.setSelectedItemId(BottomMenuItemEnumValues.Videos.bottomMenuItemId))
                }
            }
            else if (it.bottomMenuId == BottomMenuItemEnumValues.More.bottomMenuItemId && it.bottomMenuItemVisible == true) {
                menu?.add(Menu.NONE, it.bottomMenuId?: Menu.NONE, Menu.NONE, null)?.setIcon(R.drawable.ic_bottom_more_icon_inactive)
                if (it.bottomMenuItemLanding == true) {
                    (findViewById<BottomNavigationView>(R.id.bottom_navigation)?.setSelectedItemId(BottomMenuItemEnumValues.More.bottomMenuItemId))
                }
            }
        }
    }

    /**
     * Hiding the bar leaves the previous title text in place. The title changes only when the bar
     * is made visible.
     */
    override fun showToolbarTitle(isAppBarLayoutShouldBeVisible: Boolean, title: String) {
        if (isAppBarLayoutShouldBeVisible) {
            findViewById<AppBarLayout>(R.id.app_bar_layout)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_toolbar_title_text)?.text = title
        } else {
            findViewById<AppBarLayout>(R.id.app_bar_layout)?.visibility = View.GONE
        }
    }

    /**
     * Returning true lets the bar mark the item as selected. Ids not added by loadBottomMenuData
     * fall to false, which leaves the current selection and fragment unchanged.
     */
    override fun onNavigationItemSelected(bottomMenuItem:MenuItem):Boolean {
        return when (bottomMenuItem.itemId) {
            BottomMenuItemEnumValues.Home.bottomMenuItemId -> {
                mainNavigator.openHomeScreenFragment()
                return true
            }
            BottomMenuItemEnumValues.News.bottomMenuItemId -> {
                mainNavigator.openNewsScreenFragment()
                return true
            }
            BottomMenuItemEnumValues.Photos.bottomMenuItemId -> {
                mainNavigator.openPhotosScreenFragment()
                return true
            }
            BottomMenuItemEnumValues.Videos.bottomMenuItemId -> {
                mainNavigator.openVideosScreenFragment()
                return true
            }
            BottomMenuItemEnumValues.More.bottomMenuItemId -> {
                mainNavigator.openMoreMenuScreenFragment()
                return true
            }
            else -> false
        }
    }

    /**
     * Only valid after onCreate has assigned mainViewModel.
     */
    override fun getLifeCycleObserver(): LifecycleObserver {
        return mainViewModel
    }

    override fun getParentLayForSnackBar(): View? {
        return findViewById(R.id.tool_bar_parent)
    }

    /**
     * If tool_bar_parent is not in the layout, the message is dropped without being shown.
     */
    override fun onNotifyError(errorMessage: String) {
        getParentLayForSnackBar()?.let { showError(it, errorMessage) }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
