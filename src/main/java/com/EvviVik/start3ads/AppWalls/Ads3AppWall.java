/*
 * Fills a horizontal strip of app pictures from the network without holding up the screen that
 * shows it. layout_recycle returns the empty strip at once, while a worker thread fetches a JSON
 * array of entries and two pictures through read and load, then adds one tappable ImageView per
 * picture on the UI thread. Picture i goes with entry i, and the listener from clicks reports that
 * entry's name and opens its link.
 */
package com.EvviVik.start3ads.AppWalls;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.EvviVik.start3ads.listener.RecyclerClickListener;
import com.EvviVik.start3ads.urls.MyUrls;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class Ads3AppWall {
    // Returns the strip at once. Off the UI thread it reads the wall's entries (name, link) and
    // pictures, then adds a picture for each entry on the UI thread; without the server it stays
    // empty.
    public LinearLayout layout_recycle(final Activity activity) {
        final LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        new Thread() {
            @Override
            public void run() {
                try {
                    // Any failure, from no reachable host to text that is not a JSON array, lands
                    // in the catch, and no view is added.
                    final JSONArray apps = new JSONArray(read(MyUrls.URL1));
                    final Bitmap[] pics = {load(MyUrls.img1), load(MyUrls.img2)};
                    final RecyclerClickListener listener = clicks(activity, apps);
                    // Views may only be changed on the UI thread, so the adding is posted there.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The count follows the pictures, not the entries: two pictures always
                            // give two views.
                            for (int i = 0; i < pics.length; i++) {
                                final int position = i;
                                ImageView image = new ImageView(activity);
                                image.setImageBitmap(pics[i]);
                                image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        listener.onClick(v, position);
                                    }
                                });
                                layout.addView(image);
                            }
                        }
                    });
                } catch (Exception e) {
                    Log.d("Ads3AppWall", "app wall not loaded: " + e);
                }
            }
        }.start();
        // The caller attaches this right away, and its children appear only once the thread has
        // finished.
        return layout;
    }

    // A click is reported off the UI thread, and the entry's link opens at once.
    RecyclerClickListener clicks(final Activity activity, final JSONArray apps) {
        return new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position is the picture's index, used as the entry's index in the array.
                final JSONObject app = apps.optJSONObject(position);
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            // Only the request matters and the reply is discarded; Uri.encode
                            // escapes the name for the query, so "app2" gives ?app=app2.
                            read(MyUrls.URL_Clicks1 + "?app=" + Uri.encode(app.optString("name")));
                        } catch (IOException e) {
                            Log.d("Ads3AppWall", "click not reported: " + e);
                        }
                    }
                }.start();
                // The link opens without waiting for the report thread.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.optString("link"))));
            }
        };
    }

    static Bitmap load(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    static String read(String url) throws IOException {
        // The \A delimiter makes the whole stream one token, and an empty reply gives an empty
        // string.
        try (Scanner s = new Scanner(new URL(url).openStream()).useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
