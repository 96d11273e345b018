/*
 * Sends more-menu actions either to a fragment shown in more_menu_fragments_container through
 * BaseNavigator.openFragment, or to a separate activity started from a caller's Context. Fragment
 * methods pass only the fragment's class, read from a newInstance() result that is then dropped,
 * plus an optional Bundle. Activity methods build explicit intents, and openCustomWebView copies
 * its bundle into the intent extras.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.ui.base.BaseNavigator
import com.pelrorex.europeancricket.ui.customViews.CustomWebViewActivity
import com.pelrorex.europeancricket.ui.customViews.CustomWebViewFragment
import com.pelrorex.europeancricket.ui.fixturesListingSection.activity.FixturesListingActivity
import com.pelrorex.europeancricket.ui.standingsSection.fragment.StandingsFragment
import com.pelrorex.europeancricket.ui.statisticsSection.fragment.StatisticsFragment
import com.pelrorex.europeancricket.ui.tournamentScreen.fragment.TournamentScreenFragment

class MoreMenuNavigator(fragmentManager: FragmentManager): BaseNavigator(fragmentManager) {

    fun openStatisticsScreenFragment() {
        // The new instance only supplies its class, so anything it sets up is lost; arguments must
        // travel in the bundle.
        this.openFragment(
            StatisticsFragment.newInstance().javaClass,
            R.id.more_menu_fragments_container,
            null
        )
    }

    fun openFixturesScreen(context: Context) {
        context.startActivity(
            Intent(context, FixturesListingActivity::class.java)
        )
    }

    fun openStandingsScreenFragment() {
        this.openFragment(StandingsFragment.newInstance().javaClass, R.id.more_menu_fragments_container, null)
    }


    fun openTournamentsScreenFragment(bundle: Bundle) {
        this.openFragment(TournamentScreenFragment.newInstance().javaClass, R.id.more_menu_fragments_container,bundle)
    }

    /**
     * Takes the same kind of bundle as openCustomWebView, but shows the page inside the menu
     * container instead of in its own activity.
     */
    fun openCustomWebViewFragment(bundle: Bundle) {
        this.openFragment(
            CustomWebViewFragment.newInstance().javaClass,
            R.id.more_menu_fragments_container,
            bundle
        )
    }

    fun openCustomWebView(context: Context, bundle:Bundle) {
        val intent = Intent(context,CustomWebViewActivity::class.java)
        // Copies every entry in the bundle into the intent extras for CustomWebViewActivity to
        // read.
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
