/*
 * Robolectric tests that walk the app's screens and its app wall, checking which activity each
 * action starts. next consumes the next started intent from the shadow application and gives its
 * class name, run lets background threads and posted UI work proceed, and wall fetches the strip
 * inside recyclerView_layout. The wall tests depend on AdServer, whose static click counts and
 * proxy setting outlive each test.
 */
package com.mk.ultrasoundscanner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();

    String next() {
        // Each call takes the intent off Robolectric's queue, so two calls see two different
        // starts.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    // Lets the app's threads and the main looper run.
    static void run() throws InterruptedException {
        // Thirty rounds of 100 ms give about 3 s; each idle() runs what other threads posted to
        // the main looper, such as the wall's views.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
    }

    static ViewGroup wall(Activity screen) {
        // The strip is the layout's first child, and null means nothing was added.
        return (ViewGroup) ((ViewGroup) screen.findViewById(R.id.recyclerView_layout)).getChildAt(0);
    }

    @Test
    public void splashOpensSelectAfterThreeSecondsAndCloses() throws Exception {
        Activity splash = setupActivity(SplashActivity.class);
        // Nothing started by 2 s and the select screen started by 4 s brackets the splash delay.
        Thread.sleep(2000);
        assertNull(shadowOf(app).getNextStartedActivity());
        Thread.sleep(2000);
        assertEquals(Activity_Select.class.getName(), next());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void selectShowsBannerAndStartOpensThirdWithAnInterstitialOnceLoaded() {
        Activity select = setupActivity(Activity_Select.class);
        ViewGroup strip = (ViewGroup) ((ViewGroup) select.findViewById(R.id.admobAD)).getChildAt(0);
        assertTrue(strip.getChildAt(0) instanceof AdView);
        select.findViewById(R.id.start_main).performClick();
        assertEquals(ThirdActivity.class.getName(), next());
        // The stub interstitial reports loaded through a main-looper post, so no dialog exists
        // until idle() runs it.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backOnSelectOpensExit() {
        setupActivity(Activity_Select.class).onBackPressed();
        assertEquals(ExitActivity.class.getName(), next());
    }

    @Test
    public void pregnancyAndInfectionStoreTheirOrganAndOpenTheScanner() {
        Activity third = setupActivity(ThirdActivity.class);
        // Robolectric's default network counts as connected, so the wall is added here.
        assertNotNull(wall(third));
        SharedPreferences pref = app.getSharedPreferences("MyPref", 0);
        third.findViewById(R.id.preg).performClick();
        // A default of -1 tells a missing key apart from a stored 0.
        assertEquals(0, pref.getInt("organ", -1));
        assertEquals(butelkaActivity.class.getName(), next());
        third.findViewById(R.id.infection).performClick();
        assertEquals(1, pref.getInt("organ", -1));
        assertEquals(butelkaActivity.class.getName(), next());
    }

    @Test
    public void offlineThirdAddsNoWall() {
        // A null active network makes the app see itself as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(wall(setupActivity(ThirdActivity.class)));
    }

    @Test
    public void scannerShowsTheStoredOrganAndOpensPreview() {
        // commit writes the value before the activity reads it in onCreate.
        app.getSharedPreferences("MyPref", 0).edit().putInt("organ", 1).commit();
        Activity scanner = setupActivity(butelkaActivity.class);
        assertEquals("Infection", ((TextView) scanner.findViewById(R.id.organ)).getText().toString());
        scanner.findViewById(R.id.preview).performClick();
        assertEquals(Preview.class.getName(), next());
    }

    @Test
    public void previewSwipesForwardAndToastsAtTheLastImage() {
        Activity preview = setupActivity(Preview.class);
        swipe(preview);
        // One swipe moves from the first image to preview_2.
        assertEquals(R.drawable.preview_2, shadowOf(preview.findViewById(R.id.imageView1).getBackground()).getCreatedFromResId());
        swipe(preview);
        // The second swipe goes past the last image.
        assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());
    }

    // A finger moving left, from x 300 to 100.
    static void swipe(Activity screen) {
        screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 0, 0));
        screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 0, 0));
    }

    @Test
    public void wallFillsFromTheServerAndATapCountsAndOpensTheLink() throws Exception {
        // start() makes AdServer the HTTP proxy, so the wall's requests reach it.
        AdServer.start();
        Activity select = setupActivity(Activity_Select.class);
        run();
        assertEquals(2, wall(select).getChildCount());
        // Child 1 pairs with the feed's second entry, app2.
        wall(select).getChildAt(1).performClick();
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://adserver.example/app2", link.getDataString());
        // The click report runs on its own thread, so time is needed before the count is read.
        run();
        assertEquals(Integer.valueOf(1), AdServer.clicks.get("app2"));
        AdServer.stop();
    }

    @Test
    public void exitWallStaysEmptyWithoutTheServerAndExitFinishes() throws Exception {
        AdServer.start();
        // Stopping leaves the proxy pointing at a closed port, so every wall request fails.
        AdServer.stop();
        Activity exit = setupActivity(ExitActivity.class);
        run();
        // The strip itself is always added; only its pictures are missing.
        assertEquals(0, wall(exit).getChildCount());
        exit.findViewById(R.id.exit).performClick();
        assertTrue(exit.isFinishing());
    }
}
