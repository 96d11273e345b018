/*
 * Robolectric tests of SplashScreenActivity. Each test builds a fresh splash, which fetches the
 * remote config from the test servers. The test then checks whether the splash starts
 * MainActivity, shows an update dialog or shows a network error. Remote config values come from
 * system properties with the "stubs.remoteConfig" prefix and are set before the splash is built.
 * Dialogs are read as ShadowAlertDialog's latest dialog, which is reset between two splashes in
 * one test.
 */
package com.pelrorex.europeancricket.start;

import static com.pelrorex.europeancricket.AppTestSupport.nextStartedActivity;
import static com.pelrorex.europeancricket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelrorex.europeancricket.AppTestSupport;
import com.pelrorex.europeancricket.R;
import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity;
import com.pelrorex.europeancricket.ui.newsListingSection.fragment.NewsListingFragment;
import com.pelrorex.europeancricket.ui.splashScreen.activity.SplashScreenActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Issue 6: the splash fetches the remote config, then asks for an update, reports a network error or opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Before
    public void startServers() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void stopServersAndClearConfig() {
        AppTestSupport.stopServers();
        // Clearing by prefix covers every key the tests set. That includes
        // "stubs.remoteConfigFetchFails", which has no dot after the prefix.
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("stubs.remoteConfig")) {
                System.clearProperty(name);
            }
        }
    }

    private static SplashScreenActivity splash() {
        // setup drives the activity through create, start and resume, so the splash's start-up
        // work begins here.
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    private static AlertDialog dialog() throws InterruptedException {
        // The dialog appears only after the asynchronous fetch, hence the poll.
        waitUntil("a dialog on the splash", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Draining the main looper runs the work the click posts, such as starting the next
        // activity or finishing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashOpensMainWithTheVisibleBottomItemsInConfigOrderAndTheLandingScreen() throws Exception {
        // Item 1 is flagged as landing but hidden, and item 9 is visible but left out of the
        // result. The menu keeps the config order of ids 3, 2 and 5 and selects the visible
        // landing item 2.
        System.setProperty("stubs.remoteConfig.bottom_menu", "{\"menu\": [{\"menu_id\": 3, \"visible\": true},"
            + " {\"menu_id\": 1, \"visible\": false, \"landing\": true}, {\"menu_id\": 2, \"visible\": true, \"landing\": true},"
            + " {\"menu_id\": 9, \"visible\": true}, {\"menu_id\": 5, \"visible\": true}]}");
        SplashScreenActivity splash = splash();
        Intent next = nextStartedActivity(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = AppTestSupport.launch(next);
        BottomNavigationView bottom = main.findViewById(R.id.bottom_navigation);
        Menu menu = bottom.getMenu();
        assertEquals(3, menu.size());
        assertEquals(3, menu.getItem(0).getItemId());
        assertEquals(2, menu.getItem(1).getItemId());
        assertEquals(5, menu.getItem(2).getItemId());
        assertEquals(2, bottom.getSelectedItemId());
        // Item 2 opens the News listing, with the app bar shown and titled "News".
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragments_container) instanceof NewsListingFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.app_bar_layout).getVisibility());
        assertEquals("News", ((TextView) main.findViewById(R.id.tv_toolbar_title_text)).getText().toString());
    }

    @Test
    public void optionalUpdateShowsTheConfiguredTextsOpensTheStoreOrGoesOnToMain() throws Exception {
        System.setProperty("stubs.remoteConfig.android_live_app_version", "12");
        // Dialog type 1 gives the optional update dialog with an Update and a Later button.
        System.setProperty("stubs.remoteConfig.update_dialog_type", "1");
        SplashScreenActivity splash = splash();
        AlertDialog dialog = dialog();
        assertEquals("Update available", shadowOf(dialog).getTitle().toString());
        assertEquals("A new version of the app is ready to install.", shadowOf(dialog).getMessage().toString());
        assertEquals("Update", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Update opens the store page through a market URI carrying the app id.
        assertEquals("market://details?id=com.pelrorex.europeancricket", store.getDataString());

        // The reset makes dialog() wait for the new splash's dialog instead of returning the first
        // one.
        ShadowAlertDialog.reset();
        splash = splash();
        dialog = dialog();
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Later goes on to MainActivity and finishes the splash.
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void forcedUpdateOffersOnlyTheUpdateButtonAndOtherTypesGoStraightOn() throws Exception {
        System.setProperty("stubs.remoteConfig.android_live_app_version", "12");
        // Type 2 forces the update: only Update is visible, the dialog cannot be cancelled, and
        // the splash stays open.
        System.setProperty("stubs.remoteConfig.update_dialog_type", "2");
        SplashScreenActivity splash = splash();
        AlertDialog dialog = dialog();
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(splash.isFinishing());

        // Type 3, with the same live version, shows no dialog and goes straight on.
        System.setProperty("stubs.remoteConfig.update_dialog_type", "3");
        ShadowAlertDialog.reset();
        splash = splash();
        assertEquals(MainActivity.class.getName(), nextStartedActivity(splash).getComponent().getClassName());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anEmptyLiveVersionNeedsNoUpdate() throws Exception {
        // An empty live version shows no dialog and opens MainActivity.
        System.setProperty("stubs.remoteConfig.android_live_app_version", "");
        SplashScreenActivity splash = splash();
        assertEquals(MainActivity.class.getName(), nextStartedActivity(splash).getComponent().getClassName());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aFailedFetchShowsTheNetworkErrorWhoseOkClosesTheApp() throws Exception {
        // This property makes the stubbed fetch fail.
        System.setProperty("stubs.remoteConfigFetchFails", "true");
        SplashScreenActivity splash = splash();
        AlertDialog dialog = dialog();
        assertEquals("Network Error", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // Nothing is started while the error shows; its OK button finishes the splash.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(splash.isFinishing());
    }
}
