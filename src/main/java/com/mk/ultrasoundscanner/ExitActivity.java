/*
 * Exit screen that shows an app-wall strip under recyclerView_layout and closes when the exit
 * button is tapped.
 */
package com.mk.ultrasoundscanner;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.EvviVik.start3ads.AppWalls.Ads3AppWall;

public class ExitActivity extends Activity {
	Ads3AppWall ad3 = new Ads3AppWall();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_exit);

		LinearLayout layout_ad = findViewById(R.id.recyclerView_layout);
		// The strip goes in empty and gains its pictures later, if the server answers.
		layout_ad.addView(ad3.layout_recycle(this));

		// The select screen finished before this one started, so this ends the app.
		findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
	}

}
