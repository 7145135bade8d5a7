/*
 * Second menu screen offering two choices that both open butelkaActivity after storing an "organ"
 * code in the private "MyPref" preferences. It shows a smart AdMob banner in admobAD and adds the
 * app-wall strip only when AppStatus reports the device online. The layout must be inflated before
 * the findViewById lookups and before AdClass builds its strip.
 */
package com.mk.ultrasoundscanner;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.EvviVik.start3ads.AppWalls.Ads3AppWall;

public class ThirdActivity extends Activity {
	SharedPreferences pref;

	LinearLayout layout,layout_ad,strip1,strip_ad;
	/**
	 * Static, so other classes can reach it without a reference to this activity.
	 */
	public static ImageView imageHome;
	Uri selectedImage;

	AdClass ad = new AdClass();
	Ads3AppWall ad3=new Ads3AppWall();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_third);

		// Both buttons below open the same screen and differ only in the "organ" value they store
		// first.
		pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

		imageHome = findViewById(R.id.imgs);

		//start & air page ads
		layout = findViewById(R.id.admobAD);
		strip1 = ad.layout_strip(this);
		layout.addView(strip1);
		// Must follow layout_strip, since the banner is added into the strip that call builds.
		ad.AdMobBanner2(this);

		if(AppStatus.getInstance(this).isOnline())
		{
			layout_ad = findViewById(R.id.recyclerView_layout);
			strip_ad = ad3.layout_recycle(this);
			layout_ad.addView(strip_ad);
		}
		findViewById(R.id.preg).setOnClickListener(new View.OnClickListener() {

			
			@Override
			public void onClick(View v) 
			{
				
				Intent it  =new Intent(ThirdActivity.this,butelkaActivity.class);

				SharedPreferences.Editor editor = pref.edit();
                editor.putInt("organ", 0);
                // commit writes synchronously, so the value is stored before the next screen can
                // read it.
                editor.commit();
				startActivity(it);
			}
		});
		
		findViewById(R.id.infection)
		.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent it  =new Intent(ThirdActivity.this,butelkaActivity.class);
				
				SharedPreferences.Editor editor = pref.edit();
                editor.putInt("organ", 1);
                editor.commit();
				startActivity(it);
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
