/*
 * Robolectric tests of the Statistics screen, opened as More menu item 6. They cover its category,
 * year, league, sort and team spinners and its batting, bowling and fielding tabs, checked against
 * the stub leaderboards. Each row is split across two lists that share positions: a locked list
 * with the player's name and country, and a moving list with the stat cells. The column, cell and
 * headers helpers read views by id from either list. The header and cell ids are named after
 * batting stats, so for bowling and fielding the same ids hold other columns. Two remote config
 * overrides go through system properties that are cleared after each test.
 */
package com.pelrorex.europeancricket.statistics;

import static com.pelrorex.europeancricket.AppTestSupport.shownTexts;
import static com.pelrorex.europeancricket.AppTestSupport.stepUntil;
import static com.pelrorex.europeancricket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.pelrorex.europeancricket.AppTestSupport;
import com.pelrorex.europeancricket.R;
import com.pelrorex.europeancricket.ui.customViews.CustomTabLayoutView;
import com.pelrorex.europeancricket.ui.moreMenuSection.activity.MoreMenuActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 12: the More menu's Statistics item, from the category spinner down to the team filter. */
@RunWith(RobolectricTestRunner.class)
public class ExploreStatisticsTest {

    /**
     * Set by each test when it opens the screen; every helper reads it, so helpers must run only
     * after that.
     */
    private MoreMenuActivity screen;

    @Before
    public void startServers() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void stopServers() {
        System.clearProperty("stubs.remoteConfig.statistics");
        System.clearProperty("stubs.remoteConfig.league_code_for_active_tournament");
        AppTestSupport.stopServers();
    }

    private void openStatistics() throws Exception {
        screen = AppTestSupport.openMoreMenuItem(6);
        // The default batting listing has 16 players, so this count marks the end of the first
        // load.
        waitUntil("the first batting listing", () -> column(R.id.rv_locked_player_row_data, R.id.tv_stats_player_name_value).size() == 16);
    }

    @Test
    public void battingRowsFollowTheChosenSortFieldAndBowlingBringsItsColumns() throws Exception {
        openStatistics();
        // Defaults: the first category, its 2022 year and league, and the "Most Runs" sort.
        assertEquals(Arrays.asList("European Cricket League", "2022", "European Cricket League 2022", "Most Runs"),
            Arrays.asList(selected(R.id.category_type_spinner), selected(R.id.years_spinner), selected(R.id.league_names_spinner),
                selected(R.id.spinner_sort_by)));
        assertEquals(Arrays.asList("Most Runs", "Highest Score", "Best Strike Rate", "Most Fifties", "Most Hundreds"), items(R.id.spinner_sort_by));
        waitUntil("the banner placeholder", () -> shownTexts(screen.findViewById(R.id.banner_ad_view_stats_fragment)).contains("Ad"));

        spinner(R.id.spinner_sort_by).setSelection(1, false);
        // The wait keys on F. Hoffmann reaching index 1, which the previous sort order does not
        // satisfy.
        waitUntil("rows by highest score", () -> column(R.id.rv_locked_player_row_data, R.id.tv_stats_player_name_value).indexOf("F. Hoffmann") == 1);
        assertEquals(Arrays.asList("T. Novak", "F. Hoffmann", "L. Berger", "A. Mehta", "M. Rinaldi"),
            column(R.id.rv_locked_player_row_data, R.id.tv_stats_player_name_value).subList(0, 5));
        // The moving list's high-score cells line up by row with the locked list's names.
        assertEquals(Arrays.asList("72*", "62", "58*", "54", "47"), column(R.id.rv_moving_player_stats_data, R.id.tv_high_score_value).subList(0, 5));
        // Called on the screen, this id finds the column header, which reads "High score".
        assertEquals("High score", ((TextView) screen.findViewById(R.id.tv_high_score_value)).getText().toString());

        ((TabLayout) screen.findViewById(R.id.filter_tab_layout)).getTabAt(1).select();
        // Tab 1 is bowling: 8 players replace the 16 batters, and the sort spinner switches to
        // bowling fields.
        waitUntil("rows by most wickets", () -> column(R.id.rv_locked_player_row_data, R.id.tv_stats_player_name_value).size() == 8);
        assertEquals(Arrays.asList("Most Wickets", "Best Bowling Innings", "Best Economy Rates", "Best Bowling Strike Rate"), items(R.id.spinner_sort_by));
        assertEquals(Arrays.asList("A. Siddiqui", "I. Qureshi", "Z. Ahmed", "R. Chandran", "H. Malik", "A. Mehta", "K. Iqbal", "S. Nair"),
            column(R.id.rv_locked_player_row_data, R.id.tv_stats_player_name_value));
        // Only six of the header ids are visible for bowling. The first four hold overs, wickets,
        // economy and best figures, as the first row's cells show.
        assertEquals(Arrays.asList("Overs", "Wickets", "Economy", "Best figures", "Strike rate", "Maidens"), headers());
        // For the top bowler the reused ids hold 4.0 overs, 5 wickets, an economy of 7.25 and
        // figures of 3/14.
        assertEquals(Arrays.asList("4.0", "5", "7.25", "3/14"), Arrays.asList(cell(0, R.id.tv_match_played_value), cell(0, R.id.tv_not_out_value),
            cell(0, R.id.tv_runs_value), cell(0, R.id.tv_average_value)));
    }

    @Test
    public void aTabTapAfterAnotherYearIsReportedOnce() throws Exception {
        openStatistics();
        // In this spinner index 1 is 2021; its league is preselected, and 8 batters mark its
        // listing.
        spinner(R.id.years_spinner).setSelection(1, false);
        waitUntil("the 2021 batters", () -> "European Cricket League 2021".equals(selected(R.id.league_names_spinner))
            && column(R.id.rv_locked_player_row_data, R.id.tv_stats_player_name_value).size() == 8);
        CustomTabLayoutView tabView = screen.findViewById(R.id.custom_tab_view);
        // The app's own listener is kept and wrapped, so each tab click is recorded and still
        // passed through.
        CustomTabLayoutView.TabLayoutClickListener app = tabView.getTabLayoutClickListener();
        List<String> clicks = new ArrayList<>();
        tabView.setTabLayoutClickListener((name, position) -> {
            clicks.add(name);
            app.onTabItemClicked(name, position);
        });
        ((TabLayout) screen.findViewById(R.id.filter_tab_layout)).getTabAt(1).select();
        // After a year change, a bowling tab tap must reach the listener exactly once.
        assertEquals(Arrays.asList(screen.getString(R.string.statistics_bowling_tab_text)), clicks);
    }

    @Test
    public void aBannerLoadingAfterTheScreenIsLeftIsDropped() throws Exception {
        openStatistics();
        RecyclerView stats = screen.findViewById(R.id.rv_moving_player_stats_data);
        // The moving list gets a new adapter for each listing, so a different adapter marks that
        // the sorted rows have arrived.
        RecyclerView.Adapter<?> shown = stats.getAdapter();
        spinner(R.id.spinner_sort_by).setSelection(1, false);
        stepUntil("the rows by highest score, their banner still loading", () -> stats.getAdapter() != shown);
        FragmentManager fragments = screen.getSupportFragmentManager();
        // The fragment is removed while the banner is still pending, then the looper is drained.
        // The container must stay empty afterwards.
        fragments.beginTransaction().remove(fragments.findFragmentByTag("StatisticsFragment")).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.more_menu_fragments_container)).getChildCount());
    }

    @Test
    public void teamFilterNarrowsTheRowsToThatTeamsPlayers() throws Exception {
        openStatistics();
        // Index 6 of the team spinner is Prague Lions. Index 0 brings all 16 batters back, so it
        // is the unfiltered choice.
        assertEquals("Prague Lions", items(R.id.spinner_filter_by_team).get(6));
        spinner(R.id.spinner_filter_by_team).setSelection(6, false);
        waitUntil("Prague Lions' batters", () -> column(R.id.rv_locked_player_row_data, R.id.tv_stats_player_name_value).size() == 2);
        assertEquals(Arrays.asList("T. Novak", "A. Mehta"), column(R.id.rv_locked_player_row_data, R.id.tv_stats_player_name_value));
        // The country column shows the team code for each filtered player.
        assertEquals(Arrays.asList("PRL", "PRL"), column(R.id.rv_locked_player_row_data, R.id.tv_stats_player_country_name_value));

        spinner(R.id.spinner_filter_by_team).setSelection(0, false);
        waitUntil("all batters again", () -> column(R.id.rv_locked_player_row_data, R.id.tv_stats_player_name_value).size() == 16);
    }

    @Test
    public void headersFollowTheSkillAlsoBackFromFielding() throws Exception {
        openStatistics();
        TabLayout tabs = screen.findViewById(R.id.filter_tab_layout);
        tabs.getTabAt(2).select();
        // Fielding shows 5 headers, so the count confirms its layout has been applied.
        waitUntil("the fielding listing", () -> headers().size() == 5);
        assertEquals(Arrays.asList("Matches", "Catches", "Run outs", "Stumpings", "Dismissals"), headers());
        tabs.getTabAt(0).select();
        // Switching back from fielding must make all 11 batting headers visible again, including
        // those fielding hid.
        waitUntil("the batting listing", () -> headers().contains("Not out"));
        assertEquals(Arrays.asList("Matches", "Not out", "Runs", "Average", "Strike rate", "100s", "50s", "High score", "4s", "6s", "Ducks"), headers());
    }

    @Test
    public void theActiveLeaguesCategoryIsPreselectedWithOnlyItsOwnLeagues() throws Exception {
        // The "ecs" code preselects the Series category and leaves only that category's league in
        // the league spinner.
        System.setProperty("stubs.remoteConfig.league_code_for_active_tournament", "ecs");
        screen = AppTestSupport.openMoreMenuItem(6);
        waitUntil("the active league's batters", () -> column(R.id.rv_locked_player_row_data, R.id.tv_stats_player_name_value).size() == 7);
        assertEquals("European Cricket Series", selected(R.id.category_type_spinner));
        assertEquals(Arrays.asList("European Cricket Series 2022"), items(R.id.league_names_spinner));
        assertEquals(Arrays.asList("J. Richter", "L. Bianchi", "T. Alves", "P. Serrano", "V. Rao", "F. Rehman", "A. Karim"),
            column(R.id.rv_locked_player_row_data, R.id.tv_stats_player_name_value));
    }

    @Test
    public void aLeagueWithoutThatLeaderboardShowsAnEmptyTable() throws Exception {
        // A config listing one batting leaderboard that the stubs have no rows for. The sort
        // spinner shows its display name, and the screen shows the empty state with the list and
        // the progress bar gone.
        System.setProperty("stubs.remoteConfig.statistics", "{\"base_url\": \"{{content_api_base}}/stats/\", \"batting\": "
            + "[{\"display_name\": \"Most Sixes\", \"path\": \"batting?series_id={{series_id}}&stat_id=99\"}]}");
        screen = AppTestSupport.openMoreMenuItem(6);
        waitUntil("the empty table", () -> screen.findViewById(R.id.stats_empty_state_text).getVisibility() == View.VISIBLE);
        assertEquals("Most Sixes", selected(R.id.spinner_sort_by));
        assertEquals(View.GONE, screen.findViewById(R.id.stats_listing_parent).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.stats_listing_progress_bar).getVisibility());
    }

    private Spinner spinner(int id) {
        return screen.findViewById(id);
    }

    private String selected(int spinnerId) {
        // String.valueOf turns a null selection into "null" instead of throwing.
        return String.valueOf(spinner(spinnerId).getSelectedItem());
    }

    private List<String> items(int spinnerId) {
        // Lists every entry in the spinner's adapter in order, not only the selected one.
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner(spinnerId).getCount(); i++) {
            items.add(String.valueOf(spinner(spinnerId).getItemAtPosition(i)));
        }
        return items;
    }

    /** The shown headers of the stats columns. */
    private List<String> headers() {
        List<String> headers = new ArrayList<>();
        for (int id : new int[] {R.id.tv_match_played_value, R.id.tv_not_out_value, R.id.tv_runs_value, R.id.tv_average_value,
            R.id.tv_strike_rate_value, R.id.tv_100s_value, R.id.tv_50s_value, R.id.tv_high_score_value, R.id.tv_4s_value, R.id.tv_6s_value,
            R.id.tv_ducks_value}) {
            TextView header = screen.findViewById(id);
            // Hidden headers are skipped, so the result is exactly the columns the current skill
            // shows.
            if (header.getVisibility() == View.VISIBLE) {
                headers.add(header.getText().toString());
            }
        }
        return headers;
    }

    private String cell(int row, int id) {
        RecyclerView list = screen.findViewById(R.id.rv_moving_player_stats_data);
        // Reads a laid-out child, so row counts from the first row on screen and must be one that
        // is currently shown.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The text of one view in every shown row of a list. */
    private List<String> column(int listId, int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = screen.findViewById(listId);
        View parent = screen.findViewById(R.id.stats_listing_parent);
        // Returning an empty list while the parent is hidden makes size-based waits keep polling
        // through loading or the empty state, instead of matching stale rows.
        if (list == null || parent.getVisibility() != View.VISIBLE) {
            return texts;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
