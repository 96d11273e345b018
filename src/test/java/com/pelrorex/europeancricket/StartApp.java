/*
 * Drives the whole app once inside Robolectric and records what its main screen ends up showing,
 * both as printed text and as a PNG. The servers are started before the splash launches, because
 * the splash and Home fetch their data from them.
 */
package com.pelrorex.europeancricket;

import static com.pelrorex.europeancricket.AppTestSupport.shownTexts;
import static com.pelrorex.europeancricket.AppTestSupport.waitUntil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrorex.europeancricket.ui.mainScreen.activity.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): the host's part only. Starts the stand-in servers, launches the
 * launcher activity, follows the app to MainActivity, prints the texts the screen shows and writes
 * target/screenshots/main_screen.png. Not part of the test run; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTestSupport.startServers();
        try {
            MainActivity main = AppTestSupport.startAtMain();
            View root = main.getWindow().getDecorView();
            // Home's widgets arrive from network calls on real threads, so the text dump and the
            // screenshot would show an empty list if they were taken before the list has rows.
            waitUntil("the home screen's widgets", () -> {
                RecyclerView home = main.findViewById(R.id.recycler_view_home_listing);
                return home != null && home.getChildCount() > 0;
            });

            System.out.println("---- " + main.getClass().getSimpleName() + " shows:");
            shownTexts(root).forEach(System.out::println);

            // NATIVE graphics mode makes draw paint real pixels, so the bitmap holds the rendered
            // screen at the size the qualifiers set.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/main_screen.png");
            // The output directory may not exist yet, and without it the stream would fail to
            // open.
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("---- screenshot: " + out.getAbsolutePath());
        } finally {
            AppTestSupport.stopServers();
        }
    }
}
