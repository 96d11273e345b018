/*
 * Robolectric tests of the Standings screen, opened as More menu item 8 on a tall 1200dp screen so
 * that a whole table can be laid out as children. The first test reads the years and leagues
 * spinners, compares every shown text of the table with the stub data, then changes the league and
 * the year and waits for each new table. Other tests cover an empty standings answer through an
 * overridden remote config URL, rebuilding the fragment's view, and removing the fragment while a
 * banner is still loading.
 */
package com.pelrorex.europeancricket.standings;

import static com.pelrorex.europeancricket.AppTestSupport.shownTexts;
import static com.pelrorex.europeancricket.AppTestSupport.stepUntil;
import static com.pelrorex.europeancricket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrorex.europeancricket.AppTestSupport;
import com.pelrorex.europeancricket.R;
import com.pelrorex.europeancricket.ui.moreMenuSection.activity.MoreMenuActivity;
import com.pelrorex.europeancricket.ui.standingsSection.viewModel.StandingsViewModel;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 13: the More menu's Standings item, a grouped table per year and league. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SeeStandingsTest {

    @Before
    public void startServers() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void stopServers() {
        System.clearProperty("stubs.remoteConfig.standings_url");
        AppTestSupport.stopServers();
    }

    @Test
    public void theDefaultYearsFirstLeagueShowsItsGroupsAndAnotherLeagueOrYearLoadsItsOwnTable() throws Exception {
        MoreMenuActivity screen = AppTestSupport.openMoreMenuItem(8);
        RecyclerView table = screen.findViewById(R.id.rv_standings_listing);
        waitForTheFirstLeaguesTable(table);
        Spinner years = screen.findViewById(R.id.standings_years_spinner);
        Spinner leagues = screen.findViewById(R.id.league_names_spinner);
        assertEquals("2022", years.getSelectedItem());
        assertEquals("European Cricket League 2022", leagues.getSelectedItem());
        waitUntil("the banner placeholder", () -> shownTexts(screen.findViewById(R.id.banner_ad_view_standings_fragment)).contains("Ad"));
        // The 12 children are two groups of six: a group title, a header row and four team rows.
        // shownTexts flattens each row's texts in order.
        assertEquals(Arrays.asList(
            "Group A", "Pos", "Team", "P", "W", "L", "T", "Pts", "NRR",
            "1", "Vienna Vikings", "2", "2", "0", "0", "4", "+0.703",
            "2", "Madrid Matadors", "2", "1", "1", "0", "2", "-0.357",
            "3", "Paris Knights", "2", "0", "1", "0", "1", "-0.100",
            "4", "Rome Gladiators", "2", "0", "1", "0", "1", "-0.500",
            "Group B", "Pos", "Team", "P", "W", "L", "T", "Pts", "NRR",
            "1", "Berlin Bears", "2", "1", "0", "1", "3", "+1.400",
            "2", "Prague Lions", "2", "1", "1", "0", "2", "+1.350",
            "3", "Dublin Harps", "2", "1", "1", "0", "2", "-2.059",
            "4", "Oslo Trolls", "2", "0", "1", "1", "1", "-0.784"), shownTexts(table));

        // Index 1 selects the year's second league. That league has no group titles, so its table
        // has 5 children: the header and four teams.
        leagues.setSelection(1, false);
        waitUntil("the second league's table", () -> table.getChildCount() == 5);
        assertEquals(Arrays.asList("Pos", "Team", "P", "W", "L", "T", "Pts", "NRR",
            "1", "Barcelona Bulls", "1", "1", "0", "0", "2", "+2.809",
            "2", "Lisbon Navigators", "1", "1", "0", "0", "2", "+0.700",
            "3", "Milan Mariners", "2", "1", "1", "0", "2", "+0.222",
            "4", "Hamburg Hawks", "2", "0", "2", "0", "0", "-1.850"), shownTexts(table));

        years.setSelection(0, false);
        // Changing the year reloads the league list. The wait needs three things: the 2021 first
        // league selected, 5 rows, and a team that the previous 5-row table did not show. A stale
        // table from the other year therefore cannot satisfy it.
        waitUntil("the other year's first league", () -> "European Cricket League 2021".equals(leagues.getSelectedItem()) && table.getChildCount() == 5
            && shownTexts(table).contains("Rome Gladiators"));
        assertEquals(Arrays.asList("Pos", "Team", "P", "W", "L", "T", "Pts", "NRR",
            "1", "Vienna Vikings", "2", "2", "0", "0", "4", "+1.350",
            "2", "Prague Lions", "2", "2", "0", "0", "4", "+0.689",
            "3", "Rome Gladiators", "2", "0", "2", "0", "0", "-0.200",
            "4", "Berlin Bears", "2", "0", "2", "0", "0", "-1.854"), shownTexts(table));
    }

    @Test
    public void aLeagueWithNoStandingsShowsAnEmptyTable() throws Exception {
        // Points the standings request at the servers' "none" path. The double-brace tokens are
        // kept so the app can fill them in as it does for a normal standings URL.
        System.setProperty("stubs.remoteConfig.standings_url", "{{content_api_base}}/standings/none?tournament_id={{tournament_id}}");
        MoreMenuActivity screen = AppTestSupport.openMoreMenuItem(8);
        waitUntil("the empty table", () -> screen.findViewById(R.id.standings_empty_state_text).getVisibility() == View.VISIBLE);
        // The league spinner is still filled when the table comes back empty.
        assertEquals("European Cricket League 2022", ((Spinner) screen.findViewById(R.id.league_names_spinner)).getSelectedItem());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_standings_listing)).getChildCount());
    }

    @Test
    public void theTableComesBackWhenItsViewIsBuiltAgain() throws Exception {
        MoreMenuActivity screen = AppTestSupport.openMoreMenuItem(8);
        waitUntil("the first league's table", () -> ((RecyclerView) screen.findViewById(R.id.rv_standings_listing)).getChildCount() == 12);
        FragmentManager fragments = screen.getSupportFragmentManager();
        Fragment standings = fragments.findFragmentByTag("StandingsFragment");
        // Detaching destroys the fragment's view but keeps the fragment and its ViewModel. The
        // assertion then proves that the table LiveData lost its only observers along with the
        // view.
        fragments.beginTransaction().detach(standings).commitNow();
        assertFalse("the gone view still listens for tables",
            new ViewModelProvider(standings).get(StandingsViewModel.class).getStandingsListingLiveData().hasObservers());
        fragments.beginTransaction().attach(standings).commitNow();
        // The list is looked up again after attach, because the old view was destroyed.
        RecyclerView table = screen.findViewById(R.id.rv_standings_listing);
        waitUntil("the first league's table again", () -> table.getChildCount() == 12);
    }

    @Test
    public void aBannerLoadingAfterTheScreenIsLeftIsDropped() throws Exception {
        MoreMenuActivity screen = AppTestSupport.openMoreMenuItem(8);
        RecyclerView table = screen.findViewById(R.id.rv_standings_listing);
        waitForTheFirstLeaguesTable(table);
        ((Spinner) screen.findViewById(R.id.league_names_spinner)).setSelection(1, false);
        // Stops once the second league's 5 items are in the adapter, while the banner, as the
        // message says, is still loading.
        stepUntil("the second league's table, its banner still loading", () -> table.getAdapter().getItemCount() == 5);
        FragmentManager fragments = screen.getSupportFragmentManager();
        // The fragment is removed while that banner is pending, then the main looper is drained so
        // the late callback runs. The container must stay empty, so the callback must add no views
        // after removal.
        fragments.beginTransaction().remove(fragments.findFragmentByTag("StandingsFragment")).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.more_menu_fragments_container)).getChildCount());
    }

    /**
     * The years spinner asks for the landing year's leagues twice, so a second first-league table
     * may still be on its way when the first shows; a league picked before it lands is overwritten.
     */
    private static void waitForTheFirstLeaguesTable(RecyclerView table) throws InterruptedException {
        // Twelve children means the landing year's first-league table is shown, two groups of six.
        waitUntil("the first league's table", () -> table.getChildCount() == 12);
        // settled is fixed once, so the second wait polls until one second of wall time has passed
        // since the table first showed.
        long settled = System.currentTimeMillis() + 1000;
        waitUntil("the first league's loads to settle", () -> System.currentTimeMillis() > settled);
    }
}
