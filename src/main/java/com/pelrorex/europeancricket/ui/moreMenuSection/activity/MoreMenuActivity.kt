/*
 * Hosts the screens opened from a menu. On first creation it reads up to three parcelable extras
 * from the launching intent and asks the injected navigator to open a screen for each one present.
 * A top-level menu item is routed by its id and its two web-view flags in
 * performSpecificActionBasedOnMenuId. A sub-menu item or a key-events item is wrapped in a bundle
 * under its own key and opened as the tournaments screen. The injected view model serves as the
 * lifecycle observer, and the toolbar overrides show, hide or title the app bar when called.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver

import com.google.android.material.appbar.AppBarLayout
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.MoreMenuItems
import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.SubMenuItems
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBKeyEventsCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseActivity
import com.pelrorex.europeancricket.ui.customViews.CustomWebViewFragment
import com.pelrorex.europeancricket.ui.fixturesListingSection.fragment.FixturesListingFragment
import com.pelrorex.europeancricket.ui.moreMenuSection.MoreMenuNavigator
import com.pelrorex.europeancricket.ui.moreMenuSection.viewModel.MoreMenuViewModel
import com.pelrorex.europeancricket.ui.standingsSection.fragment.StandingsFragment
import com.pelrorex.europeancricket.ui.statisticsSection.fragment.StatisticsFragment
import com.pelrorex.europeancricket.ui.tournamentScreen.fragment.TournamentScreenFragment
import com.pelrorex.europeancricket.utils.FireBaseAnalyticsUtility
import com.pelrorex.europeancricket.utils.enums.MoreMenuItemEnumValues
import com.pelrorex.europeancricket.utils.logDebug
import com.pelrorex.europeancricket.utils.showToastMessage

import javax.inject.Inject

/**
 * Implements the interaction listener of each fragment type the navigator can open here.
 */
class MoreMenuActivity : BaseActivity(), CustomWebViewFragment.OnFragmentInteractionListener,
    FixturesListingFragment.OnFragmentInteractionListener,
    StatisticsFragment.OnFragmentInteractionListener,
    StandingsFragment.OnFragmentInteractionListener,
    TournamentScreenFragment.OnFragmentInteractionListener {
    /**
     * Both fields are filled by injection, and reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var moreMenuNavigator : MoreMenuNavigator
    @Inject
    lateinit var moreMenuViewModel: MoreMenuViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_more_menu
    }

    /**
     * The injected view model doubles as the lifecycle observer, so injection must have run before
     * this is called.
     */
    override fun getLifeCycleObserver(): LifecycleObserver {
        return moreMenuViewModel
    }

    /**
     * Both loading hooks are empty, so loading requests have no visible effect on this screen.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Snackbars anchor to the toolbar parent, and this returns null when the current layout has no
     * view with that id.
     */
    override fun getParentLayForSnackBar(): View? {
        return findViewById<View>(R.id.more_menu_tool_bar_parent)
    }

    /**
     * When there is no anchor view the error is dropped without any message, and the null check
     * keeps the !! from throwing.
     */
    override fun onNotifyError(errorMessage: String) {
        if (getParentLayForSnackBar() != null)
            showError(getParentLayForSnackBar()!!, errorMessage)
    }

    /**
     * GONE rather than INVISIBLE lets the toolbar give up its space, and the ?. call leaves
     * everything unchanged when the view is absent.
     */
    override fun toolBarVisibilityControl(isVisible: Boolean) {
        if (isVisible)
            findViewById<View>(R.id.more_menu_tool_bar_parent)?.visibility  = View.VISIBLE
        else
            findViewById<View>(R.id.more_menu_tool_bar_parent)?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity has its screens back from the saved state, so the extras are
        // handled on the first creation only.
        if (savedInstanceState != null) return
        // The three extras are independent, and each one present triggers its own navigation in
        // this order, so an intent carrying both a sub-menu item and a key-events item opens the
        // tournaments screen once for each.
        val moreMenuItemCustomDataObject = intent?.getParcelableExtra<MoreMenuItems>("moreMenuItemObject")
        val moreMenuSubItemCustomDataObject = intent?.getParcelableExtra<SubMenuItems>("moreSubMenuItemObject")
        val keyEventsBackgroundItemCustomDataObject = intent?.extras?.getParcelable<LBKeyEventsCustomItemModel>("keyEventsBundleItemObject")
        // The type check also acts as a null check, so a missing extra skips the branch.
        if (moreMenuItemCustomDataObject is MoreMenuItems)
            performSpecificActionBasedOnMenuId(moreMenuItemCustomDataObject)
        if (moreMenuSubItemCustomDataObject is SubMenuItems)
        {
            val bundle = Bundle()
            // The bundle key lets the tournaments screen tell this source apart from the
            // key-events branch below, which calls the same navigator method with a different key.
            bundle.putParcelable("tournamentBundleObjectKeyFromMoreMenu",moreMenuSubItemCustomDataObject)
            moreMenuNavigator.openTournamentsScreenFragment(bundle)
        }
        if (keyEventsBackgroundItemCustomDataObject is LBKeyEventsCustomItemModel) {
            val bundle = Bundle()
            bundle.putParcelable("tournamentBundleObjectKeyFromHome", keyEventsBackgroundItemCustomDataObject)
            moreMenuNavigator.openTournamentsScreenFragment(bundle)
        }
    }

    /**
     * Logs the screen as MORE to analytics, then chooses an action from the item id. In each
     * branch, both flags false gives the native action (a log line, a toast or a native screen),
     * and the web-view flag gives the in-app web view with the item in the bundle. Because the
     * web-view flag is checked before the external flag, it wins when both are true. For example,
     * Statistics with moreMenuIsWebView true opens the web view, not the statistics screen.
     */
    private fun performSpecificActionBasedOnMenuId(moreMenuItemCustomData: MoreMenuItems?) {
        FireBaseAnalyticsUtility.setCurrentScreenLogCapture(this, "MORE")
        // Comparing with == true turns a null item or a null flag into false, so a null item
        // yields two false flags.
        val moreMenuIsWebView = moreMenuItemCustomData?.moreMenuIsWebView == true
        val moreMenuIsExternalWebView = moreMenuItemCustomData?.moreMenuIsExternalWebView == true
        // The bundle is built before the when, although only the web-view branches pass it on.
        val bundle = Bundle()
        bundle.putParcelable("bundleObjectKey",moreMenuItemCustomData)
        // A null item gives a null subject, and an id that equals none of the enum ids matches no
        // branch. In both cases only the analytics call has any effect.
        when(moreMenuItemCustomData?.moreMenuId)
        {
            // For Home, News, Videos and Photos, the non-web-view case only writes a debug log.
            MoreMenuItemEnumValues.Home.moreMenuItemId -> {
                if ((!moreMenuIsWebView && !moreMenuIsExternalWebView))
                    logDebug("MoreMenu: ", "Home")
                else if (moreMenuIsWebView)
                    moreMenuNavigator.openCustomWebViewFragment(bundle)
            }
            MoreMenuItemEnumValues.News.moreMenuItemId -> {
                if ((!moreMenuIsWebView && !moreMenuIsExternalWebView))
                    logDebug("MoreMenu: ", "News")
                else if (moreMenuIsWebView)
                    moreMenuNavigator.openCustomWebViewFragment(bundle)
            }
            MoreMenuItemEnumValues.Videos.moreMenuItemId -> {
                if ((!moreMenuIsWebView && !moreMenuIsExternalWebView))
                    logDebug("MoreMenu: ", "Videos")
                else if (moreMenuIsWebView)
                    moreMenuNavigator.openCustomWebViewFragment(bundle)
            }
            MoreMenuItemEnumValues.Photos.moreMenuItemId -> {
                if ((!moreMenuIsWebView && !moreMenuIsExternalWebView))
                    logDebug("MoreMenu: ", "Photos")
                else if (moreMenuIsWebView)
                    moreMenuNavigator.openCustomWebViewFragment(bundle)
            }
            // Statistics, Fixtures and Standings open native screens in their non-web-view case,
            // and only Fixtures passes the activity to the navigator.
            MoreMenuItemEnumValues.Statistics.moreMenuItemId -> {
                if ((!moreMenuIsWebView && !moreMenuIsExternalWebView))
                    moreMenuNavigator.openStatisticsScreenFragment()
                else if (moreMenuIsWebView)
                    moreMenuNavigator.openCustomWebViewFragment(bundle)
            }
            MoreMenuItemEnumValues.Fixtures.moreMenuItemId -> {
                if ((!moreMenuIsWebView && !moreMenuIsExternalWebView))
                    moreMenuNavigator.openFixturesScreen(this)
                else if (moreMenuIsWebView)
                    moreMenuNavigator.openCustomWebViewFragment(bundle)
            }
            MoreMenuItemEnumValues.Standings.moreMenuItemId -> {
                if ((!moreMenuIsWebView && !moreMenuIsExternalWebView))
                    moreMenuNavigator.openStandingsScreenFragment()
                else if (moreMenuIsWebView)
                    moreMenuNavigator.openCustomWebViewFragment(bundle)
            }
            // KeyEvents is the only branch with a separate action for the external-web-view flag.
            // In the other branches that flag alone does nothing.
            MoreMenuItemEnumValues.KeyEvents.moreMenuItemId -> {
                if ((!moreMenuIsWebView && !moreMenuIsExternalWebView))
                    showToastMessage(this, "KeyEvents")
                else if (moreMenuIsWebView)
                    moreMenuNavigator.openCustomWebViewFragment(bundle)
                else if (moreMenuIsExternalWebView)
                    showToastMessage(this, "Hiii")
            }
            MoreMenuItemEnumValues.AboutUs.moreMenuItemId -> {
                if ((!moreMenuIsWebView && !moreMenuIsExternalWebView))
                    showToastMessage(this, "AboutUs")
                else if (moreMenuIsWebView)
                    moreMenuNavigator.openCustomWebViewFragment(bundle)
            }
            MoreMenuItemEnumValues.ContactUs.moreMenuItemId -> {
                if ((!moreMenuIsWebView && !moreMenuIsExternalWebView))
                    showToastMessage(this, "ContactUs")
                else if (moreMenuIsWebView)
                    moreMenuNavigator.openCustomWebViewFragment(bundle)
            }
            // For Enquiries the web-view case calls openCustomWebView with this activity and the
            // bundle, not openCustomWebViewFragment.
            MoreMenuItemEnumValues.Enquiries.moreMenuItemId -> {
                if ((!moreMenuIsWebView && !moreMenuIsExternalWebView))
                    showToastMessage(this, "Enquiries")
                else if (moreMenuIsWebView)
                    moreMenuNavigator.openCustomWebView(this, bundle)
            }
            MoreMenuItemEnumValues.PrivacyPolicy.moreMenuItemId -> {
                if ((!moreMenuIsWebView && !moreMenuIsExternalWebView))
                    showToastMessage(this, "PrivacyPolicy")
                else if (moreMenuIsWebView)
                    moreMenuNavigator.openCustomWebViewFragment(bundle)
            }
            MoreMenuItemEnumValues.WebView1.moreMenuItemId -> {
                if ((!moreMenuIsWebView && !moreMenuIsExternalWebView))
                    showToastMessage(this, "WebView1")
                else if (moreMenuIsWebView)
                    moreMenuNavigator.openCustomWebViewFragment(bundle)
            }
            MoreMenuItemEnumValues.WebView2.moreMenuItemId -> {
                if ((!moreMenuIsWebView && !moreMenuIsExternalWebView))
                    showToastMessage(this, "WebView2")
                else if (moreMenuIsWebView)
                    moreMenuNavigator.openCustomWebViewFragment(bundle)
            }
            MoreMenuItemEnumValues.WebView3.moreMenuItemId -> {
                if ((!moreMenuIsWebView && !moreMenuIsExternalWebView))
                    showToastMessage(this, "WebView3")
                else if (moreMenuIsWebView)
                    moreMenuNavigator.openCustomWebViewFragment(bundle)
            }
        }
    }
    /**
     * Showing makes the app bar and back arrow visible, sets the title and makes the arrow call
     * onBackPressed. Hiding only sets the app bar to GONE and leaves the arrow and title as they
     * were. The click listener is replaced, not added, on each call, because a view holds a single
     * click listener.
     */
    override fun showToolbarTitle(isAppBarLayoutShouldBeVisible: Boolean, title: String) {
        if (isAppBarLayoutShouldBeVisible){
            findViewById<AppBarLayout>(R.id.app_bar_layout)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_tool_bar_back_arrow)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_toolbar_title_text)?.text = title
            findViewById<ImageView>(R.id.iv_tool_bar_back_arrow)?.setOnClickListener {
                onBackPressed()
            }
        }else{
            findViewById<AppBarLayout>(R.id.app_bar_layout)?.visibility = View.GONE
        }

    }
}
