/*
 * Robolectric tests that run the app against stub servers through the News tab and the article
 * screen. They check the first page's rows and ad, loading of the second page (also after a failed
 * load), the banner count after a rebind, the article's text and HTML body, the share intent with
 * its analytics event, and the More news links. openNewsTab is static and package-visible, so it
 * can be called with any started MainActivity.
 */
package com.pelrorex.europeancricket.news;

import static com.pelrorex.europeancricket.AppTestSupport.nextStartedActivity;
import static com.pelrorex.europeancricket.AppTestSupport.shownTexts;
import static com.pelrorex.europeancricket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelrorex.europeancricket.AppTestSupport;
import com.pelrorex.europeancricket.R;
import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity;
import com.pelrorex.europeancricket.ui.newsDetailsSection.activity.NewsDetailsActivity;
import com.pelrorex.europeancricket.ui.newsListingSection.viewModel.NewsListingViewModel;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 9: the News tab's paged listing and an article's details, more news and share. */
@RunWith(RobolectricTestRunner.class)
public class ReadNewsTest {

    /**
     * Id of the bottom navigation item that opens News.
     */
    private static final int NEWS_TAB = 2;

    @Before
    public void startServers() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void stopServers() {
        AppTestSupport.stopServers();
    }

    /** Taps the News tab and waits for page 1 of the listing. */
    static RecyclerView openNewsTab(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.bottom_navigation).findViewById(NEWS_TAB).performClick();
        // Ready means the adapter is attached and more than one row is laid out, so the rows read
        // next are real items.
        waitUntil("news page 1", () -> {
            RecyclerView list = main.findViewById(R.id.recycler_view_news_listing);
            return list != null && list.getAdapter() != null && list.getChildCount() > 1;
        });
        return main.findViewById(R.id.recycler_view_news_listing);
    }

    @Test
    public void listingShowsPageOneLoadsPageTwoAndOpensTheTappedArticle() throws Exception {
        MainActivity main = AppTestSupport.startAtMain();
        RecyclerView list = openNewsTab(main);
        // The stub's first page holds six items; after the second page the count becomes 12.
        assertEquals(6, list.getAdapter().getItemCount());
        List<String> firstRow = shownTexts(list.getChildAt(0));
        assertEquals("Vikings set the pace in Group A", firstRow.get(0));
        assertTrue("the ad row is the first item's", firstRow.contains("Ad"));
        // The ad sits only in the first item's row.
        assertFalse(shownTexts(list.getChildAt(1)).contains("Ad"));

        list.getChildAt(0).performClick();
        // Robolectric only records the started intent, so the details screen is launched from it
        // explicitly.
        NewsDetailsActivity details = AppTestSupport.launch(nextStartedActivity(main));
        waitUntil("the article", () -> details.<View>findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE);
        List<String> shown = shownTexts(details.findViewById(R.id.scroll_view));
        assertEquals("Vikings set the pace in Group A", shown.get(0));
        assertTrue(shown.toString(), shown.contains("Hannah Weber |"));
        assertTrue(shown.toString(), shown.contains("Vienna Vikings chased down Madrid Matadors with four balls to spare and stay unbeaten."));
        WebView body = details.findViewById(R.id.news_details_web_view);
        // The article body is given to the web view as HTML data with a base URL, not loaded from
        // a URL, so the data passed in is what gets checked.
        String html = shadowOf(body).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.startsWith("<p>Lukas Berger anchored the chase"));

        // Scrolling to the last of the six items is what asks for page 2.
        list.scrollToPosition(5);
        waitUntil("news page 2", () -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void newsAsTheLandingTabLoadsItsListing() throws Exception {
        MainActivity main = AppTestSupport.startAtMainLandingOn(NEWS_TAB);
        waitUntil("news page 1", () -> main.<RecyclerView>findViewById(R.id.recycler_view_news_listing).getChildCount() > 1);
    }

    @Test
    public void aPageThatFailedToLoadLoadsOnTheNextScroll() throws Exception {
        MainActivity main = AppTestSupport.startAtMain();
        RecyclerView list = openNewsTab(main);
        Fragment news = main.getSupportFragmentManager().findFragmentById(R.id.fragments_container);
        // Makes the next page's load fail, then scrolls again; the following load must succeed and
        // bring the count to 12.
        AppTestSupport.scrollPastAFailedPage(list, new ViewModelProvider(news).get(NewsListingViewModel.class).getNewsListingPaginationLiveData());
        waitUntil("news page 2", () -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aReboundFirstRowShowsOneBanner() throws Exception {
        // Rebinding the first row must still leave exactly one banner in it.
        assertEquals(1, AppTestSupport.firstRowBannersAfterARebind(openNewsTab(AppTestSupport.startAtMain())));
    }

    @Test
    public void articleBodyLoadsNoInsecureContent() throws Exception {
        AppTestSupport.startAtMain();
        // Built without an article alias, so the web view's settings are checked as the screen
        // sets them up.
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class).setup().get();
        WebView body = details.findViewById(R.id.news_details_web_view);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, body.getSettings().getMixedContentMode());
    }

    @Test
    public void articleSharesItsLinkAndOpensMoreNews() throws Exception {
        MainActivity main = AppTestSupport.startAtMain();
        // The details screen takes the article's alias from this extra.
        Intent open = new Intent(main, NewsDetailsActivity.class).putExtra("newsDetailsTitleAlias", "prague-lions-roar-past-dublin");
        NewsDetailsActivity details = AppTestSupport.launch(open);
        RecyclerView moreNews = details.findViewById(R.id.recycler_view_more_news_listing);
        // The stub gives this article two More news rows.
        waitUntil("more news", () -> moreNews.getChildCount() == 2);

        details.findViewById(R.id.iv_tool_bar_share_button).performClick();
        Intent chooser = nextStartedActivity(details);
        // Share goes through a chooser, and the ACTION_SEND intent it wraps is carried in
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Read this story", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/pages/news/prague-lions-roar-past-dublin"));
        List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.getInstance(details).getLoggedEvents();
        // The share must be the last event logged, so nothing may log after it.
        assertEquals("news_share", events.get(events.size() - 1).getName());

        moreNews.getChildAt(1).performClick();
        // Tapping a More news row opens that article by its own alias.
        assertEquals("bears-and-trolls-share-the-spoils", nextStartedActivity(details).getStringExtra("newsDetailsTitleAlias"));
    }
}
