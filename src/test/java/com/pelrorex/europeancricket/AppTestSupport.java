package com.pelrorex.europeancricket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.GetMoreMenuItemsResponse;
import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.MoreMenuItems;
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton;
import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity;
import com.pelrorex.europeancricket.ui.moreMenuSection.activity.MoreMenuActivity;
import com.pelrorex.europeancricket.ui.splashScreen.activity.SplashScreenActivity;
import contentapi.ContentApiServer;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;

/** What the tests and the start share: the stand-in servers, waiting for the app's work, reading the screen. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the content API stand-in on a free port; the remote-config stand-in points its URLs at it. */
    public static void startServers() throws Exception {
        System.setProperty("stubs.contentApiPort", "0");
        ContentApiServer.start();
    }

    public static void stopServers() {
        ContentApiServer.stop();
    }

    /** Runs the main looper until the condition holds (network calls run on real threads meanwhile). */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /** Runs the main looper one task at a time until the condition holds; the tasks queued after that stay queued. */
    public static void stepUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(20);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent nextStartedActivity(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil("an activity started by " + activity.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the app as its launcher does: the splash fetches the config, then MainActivity opens. */
    public static MainActivity startAtMain() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        return launch(nextStartedActivity(splash));
    }

    /** Starts the app with the config's bottom menu landing on this tab (Home stays in the menu). */
    public static MainActivity startAtMainLandingOn(int menuId) throws Exception {
        System.setProperty("stubs.remoteConfig.bottom_menu", "{\"menu\": [{\"menu_id\": 1, \"visible\": true},"
            + " {\"menu_id\": " + menuId + ", \"visible\": true, \"landing\": true}]}");
        try {
            return startAtMain();
        } finally {
            System.clearProperty("stubs.remoteConfig.bottom_menu");
        }
    }

    /**
     * Scrolls a paged list to its end while the content stand-in is down, waits until the failed
     * page reached the screen's pages LiveData, starts the stand-in again on its port and scrolls
     * back to the top and to the end once more.
     */
    public static void scrollPastAFailedPage(RecyclerView list, LiveData<?> pages) throws Exception {
        ContentApiServer.stop();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("the failed page", () -> pages.getValue() != null);
        ContentApiServer.start();
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    /** Rebinds a listing's rows as a data change does; the first row's banner count once its banners have loaded. */
    public static int firstRowBannersAfterARebind(RecyclerView list) throws InterruptedException {
        waitUntil("the first row's banner", () -> firstRowBanners(list).getChildCount() > 0);
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        return firstRowBanners(list).getChildCount();
    }

    private static ViewGroup firstRowBanners(RecyclerView list) {
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ad_view_root_layout);
    }

    /** Starts the app, then opens MoreMenuActivity as the More menu does for its top-level item with this menu id. */
    public static MoreMenuActivity openMoreMenuItem(int menuId) throws Exception {
        MainActivity main = startAtMain();
        String menu = FirebaseRemoteConfig.getInstance().getString("more_menu");
        for (MoreMenuItems item : new Gson().fromJson(menu, GetMoreMenuItemsResponse.class).getMoreMenuItems()) {
            if (item.getMoreMenuId() == menuId) {
                return launch(new Intent(main, MoreMenuActivity.class).putExtra("moreMenuItemObject", item));
            }
        }
        throw new AssertionError("no More-menu item " + menuId);
    }

    /** An ApiSkeleton that answers every call with the answer (an error when it is a Throwable) and notes each URL asked for. */
    public static ApiSkeleton apiAnswering(Object answer, List<String> urls) {
        return (ApiSkeleton) Proxy.newProxyInstance(ApiSkeleton.class.getClassLoader(), new Class<?>[] {ApiSkeleton.class}, (api, method, args) -> {
            urls.add((String) args[0]);
            return answer instanceof Throwable ? Observable.error((Throwable) answer) : Observable.just(answer);
        });
    }

    /** Schedulers that run everything on the calling thread. */
    public static SchedulerSkeleton immediateSchedulers() {
        return new SchedulerSkeleton() {
            @Override public Scheduler computation() { return Schedulers.trampoline(); }
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler ui() { return Schedulers.trampoline(); }
        };
    }

    /** Builds, creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the shown row of an expandable list (the More menu) whose texts hold the title. */
    public static void tapRow(ExpandableListView list, String title) throws InterruptedException {
        int[] row = {-1};
        waitUntil("the row " + title, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shownTexts(list.getChildAt(i)).contains(title)) {
                    row[0] = i;
                    return true;
                }
            }
            return false;
        });
        int position = list.getFirstVisiblePosition() + row[0];
        list.performItemClick(list.getChildAt(row[0]), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
