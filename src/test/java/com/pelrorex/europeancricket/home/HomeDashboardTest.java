/*
 * Checks the Home tab against the local content server. It covers which widget rows appear and in
 * what order, what each shows, which screen each tap opens, the timed refetch of live fixtures,
 * and how rows hold up after a rebind or a recreated activity. Each test starts its own server and
 * app through AppTestSupport. It then reads the screen through rows, row, inner and games, which
 * find view holders by their class names. The screen is 9000dp tall so that every widget row is
 * laid out at once, which widgets relies on.
 */
package com.pelrorex.europeancricket.home;

import static com.pelrorex.europeancricket.AppTestSupport.nextStartedActivity;
import static com.pelrorex.europeancricket.AppTestSupport.shownTexts;
import static com.pelrorex.europeancricket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrorex.europeancricket.AppTestSupport;
import com.pelrorex.europeancricket.R;
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel;
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBKeyEventsCustomItemModel;
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoFeedsSourceCustomItemModel.VideoStreamingSourceMatchCustomItemModel;
import com.pelrorex.europeancricket.ui.base.BaseAdapter;
import com.pelrorex.europeancricket.ui.customViews.CustomWebViewActivity;
import com.pelrorex.europeancricket.ui.fixturesListingSection.activity.FixturesListingActivity;
import com.pelrorex.europeancricket.ui.homeScreen.fragment.HomeScreenFragment;
import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity;
import com.pelrorex.europeancricket.ui.matchCentreSection.activity.MatchCentreActivity;
import com.pelrorex.europeancricket.ui.moreMenuSection.activity.MoreMenuActivity;
import com.pelrorex.europeancricket.ui.newsDetailsSection.activity.NewsDetailsActivity;
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.activity.PhotosDetailsAlbumActivity;
import com.pelrorex.europeancricket.ui.splashScreen.activity.SplashScreenActivity;
import com.pelrorex.europeancricket.ui.videoDetailsSection.activity.VideoDetailsActivity;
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

/** Issue 7: the Home tab's layout-builder widgets, the live fixtures' refresh and the taps to details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h9000dp")
public class HomeDashboardTest {

    /**
     * System properties that feed the remote config's fixtures refresh interval and fixtures URL
     * for one test; stopServersAndClearConfig clears them so the next test sees the defaults.
     */
    private static final String REFRESH_INTERVAL = "stubs.remoteConfig.refresh_interval_for_fixtures";
    private static final String FIXTURES_URL = "stubs.remoteConfig.fixtures_url";

    private MainActivity main;
    /**
     * Base URL of the content server on the port it took; the expected share, match-centre, stream
     * and banner URLs are built from it.
     */
    private String base;

    @Before
    public void startServers() throws Exception {
        AppTestSupport.startServers();
        base = "http://127.0.0.1:" + System.getProperty("stubs.contentApiPort");
    }

    @After
    public void stopServersAndClearConfig() {
        AppTestSupport.stopServers();
        System.clearProperty(REFRESH_INTERVAL);
        System.clearProperty(FIXTURES_URL);
    }

    /** Starts the app on its landing Home tab and returns the widget list once every row is laid out. */
    private RecyclerView home() throws Exception {
        main = AppTestSupport.startAtMain();
        return widgets();
    }

    private RecyclerView widgets() throws Exception {
        RecyclerView list = main.findViewById(R.id.recycler_view_home_listing);
        // Waits until the adapter has rows and every one of them is a laid-out child, so later
        // lookups by adapter position find a view holder for each widget.
        waitUntil("the Home widgets", () -> list.getAdapter().getItemCount() > 0
            && list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    /** The view holder types of a list's rows, in order. */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A row that is not laid out has no view holder; recording it as "not shown" keeps it
            // in the asserted list instead of failing here.
            rows.add(holder == null ? "not shown" : holder.getClass().getSimpleName());
        }
        return rows;
    }

    /** The row shown by the first view holder of this type. */
    public static View row(RecyclerView list, String holderType) {
        // Only the first row of that type is found; a second row with the same holder class cannot
        // be reached this way.
        return list.getLayoutManager().findViewByPosition(rows(list).indexOf(holderType));
    }

    /** The game ids of a fixtures carousel's items. */
    public static List<String> games(RecyclerView carousel) {
        List<String> games = new ArrayList<>();
        // Assumes the carousel's adapter is a BaseAdapter of FixturesListingCustomItemModel; any
        // other item type fails the cast.
        for (Object fixture : ((BaseAdapter<?, ?>) carousel.getAdapter()).getListOfItems()) {
            games.add(((FixturesListingCustomItemModel) fixture).getGameId());
        }
        return games;
    }

    static RecyclerView inner(RecyclerView list, String holderType, int listId) {
        return row(list, holderType).findViewById(listId);
    }

    /**
     * nextStartedActivity takes the intent off the activity's queue of started activities, so
     * successive taps each get the intent that their own click started.
     */
    private Intent tap(View view) throws InterruptedException {
        view.performClick();
        return nextStartedActivity(main);
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeShowsEachWidgetOfTheLayoutInSerialOrderWithItsItems() throws Exception {
        RecyclerView list = home();
        // A match is live, so the live carousel and the bottom carousel take the top one's place.
        assertEquals(Arrays.asList("KeyEventsViewHolder", "HomeLiveFixturesViewHolder", "SmallSizedAdViewHolder",
            "LatestUpdatesListingViewHolder", "TournamentBannerViewHolder", "TournamentListingViewHolder",
            "HomeNonLiveFixturesBottomViewHolder", "LatestVideosListingViewHolder", "MediumRectangleSizedAdViewHolder",
            "UnknownWidgetViewHolder"), rows(list));

        // The key events row shows its heading, followed by each event's name in order.
        assertEquals(Arrays.asList("Key Events", "European Cricket League 2022", "European Cricket Series 2022"),
            shownTexts(row(list, "KeyEventsViewHolder")));
        assertEquals(Arrays.asList("20101110", "20101109", "20102104"),
            games(inner(list, "HomeLiveFixturesViewHolder", R.id.rv_home_live_fixtures)));
        assertTrue(shownTexts(row(list, "HomeLiveFixturesViewHolder")).contains("Berlin Bears need 54 runs from 29 balls"));
        assertEquals(Arrays.asList("Ad"), shownTexts(row(list, "SmallSizedAdViewHolder")));
        assertEquals(Arrays.asList("Ad"), shownTexts(row(list, "MediumRectangleSizedAdViewHolder")));
        // Inside Latest Updates, the first item uses the full view, a dependency listing comes
        // second, and the rest use span views.
        assertEquals(Arrays.asList("LatestUpdatesFullViewViewHolder", "DependencyListingViewViewHolder",
                "LatestUpdatesSpanViewViewHolder", "LatestUpdatesSpanViewViewHolder", "LatestUpdatesSpanViewViewHolder",
                "LatestUpdatesSpanViewViewHolder", "LatestUpdatesSpanViewViewHolder"),
            rows(inner(list, "LatestUpdatesListingViewHolder", R.id.rv_latest_updates)));
        // The tournament list mixes its views the same way; its dependency listing at index 3
        // holds the photos that the tap test opens.
        assertEquals(Arrays.asList("TournamentUpdatesFullViewViewHolder", "TournamentUpdatesSpanViewViewHolder",
                "TournamentUpdatesSpanViewViewHolder", "DependencyListingViewViewHolder",
                "TournamentUpdatesCompactViewViewHolder", "TournamentUpdatesCompactViewViewHolder",
                "TournamentUpdatesCompactViewViewHolder"),
            rows(inner(list, "TournamentListingViewHolder", R.id.rv_tournament_updates)));
        List<String> leagueUpdates = shownTexts(row(list, "TournamentListingViewHolder"));
        assertTrue(leagueUpdates.containsAll(Arrays.asList("League Updates", "Vikings set the pace in Group A",
            "Vikings v Matadors in pictures", "Prague Lions roar past Dublin")));
        assertTrue(shownTexts(row(list, "HomeNonLiveFixturesBottomViewHolder")).contains("Rome Gladiators"));
        assertEquals(6, inner(list, "LatestVideosListingViewHolder", R.id.recycler_view_dependency_listing)
            .getAdapter().getItemCount());
        // A widget type the app does not know gets a row of zero height, so it takes no space on
        // screen.
        assertEquals(0, row(list, "UnknownWidgetViewHolder").getHeight());
    }

    @Test
    public void eachTapOpensTheScreenOfWhatWasTapped() throws Exception {
        RecyclerView list = home();

        RecyclerView updates = inner(list, "LatestUpdatesListingViewHolder", R.id.rv_latest_updates);
        // The first Latest Updates child is a news story, and its alias travels to the details
        // screen under newsDetailsTitleAlias.
        Intent news = tap(updates.getChildAt(0));
        assertOpens(NewsDetailsActivity.class, news);
        assertEquals("vikings-set-the-pace-in-group-a", news.getStringExtra("newsDetailsTitleAlias"));
        // Child 3 of the tournament list is the DependencyListingViewViewHolder, as the order
        // asserted in the first test shows; its own nested list holds the album.
        RecyclerView photos = (RecyclerView) inner(list, "TournamentListingViewHolder", R.id.rv_tournament_updates)
            .getChildAt(3).findViewById(R.id.recycler_view_dependency_listing);
        Intent album = tap(photos.getChildAt(0));
        assertOpens(PhotosDetailsAlbumActivity.class, album);
        assertEquals("vikings-v-matadors-in-pictures", album.getStringExtra("photoDetailsTitleAlias"));
        Intent video = tap(inner(list, "LatestVideosListingViewHolder", R.id.recycler_view_dependency_listing).getChildAt(0));
        assertOpens(VideoDetailsActivity.class, video);
        assertTrue(video.getStringExtra("videosUrlText").startsWith("https://www.youtube.com/watch?v="));

        // The share icon on the same story starts a chooser wrapping a SEND intent instead of
        // opening the details screen.
        Intent chooser = tap(updates.getChildAt(0).findViewById(R.id.iv_share));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Read this story", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the story's page on the content server, made of base, /pages/news/
        // and the alias.
        assertEquals(base + "/pages/news/vikings-set-the-pace-in-group-a", share.getStringExtra(Intent.EXTRA_TEXT));

        Intent match = tap(inner(list, "HomeLiveFixturesViewHolder", R.id.rv_home_live_fixtures).getChildAt(0));
        assertOpens(MatchCentreActivity.class, match);
        assertEquals("20101110", match.getStringExtra("matchCentreMatchIdKey"));
        // Match centre receives the game id and a URL built from base in the same way.
        assertEquals(base + "/pages/match-centre/20101110", match.getStringExtra("matchCentreUrlKey"));

        Intent keyEvent = tap(inner(list, "KeyEventsViewHolder", R.id.rv_key_events).getChildAt(0));
        assertOpens(MoreMenuActivity.class, keyEvent);
        LBKeyEventsCustomItemModel event = keyEvent.getParcelableExtra("keyEventsBundleItemObject");
        // A key event opens MoreMenuActivity with the whole event parcelled; the test reads it
        // back to check its alias.
        assertEquals("ecl-2022", event.getAlias());

        Intent banner = tap(row(list, "TournamentBannerViewHolder"));
        assertOpens(CustomWebViewActivity.class, banner);
        assertEquals(base + "/pages/tournaments/ecl-2022", banner.getStringExtra("bannerUrlLaunchUrl"));

        assertOpens(FixturesListingActivity.class, tap(main.findViewById(R.id.scores_parent_layout)));
    }

    @Test
    public void liveFixturesAreFetchedAgainEachIntervalAndTheCarouselTakesTheNewAnswer() throws Exception {
        // An interval of 1 makes the live fixtures refetch while waitUntil is still polling.
        System.setProperty(REFRESH_INTERVAL, "1");
        RecyclerView live = inner(home(), "HomeLiveFixturesViewHolder", R.id.rv_home_live_fixtures);
        BaseAdapter<?, ?> fixtures = (BaseAdapter<?, ?>) live.getAdapter();
        // The first item is kept by reference: a refetched answer maps into new item objects, so
        // comparing with != detects the carousel taking a new answer.
        Object first = fixtures.getListOfItems().get(0);
        // The badge check confirms that the card was rebound from the new list, not only that the
        // adapter's list changed.
        waitUntil("a later live answer in the carousel", () -> fixtures.getListOfItems().get(0) != first
            && live.getChildAt(0).findViewById(R.id.match_live_streaming_parent_layout).getVisibility() == View.VISIBLE);

        // The later answers come with their stream sources: a badge opens the partner's player or page.
        Intent fanCode = tap(live.getChildAt(0).findViewById(R.id.match_live_streaming_parent_layout));
        assertOpens(CustomWebViewActivity.class, fanCode);
        VideoStreamingSourceMatchCustomItemModel page = fanCode.getParcelableExtra("liveStreamingDataObjectKey");
        // The first game's badge leads to a web page, so the item passed to CustomWebViewActivity
        // carries a page URL built from base.
        assertEquals(base + "/pages/stream/20101110", page.getUrl());
        // Card 1 may lie off screen in the horizontal carousel; scrolling lays it out so that it
        // gets a view holder.
        live.scrollToPosition(1);
        waitUntil("the second live card", () -> live.findViewHolderForAdapterPosition(1) != null);
        Intent youTube = tap(live.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.match_live_streaming_parent_layout));
        assertOpens(VideoDetailsActivity.class, youTube);
        VideoStreamingSourceMatchCustomItemModel video = youTube.getParcelableExtra("liveStreamingDataObjectKey");
        // The second game's source is a video, so it opens VideoDetailsActivity with an embed URL
        // instead.
        assertEquals("https://www.youtube.com/embed/vivpknlive09", video.getUrl());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aReusedLiveCardShowsNoOversForTheSideYetToBat() throws Exception {
        RecyclerView live = inner(home(), "HomeLiveFixturesViewHolder", R.id.rv_home_live_fixtures);
        List<String> games = games(live);
        // Takes the card bound to game 20101110 and binds game 20101109 into it, as RecyclerView
        // does when it recycles a card for another position.
        View card = live.getLayoutManager().findViewByPosition(games.indexOf("20101110"));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) live.getAdapter())
            .bindViewHolder(live.getChildViewHolder(card), games.indexOf("20101109"));
        assertEquals("Paris Knights", ((TextView) card.findViewById(R.id.tv_second_team_name)).getText().toString());
        assertEquals("Yet to bat", ((TextView) card.findViewById(R.id.tv_live_second_team_score)).getText().toString());
        // This passes only if the rebind clears the overs text left by game 20101110, since Paris
        // Knights have not batted yet.
        assertEquals("", ((TextView) card.findViewById(R.id.tv_live_second_team_overs)).getText().toString());
    }

    @Test
    public void withNoMatchLiveTheTopCarouselTakesEveryFixtureAndTheLiveAndBottomOnesGo() throws Exception {
        // Points the fixtures request at another tournament's list, whose answer holds no live
        // match, so the layout uses the top carousel instead.
        System.setProperty(FIXTURES_URL, "{{content_api_base}}/fixtures/by-tournament?tournament_id=91&timezone={{time_zone}}");
        RecyclerView list = home();
        assertEquals(Arrays.asList("KeyEventsViewHolder", "HomeNonLiveFixturesTopViewHolder", "SmallSizedAdViewHolder",
            "LatestUpdatesListingViewHolder", "TournamentBannerViewHolder", "TournamentListingViewHolder",
            "LatestVideosListingViewHolder", "MediumRectangleSizedAdViewHolder", "UnknownWidgetViewHolder"), rows(list));
        assertEquals(4, inner(list, "HomeNonLiveFixturesTopViewHolder", R.id.rv_home_non_live_fixtures_top)
            .getAdapter().getItemCount());
    }

    @Test
    public void reboundWidgetsKeepOneIndicatorOneDividerAndOneAdEach() throws Exception {
        RecyclerView list = home();
        // Waits for both ads to load first, so the rebind below replaces ad views that have
        // already loaded rather than racing their first load.
        waitUntil("the two ads", () -> ((ViewGroup) row(list, "SmallSizedAdViewHolder")).getChildCount() > 0
            && ((ViewGroup) row(list, "MediumRectangleSizedAdViewHolder")).getChildCount() > 0);
        // A rebuilt layout (the number of live matches changed) rebinds every row, as this does.
        list.getAdapter().notifyDataSetChanged();
        // A layout that is requested but still pending would leave the old children in place, so
        // both conditions are checked.
        waitUntil("the rebound rows", () -> !list.isLayoutRequested() && list.getChildCount() == list.getAdapter().getItemCount());
        waitUntil("the rebound ads", () -> true); // one more turn of the main looper: the ads report loaded
        // Expects one decoration per nested list and one child per ad container; a rebind that
        // adds these again instead of replacing them would raise the counts.
        assertEquals(Arrays.asList(1, 1, 1, 1, 1), Arrays.asList(
            inner(list, "HomeLiveFixturesViewHolder", R.id.rv_home_live_fixtures).getItemDecorationCount(),
            inner(list, "LatestUpdatesListingViewHolder", R.id.rv_latest_updates).getItemDecorationCount(),
            inner(list, "TournamentListingViewHolder", R.id.rv_tournament_updates).getItemDecorationCount(),
            ((ViewGroup) row(list, "SmallSizedAdViewHolder")).getChildCount(),
            ((ViewGroup) row(list, "MediumRectangleSizedAdViewHolder")).getChildCount()));
    }

    private Object layout() {
        // Finds the Home fragment by its tag and reads the layout its view model currently holds;
        // identity comparisons on this value detect a fresh load.
        return ((HomeScreenFragment) main.getSupportFragmentManager().findFragmentByTag("HomeScreenFragment"))
            .getHomeViewModel().getLayoutBuilderListingLiveData().getValue();
    }

    @Test
    public void aRecreatedHomeLoadsTheLayoutAgainAndShowsEachWidgetOnce() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Keeps the controller, not just the activity, because recreate is called on it later.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, nextStartedActivity(splash)).setup();
        main = screen.get();
        List<String> shown = rows(widgets());
        // A reference to the first loaded layout; a different object afterwards means the layout
        // was loaded again.
        Object first = layout();
        // As on a turn of the device: new activity and fragment, the same view model, which loads the layout again.
        main = screen.recreate().get();
        waitUntil("the layout loaded again", () -> layout() != first);
        assertEquals(shown, rows(widgets()));
    }
}
