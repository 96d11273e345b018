/*
 * Robolectric tests that drive the More tab against stub servers, using a menu JSON that the test
 * builds from the small string helpers and stores as a system property named for the more_menu
 * remote-config stub. Each test opens the menu through moreMenu and taps rows by title. It then
 * either checks the activity that main started next, or launches the started MoreMenuActivity and
 * inspects the fragment in its container, the toolbar or the web view. The property is set before
 * each test and cleared after it, so no test sees another test's menu.
 */
package com.pelrorex.europeancricket.moreMenu;

import static com.pelrorex.europeancricket.AppTestSupport.nextStartedActivity;
import static com.pelrorex.europeancricket.AppTestSupport.shownTexts;
import static com.pelrorex.europeancricket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import androidx.fragment.app.Fragment;
import com.pelrorex.europeancricket.AppTestSupport;
import com.pelrorex.europeancricket.R;
import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.SubMenuItems;
import com.pelrorex.europeancricket.ui.customViews.CustomWebViewActivity;
import com.pelrorex.europeancricket.ui.customViews.CustomWebViewFragment;
import com.pelrorex.europeancricket.ui.fixturesListingSection.activity.FixturesListingActivity;
import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity;
import com.pelrorex.europeancricket.ui.moreMenuSection.activity.MoreMenuActivity;
import com.pelrorex.europeancricket.ui.standingsSection.fragment.StandingsFragment;
import com.pelrorex.europeancricket.ui.statisticsSection.fragment.StatisticsFragment;
import com.pelrorex.europeancricket.ui.tournamentScreen.fragment.TournamentScreenFragment;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Issue 15: the More tab's menu from the config, and the screens and web pages its items open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MoreMenuTest {

    /**
     * Builds one menu entry's JSON. The extra text in more is appended right after the visible
     * flag, so it must be empty or start with a comma; for example item(13, "Privacy Policy",
     * true, "") gives {"menu_id": 13, "display_name": "Privacy Policy", "visible": true}. Names
     * are inserted without escaping, so a name containing a quote would break the JSON.
     */
    private static String item(int id, String name, boolean visible, String more) {
        return "{\"menu_id\": " + id + ", \"display_name\": \"" + name + "\", \"visible\": " + visible + more + "}";
    }

    /**
     * Makes an expandable entry whose submenu array is the sub-item JSONs joined with commas; with
     * no sub-items the array is empty.
     */
    private static String group(int id, String name, String... subItems) {
        return item(id, name, true, ", \"is_expandable_menu\": true, \"submenu\": [" + String.join(", ", subItems) + "]");
    }

    /**
     * Every tournament sub-item shares menu id 9 and tour_id 101, so only its name and alias tell
     * it apart; subItemOpensItsTournamentPage checks that the alias reaches the opened fragment.
     */
    private static String tournament(String name, String alias) {
        return item(9, name, true, ", \"key_event\": {\"name\": \"" + name + "\", \"alias\": \"" + alias + "\", \"tour_id\": 101}");
    }

    private static String page(int id, String name, String alias) {
        return item(id, name, true, ", \"is_web_view\": true, \"url\": \"{{content_api_base}}/pages/" + alias + "\"");
    }

    /**
     * Ten top-level entries, of which eight are expected to show: Contact Us is not visible and id
     * 99 is expected to be dropped. Both groups use menu id 9, so tests tell them apart by group
     * position: Tournaments is group 0 and Key Events is group 7 once the two dropped entries are
     * skipped.
     */
    private static final String MORE_MENU = "{\"menu\": [" + String.join(", ",
        group(9, "Tournaments", tournament("League 2022", "ecl-2022"), tournament("Series 2022", "ecs-2022")),
        item(7, "Fixtures & Results", true, ""), item(8, "Standings", true, ""), item(6, "Statistics", true, ""),
        page(10, "About Us", "about-us"), item(11, "Contact Us", false, ""),
        item(99, "Unknown", true, ""), page(12, "Enquiries", "enquiries"), item(13, "Privacy Policy", true, ""),
        group(9, "Key Events", tournament("Series 2021", "ecs-2021"))) + "]}";

    @Before
    public void startServers() throws Exception {
        // Servers and the menu property are set before the test body runs, so every app screen a
        // test starts is served this menu.
        AppTestSupport.startServers();
        System.setProperty("stubs.remoteConfig.more_menu", MORE_MENU);
    }

    @After
    public void stopServersAndClearConfig() {
        AppTestSupport.stopServers();
        // Cleared so the menu cannot leak into other test classes that run in the same JVM.
        System.clearProperty("stubs.remoteConfig.more_menu");
    }

    /**
     * Set by moreMenu; open and the tests read main's next started activity from it, so moreMenu
     * must be called first.
     */
    private MainActivity main;

    private ExpandableListView moreMenu() throws Exception {
        main = AppTestSupport.startAtMain();
        // The bottom navigation item with id 5 is the one that opens the More menu here.
        main.findViewById(R.id.bottom_navigation).findViewById(5).performClick();
        // The menu's list is added after the tab click, so the test polls for it instead of
        // reading it at once.
        waitUntil("the More menu", () -> main.findViewById(R.id.expandable_view_more_menu) != null);
        return main.findViewById(R.id.expandable_view_more_menu);
    }

    /** Taps the shown row with this title as the list's own click handling does. */

    private MoreMenuActivity open(ExpandableListView list, String title) throws Exception {
        AppTestSupport.tapRow(list, title);
        Intent intent = nextStartedActivity(main);
        // Every item in this menu is expected to go through MoreMenuActivity. The one exception,
        // Fixtures & Results, is checked on its own in the last test.
        assertEquals(MoreMenuActivity.class.getName(), intent.getComponent().getClassName());
        return AppTestSupport.launch(intent);
    }

    private static Fragment shownIn(MoreMenuActivity activity) {
        // Returns null when the item placed no fragment, which the Privacy Policy case relies on.
        return activity.getSupportFragmentManager().findFragmentById(R.id.more_menu_fragments_container);
    }

    @Test
    public void menuShowsTheConfiguredVisibleItemsOfKnownIds() throws Exception {
        // Order follows the config; the hidden item and the unknown id are left out.
        ExpandableListView list = moreMenu();
        assertEquals(Arrays.asList("Tournaments", "Fixtures & Results", "Standings", "Statistics", "About Us",
            "Enquiries", "Privacy Policy", "Key Events"), shownTexts(list));
    }

    @Test
    public void webViewItemOpensItsPageWithTheConfiguredUrlAndKeepsLinksInside() throws Exception {
        MoreMenuActivity activity = open(moreMenu(), "About Us");
        assertTrue(shownIn(activity) instanceof CustomWebViewFragment);
        assertTrue(shownTexts(activity.findViewById(R.id.app_bar_layout)).contains("About Us"));
        WebView webView = activity.findViewById(R.id.custom_web_view_fragment_web_view);
        String base = "http://127.0.0.1:" + System.getProperty("stubs.contentApiPort");
        assertEquals(base + "/pages/about-us", shadowOf(webView).getLastLoadedUrl());

        // Returning true means the web view handles the link itself; the next assertion shows it
        // loaded the link in the same view rather than handing it to another app.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, base + "/pages/contact-us"));
        assertEquals(base + "/pages/contact-us", shadowOf(webView).getLastLoadedUrl());

        activity.findViewById(R.id.iv_tool_bar_back_arrow).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedItemScreenDoesNotOpenItsPageAgain() throws Exception {
        AppTestSupport.tapRow(moreMenu(), "Enquiries");
        // Built with a controller rather than through launch so the same screen can be recreated
        // below.
        ActivityController<MoreMenuActivity> screen = Robolectric.buildActivity(MoreMenuActivity.class, nextStartedActivity(main)).setup();
        Intent page = nextStartedActivity(screen.get());
        assertEquals(CustomWebViewActivity.class.getName(), page.getComponent().getClassName());
        // After recreation no second start may be recorded; otherwise each rotation would open the
        // page again.
        screen.recreate();
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void webPageLoadsNoInsecureContent() throws Exception {
        Activity webPage = Robolectric.buildActivity(CustomWebViewActivity.class).setup().get();
        WebView webView = webPage.findViewById(R.id.custom_web_view);
        // Never allowing mixed content stops an https page from loading http subresources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
    }

    @Test
    public void subItemOpensItsTournamentPage() throws Exception {
        ExpandableListView list = moreMenu();
        // Tapping the group row expands it, and only then are its sub-items rows that open can
        // tap.
        AppTestSupport.tapRow(list, "Tournaments");
        MoreMenuActivity activity = open(list, "Series 2022");
        Fragment page = shownIn(activity);
        assertTrue(page instanceof TournamentScreenFragment);
        // The tapped sub-item arrives whole as a parcelable argument under this key, and its alias
        // picks the tournament.
        SubMenuItems subItem = page.requireArguments().getParcelable("tournamentBundleObjectKeyFromMoreMenu");
        assertEquals("ecs-2022", subItem.getMoreMenuKeyEventObject().getAlias());
    }

    @Test
    public void oneGroupIsOpenAtATimeWithItsOwnSubItems() throws Exception {
        ExpandableListView list = moreMenu();
        AppTestSupport.tapRow(list, "Tournaments");
        AppTestSupport.tapRow(list, "Key Events");
        // Opening Key Events must collapse Tournaments, so only one group's sub-items are listed
        // at a time.
        assertFalse(list.isGroupExpanded(0));
        assertTrue(list.isGroupExpanded(7));
        assertTrue(shownTexts(list).contains("Series 2021"));
        assertFalse(shownTexts(list).contains("League 2022"));
    }

    @Test
    public void eachItemOpensTheScreenItsIdAndFlagsName() throws Exception {
        ExpandableListView list = moreMenu();
        AppTestSupport.tapRow(list, "Fixtures & Results");
        // Fixtures & Results starts its activity straight from main, without a MoreMenuActivity in
        // between.
        assertEquals(FixturesListingActivity.class.getName(), nextStartedActivity(main).getComponent().getClassName());
        assertTrue(shownIn(open(list, "Statistics")) instanceof StatisticsFragment);
        assertTrue(shownIn(open(list, "Standings")) instanceof StandingsFragment);

        // Enquiries goes through MoreMenuActivity, which then starts the web page activity with
        // the page's resolved URL.
        Intent enquiries = nextStartedActivity(open(list, "Enquiries"));
        assertEquals(CustomWebViewActivity.class.getName(), enquiries.getComponent().getClassName());
        Activity webPage = AppTestSupport.launch(enquiries);
        assertTrue(shadowOf((WebView) webPage.findViewById(R.id.custom_web_view)).getLastLoadedUrl().endsWith("/pages/enquiries"));

        MoreMenuActivity noScreen = open(list, "Privacy Policy");
        // Privacy Policy opens no screen: the item only shows this toast, and the container stays
        // empty.
        assertEquals("PrivacyPolicy", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shownIn(noScreen));
    }
}
