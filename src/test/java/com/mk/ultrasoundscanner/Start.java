/*
 * Keeps its own stack of open activities in screens, newest at the head, since Robolectric only
 * records started intents. open builds an activity from an explicit intent or, for CLEAR_TOP, pops
 * back to one already open. show lets the app run, follows each start through open, drops finished
 * screens and draws the top one to a PNG.
 */
package com.mk.ultrasoundscanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayDeque;

import adserver.AdServer;

/**
 * The host: starts the ad-server stand-in, launches the app, waits out the splash, and shows each
 * screen that opens (name, and picture in target/). -Dtaps=id,id/child,back,... taps on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    Application app = RuntimeEnvironment.getApplication();
    ArrayDeque<Activity> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        AdServer.start();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Thread.sleep(3000);
        Activity screen = show();
        // With no taps set, split gives one empty entry, which taps nothing and leaves the screen
        // as it is.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.equals("back")) {
                screen.onBackPressed();
            } else if (!tap.isEmpty()) {
                String[] path = tap.split("/");
                // The first part is an id name looked up in the app's package.
                View view = screen.findViewById(app.getResources().getIdentifier(path[0], "id", app.getPackageName()));
                for (int i = 1; i < path.length; i++) {
                    // Each further part is a child index, so recyclerView_layout/0/1 taps the
                    // second picture of the wall.
                    view = ((ViewGroup) view).getChildAt(Integer.parseInt(path[i]));
                }
                view.performClick();
            }
            screen = tap.isEmpty() ? screen : show();
        }
        System.out.println("clicks counted by the ad server: " + AdServer.clicks);
    }

    // An activity already open for a CLEAR_TOP intent comes back to the top.
    void open(Intent intent) throws Exception {
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && screens.stream().anyMatch(s -> s.getClass() == type)) {
            // Screens above the wanted one are finished; it stays and is not created again.
            while (screens.peek().getClass() != type) {
                screens.pop().finish();
            }
        } else {
            screens.push(Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get());
        }
    }

    // Runs the app's threads and main looper, opens what it started, shows the top screen.
    Activity show() throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        // An intent with no component, such as a link opened from the wall, is only printed.
        if (next != null && next.getComponent() == null) {
            System.out.println("opens " + next.getAction() + " " + next.getData());
        } else if (next != null) {
            open(next);
            // Follows starts one at a time until the app starts nothing more.
            return show();
        }
        // Clears finished screens from anywhere in the stack, such as the splash once it has
        // opened the next screen.
        screens.removeIf(Activity::isFinishing);
        if (screens.isEmpty()) {
            System.out.println("the app has closed");
            return null;
        }
        Activity screen = screens.peek();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        View decor = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // The path is relative to the working directory, and target/ is not created here.
        try (FileOutputStream out = new FileOutputStream("target/" + screen.getClass().getSimpleName() + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return screen;
    }
}
