/*
 * Scanner screen that names the organ picked on the previous screen and opens Preview on request.
 */
package com.mk.ultrasoundscanner;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class butelkaActivity extends Activity {
	SharedPreferences pref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_butelka);

		// "organ" is what ThirdActivity stored: 0 pregnancy, 1 infection, as in R.array.organs.
		pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		// The stored number indexes this array; a missing key reads as 0, which shows the first
		// name.
		String[] organs = getResources().getStringArray(R.array.organs);
		((TextView) findViewById(R.id.organ)).setText(organs[pref.getInt("organ", 0)]);

		findViewById(R.id.preview).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				// Preview opens on top, and this screen stays underneath.
				startActivity(new Intent(butelkaActivity.this, Preview.class));
			}
		});
	}

}
