/*
 * Opens home-screen destinations: a web-view fragment placed into the more-menu container through
 * the base navigator, or a web-view activity started with the caller's extras.
 */
package com.pelrorex.europeancricket.ui.homeScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.ui.base.BaseNavigator
import com.pelrorex.europeancricket.ui.customViews.CustomWebViewActivity
import com.pelrorex.europeancricket.ui.customViews.CustomWebViewFragment

class HomeScreenNavigator(fragmentManager: FragmentManager) : BaseNavigator(fragmentManager) {

    fun openCustomWebViewFragment(bundle: Bundle) {
        // A throwaway instance is built only to read its class, and the bundle is handed to
        // openFragment together with the container id.
        openFragment(CustomWebViewFragment.newInstance()::class.java, R.id.more_menu_fragments_container, bundle)
    }

    fun openCustomWebActivityForMatchCentre(context: Context, bundle: Bundle) =
        context.startActivity(Intent(context, CustomWebViewActivity::class.java).apply {
            putExtras(bundle)
        })
}
