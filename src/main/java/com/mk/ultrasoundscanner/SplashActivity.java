/*
 * Splash screen that shows a stretched full-screen image for three seconds, then opens
 * Activity_Select from a background thread.
 */
package com.mk.ultrasoundscanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class SplashActivity extends Activity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ImageView splash_image = new ImageView(this);
		splash_image.setImageResource(R.drawable.splash);
		splash_image.setScaleType(ImageView.ScaleType.FIT_XY);
		// Replaces the inflated layout with the image, which FIT_XY stretches to fill the screen.
		setContentView(splash_image);

		

		Thread timer = new Thread() {
			@Override
			public void run() {
				try {
					sleep(3000);
					startActivity(new Intent(getApplicationContext(), Activity_Select.class));
				} catch (Exception e) {
					// interrupted: skip the next screen and just close
					return;
				} finally {
					// Runs in every case, so the splash does not stay on the back stack.
					finish();
				}
			}
		};
		timer.start();
	}

}
