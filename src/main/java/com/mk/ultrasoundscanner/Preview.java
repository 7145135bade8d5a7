/*
 * Full-screen gallery of two preview images, navigated by horizontal swipes. onTouchEvent records
 * the X position on press and compares it on release: a leftward swipe moves forward, any other
 * release moves back, and position stays between 0 and totalimg.
 */
package com.mk.ultrasoundscanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

public class Preview extends Activity {

	private AdView adView;

	// The Ad Unit ID
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000002";

	/**
	 * position indexes this array, so totalimg must stay one less than its length.
	 */
	private static int imageIDs[] = {R.drawable.preview_1, R.drawable.preview_2 };

	ImageSwitcher Switch;
	float initialX;
	ImageView images;
	private int position = 0;
	private int totalimg = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preview);
		Switch = findViewById(R.id.imageSwitcher);
		images = findViewById(R.id.imageView1);
		images.setBackgroundResource(imageIDs[position]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent touchevent) {

		switch (touchevent.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				initialX = touchevent.getX();
				break;
			}
			case MotionEvent.ACTION_UP: {
				float finalX = touchevent.getX();
				// Equal X values count as a backward swipe; for example, pressing at 300 and
				// releasing at 120 moves forward from image 0 to image 1.
				if (initialX > finalX) {

					if (position < totalimg) {
						Switch.showNext();

						position++;

						// The index is raised before use, so it reaches at most totalimg, which is
						// within the array.
						images.setBackgroundResource(imageIDs[position]);

					} else {
						Toast.makeText(getApplicationContext(),
								"No More Images To Swipe", Toast.LENGTH_SHORT)
								.show();
					}
				} else {

					if (position > 0) {
						Switch.showPrevious();

						position--;

						images.setBackgroundResource(imageIDs[position]);

					} else {
						Toast.makeText(getApplicationContext(),
								"No More Images To Swipe", Toast.LENGTH_SHORT)
								.show();
					}
				}
				break;
			}
		}
		return false;
	}
	@Override
	public void onBackPressed() {

		super.onBackPressed();

		// Back finishes this screen and returns to Activity_Select, reusing it if it is already on
		// the stack.
		Intent i = new Intent(Preview.this, Activity_Select.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(i);
	}


		}
