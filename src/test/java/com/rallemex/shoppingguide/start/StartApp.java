package com.rallemex.shoppingguide.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lordatix.lib_net.api.RetrofitFactory;
import com.rallemex.shoppingguide.page.index.aindex.IndexActivity;
import com.rallemex.shoppingguide.testing.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import server.StubServer;

/**
 * The start: the host's part only. Starts the backend stand-in (its data from the setting
 * shoppingguide.server.data, else stubs/server/data.json), points the app at it, launches
 * IndexActivity in Robolectric, lets the first pages load, prints the texts the screen shows and
 * writes a PNG of it to target/start-screen.png. Run by the README's command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty(RetrofitFactory.API_URL_SETTING, server.baseUrl());
        try {
            IndexActivity activity = Robolectric.buildActivity(IndexActivity.class, new Intent()).setup().get();
            // 150 rounds of 20 ms looper time plus a 10 ms real sleep give 3 s of main-looper time
            // and at least 1.5 s of wall time for the server's replies.
            for (int i = 0; i < 150; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(10);
            }
            View screen = activity.getWindow().getDecorView();
            // The tag follows FragmentPagerAdapter's naming, android:switcher:<pager
            // id>:<position>; if there is no fragment at the current item, getView throws
            // NullPointerException.
            View page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:"
                    + activity.getIndexViewPager().getId() + ":" + activity.getIndexViewPager().getCurrentItem()).getView();
            System.out.println("Screen texts: " + Views.texts(page));
            System.out.println("Tab bar: " + Views.texts(activity.getTabIndicator()));
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target folder must exist, or
            // FileOutputStream throws FileNotFoundException.
            File png = new File("target/start-screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen image: " + png.getAbsolutePath());
        } finally {
            // Runs even when the start fails, so the server does not outlive the run.
            server.stop();
        }
    }
}
