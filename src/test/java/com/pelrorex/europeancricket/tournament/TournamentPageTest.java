/*
 * Drives the app from its main screen into a tournament's layout-builder page and checks what that
 * page shows. Each test starts the servers and the main activity, reaches the page through the
 * More menu or a Home key event, and launches the MoreMenuActivity intent that this starts. page()
 * then waits until every widget row is laid out. Rows are compared by view holder class name
 * through helpers shared with the Home tests. The page's view model is read directly to detect a
 * layout reload after recreation. @After stops the servers again.
 */
package com.pelrorex.europeancricket.tournament;

import static com.pelrorex.europeancricket.AppTestSupport.nextStartedActivity;
import static com.pelrorex.europeancricket.AppTestSupport.shownTexts;
import static com.pelrorex.europeancricket.AppTestSupport.waitUntil;
import static com.pelrorex.europeancricket.home.HomeDashboardTest.games;
import static com.pelrorex.europeancricket.home.HomeDashboardTest.row;
import static com.pelrorex.europeancricket.home.HomeDashboardTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrorex.europeancricket.AppTestSupport;
import com.pelrorex.europeancricket.R;
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBKeyEventsCustomItemModel;
import com.pelrorex.europeancricket.ui.fixturesListingSection.activity.FixturesListingActivity;
import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity;
import com.pelrorex.europeancricket.ui.moreMenuSection.activity.MoreMenuActivity;
import com.pelrorex.europeancricket.ui.tournamentScreen.fragment.TournamentScreenFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Issue 14: a tournament's layout-builder page, opened from a More-menu sub-item or a Home key event. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h9000dp")
public class TournamentPageTest {

    /**
     * The main screen started before each test; both entry paths begin from it.
     */
    private MainActivity main;

    @Before
    public void startServers() throws Exception {
        AppTestSupport.startServers();
        main = AppTestSupport.startAtMain();
    }

    @After
    public void stopServers() {
        AppTestSupport.stopServers();
    }

    /** Taps the shown row of the More menu with this title, as the list's own click handling does. */

    /** The activity's tournament page once every widget is laid out. */
    private static RecyclerView page(MoreMenuActivity activity) throws InterruptedException {
        RecyclerView page = activity.findViewById(R.id.rv_tournament_listing);
        // Waits until the adapter has items and each one has its own child view. The class's
        // w360dp-h9000dp screen is tall enough for a whole page to lay out without scrolling, so
        // the child count can reach the item count.
        waitUntil("the tournament page", () -> page != null && page.getAdapter().getItemCount() > 0
            && page.getChildCount() == page.getAdapter().getItemCount());
        return page;
    }

    @Test
    public void moreSubItemOpensThePageWithEachWidgetFilledFromTheServer() throws Exception {
        // Clicking the bottom navigation item with id 5 leads to the More menu, as the next wait
        // confirms.
        main.findViewById(R.id.bottom_navigation).findViewById(5).performClick();
        waitUntil("the More menu", () -> main.findViewById(R.id.expandable_view_more_menu) != null);
        ExpandableListView menu = main.findViewById(R.id.expandable_view_more_menu);
        AppTestSupport.tapRow(menu, "Tournaments");
        AppTestSupport.tapRow(menu, "European Cricket League 2022");
        // Tapping the group and then its sub-item starts the page's activity, which is taken as
        // the next started intent and launched.
        MoreMenuActivity activity = AppTestSupport.launch(nextStartedActivity(main));
        RecyclerView page = page(activity);

        assertEquals("European Cricket League 2022",
            ((TextView) activity.findViewById(R.id.tv_tournament_title)).getText().toString());
        // Nine rows, compared by view holder name in display order.
        assertEquals(Arrays.asList("HomeLiveFixturesViewHolder", "TournamentBannerViewHolder", "TournamentListingViewHolder",
            "SmallSizedAdViewHolder", "LatestUpdatesListingViewHolder", "HomeNonLiveFixturesBottomViewHolder",
            "LatestVideosListingViewHolder", "MediumRectangleSizedAdViewHolder", "UnknownWidgetViewHolder"), rows(page));
        // Live fixtures are compared as an ordered list, while the non-live bottom list is checked
        // only for membership.
        assertEquals(Arrays.asList("20101110", "20101109"), games(row(page, "HomeLiveFixturesViewHolder")
            .findViewById(R.id.rv_home_live_fixtures)));
        assertTrue(games(row(page, "HomeNonLiveFixturesBottomViewHolder").findViewById(R.id.rv_home_non_live_fixtures_bottom))
            .containsAll(Arrays.asList("20101101", "20101111", "20101112")));
        assertTrue(shownTexts(row(page, "LatestUpdatesListingViewHolder")).contains("Vikings set the pace in Group A"));

        // The two dynamic widgets are fetched with the sub-item's key-event entities: the league's items.
        waitUntil("the dynamic League Updates and Latest Videos", () -> {
            // The two dynamic widgets fill in after the page lays out, so the test polls until the
            // videos list is visible with six items and the updates widget shows a fetched
            // headline.
            View videos = row(page, "LatestVideosListingViewHolder").findViewById(R.id.recycler_view_dependency_listing);
            return videos.getVisibility() == View.VISIBLE && ((RecyclerView) videos).getAdapter().getItemCount() == 6
                && shownTexts(row(page, "TournamentListingViewHolder")).contains("Tomas Novak's fifty");
        });
        // Once filled, the widget's heading is still its first text.
        assertEquals("League Updates", shownTexts(row(page, "TournamentListingViewHolder")).get(0));
    }

    @Test
    public void homeKeyEventOpensThePageWhoseScoresBarOpensTheTournamentsFixtures() throws Exception {
        RecyclerView home = main.findViewById(R.id.recycler_view_home_listing);
        // Waits until the first Home row shows both key events before tapping the second one.
        waitUntil("the Home key events", () -> home.getChildCount() > 0
            && ((RecyclerView) home.getChildAt(0).findViewById(R.id.rv_key_events)).getChildCount() == 2);
        ((RecyclerView) home.getChildAt(0).findViewById(R.id.rv_key_events)).getChildAt(1).performClick();
        MoreMenuActivity activity = AppTestSupport.launch(nextStartedActivity(main));
        RecyclerView page = page(activity);
        assertEquals("European Cricket Series 2022",
            ((TextView) activity.findViewById(R.id.tv_tournament_title)).getText().toString());
        // The page reached from the second key event has eight rows, one fewer than the first
        // test's page, with no unknown widget at the end.
        assertEquals(Arrays.asList("HomeLiveFixturesViewHolder", "TournamentBannerViewHolder", "TournamentListingViewHolder",
            "SmallSizedAdViewHolder", "LatestUpdatesListingViewHolder", "HomeNonLiveFixturesBottomViewHolder",
            "LatestVideosListingViewHolder", "MediumRectangleSizedAdViewHolder"), rows(page));
        assertEquals(Arrays.asList("20102104"), games(row(page, "HomeLiveFixturesViewHolder")
            .findViewById(R.id.rv_home_live_fixtures)));

        // Tapping the scores bar starts the fixtures listing and passes the tournament's id "102"
        // as a string extra.
        activity.findViewById(R.id.tournament_scores_parent_layout).performClick();
        Intent fixtures = nextStartedActivity(activity);
        assertEquals(FixturesListingActivity.class.getName(), fixtures.getComponent().getClassName());
        assertEquals("102", fixtures.getStringExtra("tournamentIdKey"));

        activity.findViewById(R.id.iv_tournament_back_arrow).performClick();
        // The back arrow finishes the page's activity.
        assertTrue(activity.isFinishing());
    }

    /** Taps the Home key event at this index and returns the intent that opens its page. */
    private Intent homeKeyEvent(int index) throws InterruptedException {
        RecyclerView home = main.findViewById(R.id.recycler_view_home_listing);
        // The key events row must show both items before one is tapped, otherwise
        // getChildAt(index) could return null.
        waitUntil("the Home key events", () -> home.getChildCount() > 0
            && ((RecyclerView) home.getChildAt(0).findViewById(R.id.rv_key_events)).getChildCount() == 2);
        ((RecyclerView) home.getChildAt(0).findViewById(R.id.rv_key_events)).getChildAt(index).performClick();
        return nextStartedActivity(main);
    }

    @Test
    public void aHomeKeyEventWithNoEntityDataOpensItsPageWithEachWidget() throws Exception {
        // The league's page, whose updates and videos widgets fetch their items with the key event's entities.
        Intent intent = homeKeyEvent(0);
        // Takes the parcelled key event out of the intent, empties its entity list and puts it
        // back, so the page is built with no entities.
        LBKeyEventsCustomItemModel event = intent.getParcelableExtra("keyEventsBundleItemObject");
        event.setEntityDataArrayList(new ArrayList<>());
        RecyclerView page = page(AppTestSupport.launch(intent.putExtra("keyEventsBundleItemObject", event)));
        // All nine rows still appear.
        assertEquals(9, rows(page).size());
    }

    private static Object layout(MoreMenuActivity activity) {
        // Reads the tournament view model's current layout value through the fragment tagged
        // "TournamentScreenFragment". It returns Object because callers compare only by identity.
        return ((TournamentScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("TournamentScreenFragment"))
            .getTournamentViewModel().getLayoutBuilderListingLiveData().getValue();
    }

    @Test
    public void aRecreatedPageLoadsItsLayoutAgainAndShowsEachWidgetOnce() throws Exception {
        // setup() takes the activity through create, start and resume using the intent from the
        // second key event.
        ActivityController<MoreMenuActivity> screen = Robolectric.buildActivity(MoreMenuActivity.class, homeKeyEvent(1)).setup();
        List<String> shown = rows(page(screen.get()));
        Object first = layout(screen.get());
        // As on a turn of the device: new activity and fragment, the same view model, which loads the layout again.
        MoreMenuActivity again = screen.recreate().get();
        // The check is by reference, so the wait ends only when a different layout object has been
        // posted. The row names must then match the first pass, so no widget is shown twice.
        waitUntil("the layout loaded again", () -> layout(again) != first);
        assertEquals(shown, rows(page(again)));
    }
}
