/*
 * Exercises the Videos tab from the main activity against the test servers. It covers landing
 * straight on the tab, the paged grid's layout, loading a page that failed, rebinding the first
 * row, sharing a video and playing it in the details screen. openVideosTab clicks the tab and
 * waits for the first page, and every test except the landing one goes through it or repeats its
 * steps inline.
 */
package com.pelrorex.europeancricket.videos;

import static com.pelrorex.europeancricket.AppTestSupport.nextStartedActivity;
import static com.pelrorex.europeancricket.AppTestSupport.shownTexts;
import static com.pelrorex.europeancricket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelrorex.europeancricket.AppTestSupport;
import com.pelrorex.europeancricket.R;
import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity;
import com.pelrorex.europeancricket.ui.videoDetailsSection.activity.VideoDetailsActivity;
import com.pelrorex.europeancricket.ui.videosListingSection.viewModel.VideoListingViewModel;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 10: the Videos tab's paged grid, sharing a video and playing it in the details screen. */
@RunWith(RobolectricTestRunner.class)
public class WatchVideosTest {

    /**
     * Bottom navigation item id of the Videos tab, used both for tapping it and as the landing
     * tab.
     */
    private static final int VIDEOS_TAB = 3;

    @Before
    public void startServers() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void stopServers() {
        AppTestSupport.stopServers();
    }

    private static RecyclerView openVideosTab(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.bottom_navigation).findViewById(VIDEOS_TAB).performClick();
        // More than two laid-out children is taken to mean page 1 has arrived.
        waitUntil("videos page 1", () -> main.<RecyclerView>findViewById(R.id.recycler_view_videos_listing).getChildCount() > 2);
        return main.findViewById(R.id.recycler_view_videos_listing);
    }

    @Test
    public void videosAsTheLandingTabLoadsItsGrid() throws Exception {
        // Landing on the tab opens it without a click, so this checks that the grid loads on its
        // own.
        MainActivity main = AppTestSupport.startAtMainLandingOn(VIDEOS_TAB);
        waitUntil("videos page 1", () -> main.<RecyclerView>findViewById(R.id.recycler_view_videos_listing).getChildCount() > 2);
    }

    @Test
    public void aPageThatFailedToLoadLoadsOnTheNextScroll() throws Exception {
        MainActivity main = AppTestSupport.startAtMain();
        RecyclerView list = openVideosTab(main);
        Fragment videos = main.getSupportFragmentManager().findFragmentById(R.id.fragments_container);
        // Hands the grid and the view model's pagination LiveData to a helper that scrolls past a
        // failed page. The next scroll must fetch it, taking the list from 6 to 11 items.
        AppTestSupport.scrollPastAFailedPage(list, new ViewModelProvider(videos).get(VideoListingViewModel.class).getVideosListingPaginationLiveData());
        waitUntil("videos page 2", () -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aReboundFirstRowShowsOneBanner() throws Exception {
        // After a rebind the first row must hold exactly one banner.
        assertEquals(1, AppTestSupport.firstRowBannersAfterARebind(openVideosTab(AppTestSupport.startAtMain())));
    }

    @Test
    public void gridShowsPageOneLoadsPageTwoAndPlaysTheTappedVideo() throws Exception {
        MainActivity main = AppTestSupport.startAtMain();
        main.findViewById(R.id.bottom_navigation).findViewById(VIDEOS_TAB).performClick();
        // A one-slot array lets the lambda store the view it finds, since a lambda can capture
        // only effectively final locals.
        RecyclerView[] grid = new RecyclerView[1];
        waitUntil("videos page 1", () -> (grid[0] = main.findViewById(R.id.recycler_view_videos_listing)) != null
                && grid[0].getChildCount() > 2);
        RecyclerView list = grid[0];
        // Page 1 holds six videos.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Vikings' innings: key moments", shownTexts(list.getChildAt(0)).get(1));
        // The first item spans the full width and the next ones take half each, within 1 pixel
        // because integer halving can drop one (1081 / 2 = 540). Items 1 and 2 share a top, so
        // they sit side by side.
        assertEquals(list.getWidth(), list.getChildAt(0).getWidth());
        assertEquals(list.getWidth() / 2, list.getChildAt(1).getWidth(), 1);
        assertEquals(list.getChildAt(1).getTop(), list.getChildAt(2).getTop());

        list.getChildAt(0).findViewById(R.id.iv_share).performClick();
        // The share tap starts a chooser whose EXTRA_INTENT carries the send intent with its
        // subject and text.
        Intent share = nextStartedActivity(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Watch this video", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/pages/videos/vikings-innings-key-moments"));
        List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.getInstance(main).getLoggedEvents();
        // The share must be the most recent analytics event, named video_share.
        assertEquals("video_share", events.get(events.size() - 1).getName());

        list.getChildAt(0).performClick();
        VideoDetailsActivity details = AppTestSupport.launch(nextStartedActivity(main));
        YouTubePlayerView playerView = details.findViewById(R.id.youtube_video_player_view);
        // The test waits for the player to exist before reading its key and video ids.
        waitUntil("the player", () -> playerView.getPlayer() != null);
        YouTubePlayer player = playerView.getPlayer();
        assertEquals("stub-youtube-dev-key", player.getDevKey());
        assertEquals("vivkeymom091", player.getCuedVideoId());
        assertEquals("vivkeymom091", player.getLoadedVideoId());
        details.findViewById(R.id.iv_close_screen_icon).performClick();
        assertTrue(details.isFinishing());

        // Scrolling to the last of the six items triggers page 2, which adds five more for 11 in
        // all.
        list.scrollToPosition(5);
        waitUntil("videos page 2", () -> list.getAdapter().getItemCount() == 11);
    }
}
