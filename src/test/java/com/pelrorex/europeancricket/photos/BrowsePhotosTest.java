/*
 * Robolectric tests for the Photos tab of MainActivity. They run against the test servers that
 * AppTestSupport starts before each test and stops after it. They cover the paged grid, retrying a
 * page that failed, the banner in a rebound first row, an album opened by its title alias, and the
 * swipe viewer. Each test reaches a screen by clicking through the app or by launching the next
 * started intent. It then polls with waitUntil until a RecyclerView has children, because the
 * loads arrive asynchronously. Share buttons are checked by reading the inner intent from the
 * intent that the screen starts.
 */
package com.pelrorex.europeancricket.photos;

import static com.pelrorex.europeancricket.AppTestSupport.nextStartedActivity;
import static com.pelrorex.europeancricket.AppTestSupport.shownTexts;
import static com.pelrorex.europeancricket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrorex.europeancricket.AppTestSupport;
import com.pelrorex.europeancricket.R;
import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity;
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.activity.PhotosDetailsAlbumActivity;
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.activity.PhotoDetailsScrollActivity;
import com.pelrorex.europeancricket.ui.photosListingSection.viewModel.PhotosListingViewModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 11: the Photos tab's paged grid, an album and the swipe viewer, with their shares. */
@RunWith(RobolectricTestRunner.class)
public class BrowsePhotosTest {

    /**
     * Menu item id of the Photos entry in the bottom navigation. findViewById on the navigation
     * view finds that item's view by this id, and startAtMainLandingOn takes the same number as
     * its landing tab.
     */
    private static final int PHOTOS_TAB = 4;

    @Before
    public void startServers() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void stopServers() {
        AppTestSupport.stopServers();
    }

    /**
     * The started intent carries the real share intent in EXTRA_INTENT, so the shared text is read
     * from that inner intent's EXTRA_TEXT and not from the outer one.
     */
    private static String sharedText(android.app.Activity from) throws InterruptedException {
        Intent share = nextStartedActivity(from).getParcelableExtra(Intent.EXTRA_INTENT);
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Returns the grid only after page 1 has put at least one row on screen, so callers can read
     * or tap its children at once.
     */
    private static RecyclerView openPhotosTab(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.bottom_navigation).findViewById(PHOTOS_TAB).performClick();
        waitUntil("photos page 1", () -> main.<RecyclerView>findViewById(R.id.recycler_view_photos_listing).getChildCount() > 0);
        return main.findViewById(R.id.recycler_view_photos_listing);
    }

    @Test
    public void photosAsTheLandingTabLoadsItsGrid() throws Exception {
        MainActivity main = AppTestSupport.startAtMainLandingOn(PHOTOS_TAB);
        // Landing directly on Photos must load the grid without any tab click; any laid-out row is
        // enough to pass.
        waitUntil("photos page 1", () -> main.<RecyclerView>findViewById(R.id.recycler_view_photos_listing).getChildCount() > 0);
    }

    @Test
    public void aPageThatFailedToLoadLoadsOnTheNextScroll() throws Exception {
        MainActivity main = AppTestSupport.startAtMain();
        RecyclerView list = openPhotosTab(main);
        Fragment photos = main.getSupportFragmentManager().findFragmentById(R.id.fragments_container);
        // The pagination LiveData comes from the Photos fragment's own ViewModel scope, which is
        // the instance the fragment observes, so scrollPastAFailedPage works on the paging state
        // the screen actually uses. Once the failed page is retried by scrolling, page 2 lifts the
        // adapter count to 8.
        AppTestSupport.scrollPastAFailedPage(list, new ViewModelProvider(photos).get(PhotosListingViewModel.class).getPhotosListingPaginationLiveData());
        waitUntil("photos page 2", () -> list.getAdapter().getItemCount() == 8);
    }

    @Test
    public void aReboundFirstRowShowsOneBanner() throws Exception {
        // Rebinding the first row must not stack a second banner; the helper counts the banners in
        // that row after the rebind.
        assertEquals(1, AppTestSupport.firstRowBannersAfterARebind(openPhotosTab(AppTestSupport.startAtMain())));
    }

    @Test
    public void anAlbumThatCameBackEmptyShowsAnEmptyGrid() throws Exception {
        MainActivity main = AppTestSupport.startAtMain();
        // With the servers down, the album's request cannot return photos, yet the album must
        // still set an adapter on its grid.
        AppTestSupport.stopServers();
        // The album to open is chosen only by the "photoDetailsTitleAlias" extra.
        Intent open = new Intent(main, PhotosDetailsAlbumActivity.class).putExtra("photoDetailsTitleAlias", "rain-at-riverside");
        RecyclerView photos = AppTestSupport.<PhotosDetailsAlbumActivity>launch(open).findViewById(R.id.rv_photo_details_album_listing);
        waitUntil("the empty grid", () -> photos.getAdapter() != null);
    }

    @Test
    public void gridOpensAnAlbumAndTheViewerAtTheTappedPhoto() throws Exception {
        MainActivity main = AppTestSupport.startAtMain();
        main.findViewById(R.id.bottom_navigation).findViewById(PHOTOS_TAB).performClick();
        // A one-element array lets the lambda both store and test the looked-up list, because a
        // lambda can capture only effectively final locals. The lookup repeats until the view
        // exists and has rows.
        RecyclerView[] grid = new RecyclerView[1];
        waitUntil("photos page 1", () -> (grid[0] = main.findViewById(R.id.recycler_view_photos_listing)) != null
                && grid[0].getChildCount() > 0);
        RecyclerView list = grid[0];
        // Page 1 holds 6 items; the last test step relies on this when it scrolls to position 5.
        assertEquals(6, list.getAdapter().getItemCount());
        View ad = main.findViewById(R.id.ad_view_photos_fragment);
        waitUntil("the ad", () -> ad.getVisibility() == View.VISIBLE && ad.getHeight() > 0);
        // The banner must sit below the grid, not over it.
        assertTrue(ad.getTop() >= list.getBottom());
        assertTrue(shownTexts(list.getChildAt(0)).containsAll(java.util.Arrays.asList("4 Images", "Vikings v Matadors in pictures")));
        list.getChildAt(0).findViewById(R.id.iv_share).performClick();
        // The grid row, the album toolbar and the viewer all share the same album page path.
        assertTrue(sharedText(main).endsWith("/pages/photos/vikings-v-matadors-in-pictures"));

        list.getChildAt(0).performClick();
        // Tapping the row starts the album; launch builds that activity from the intent the grid
        // started.
        PhotosDetailsAlbumActivity album = AppTestSupport.launch(nextStartedActivity(main));
        RecyclerView photos = album.findViewById(R.id.rv_photo_details_album_listing);
        waitUntil("the album's photos", () -> photos.getChildCount() == 4);
        // The first two photos share a top edge, so the album grid places at least two photos in a
        // row.
        assertEquals(photos.getChildAt(0).getTop(), photos.getChildAt(1).getTop());
        album.findViewById(R.id.iv_tool_bar_share_button).performClick();
        assertTrue(sharedText(album).endsWith("/pages/photos/vikings-v-matadors-in-pictures"));

        // Tapping the second photo opens the viewer at that photo, so the first caption is the
        // second photo's.
        photos.getChildAt(1).performClick();
        PhotoDetailsScrollActivity viewer = AppTestSupport.launch(nextStartedActivity(album));
        RecyclerView pager = viewer.findViewById(R.id.rv_photo_details_horizontal_scroll);
        TextView caption = viewer.findViewById(R.id.tv_photo_item_title_text);
        waitUntil("the viewer laid out", () -> pager.getChildCount() > 0);
        assertEquals("Ahmad Siddiqui celebrates his third wicket", caption.getText().toString());
        // Scrolling by one page width moves to the next photo, and the caption must change with no
        // wait in between.
        pager.scrollBy(pager.getWidth(), 0);
        assertEquals("The Vikings celebrate the winning run", caption.getText().toString());
        viewer.findViewById(R.id.iv_share_photo_details_screen_icon).performClick();
        assertTrue(sharedText(viewer).endsWith("/pages/photos/vikings-v-matadors-in-pictures"));
        viewer.findViewById(R.id.iv_close_photo_details_screen_icon).performClick();
        assertTrue(viewer.isFinishing());

        // Back on the grid, scrolling to the last of the 6 loaded items (position 5) asks for page
        // 2, which brings the count to 8.
        list.scrollToPosition(5);
        waitUntil("photos page 2", () -> list.getAdapter().getItemCount() == 8);
    }
}
