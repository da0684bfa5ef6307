/*
 * Level menu that passes the level number "nivo" from its launching intent on to one of three game
 * screens, each chosen by its own button, and closes itself. A native ad template is hidden until
 * the ad loads. The loaded ad is then kept so onDestroy can release it.
 */
package com.weldevex.games.timestables;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class TypeActivity extends Activity {

	Button puzzle, question, fleche;
	AdLoader adLoader;
	NativeAd nativeAd;
	int nivo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_type);

		// The launching intent must carry extras, or getExtras() returns null; if it has extras
		// but no "nivo" key, the level defaults to 1.
		nivo = this.getIntent().getExtras().getInt("nivo", 1);
		
		createAd();

		fleche = findViewById(R.id.fleche);
		fleche.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(TypeActivity.this, FlecheActivity.class);
				i.putExtra("nivo", nivo);
				startActivity(i);
				// finish() removes this menu from the back stack, so Back from the game does not
				// return here.
				finish();			
			}
		});
		question = findViewById(R.id.question);
		question.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(TypeActivity.this, JeuActivity.class);
				i.putExtra("nivo", nivo);
				startActivity(i);
				finish();			
			}
		});
		puzzle = findViewById(R.id.puzzle);
		puzzle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(TypeActivity.this, PuzzleActivity.class);
				i.putExtra("nivo", nivo);
				startActivity(i);
				finish();			
			}
		});
	}
	@Override
	protected void onDestroy() {
		adLoader = null;
		// nativeAd is null if no ad has loaded yet, or if one was rejected in the load callback
		// because the activity was already gone.
		if (nativeAd != null) {
			nativeAd.destroy();
		}
		super.onDestroy(); 
	}

	private void createAd() {
		
		// Kept invisible until an ad arrives, so a failed load leaves an empty slot instead of a
		// blank template.
		findViewById(R.id.my_template).setVisibility(View.INVISIBLE);

		String AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID";
		adLoader = new AdLoader.Builder(this, AD_UNIT_ID)
		.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd nativeAd) {
				// The load can complete after the activity has been destroyed. That ad is released
				// at once, because onDestroy has already run and would never free it.
				if (isDestroyed()) {
					nativeAd.destroy();
					return;
				}
				TypeActivity.this.nativeAd = nativeAd;
				findViewById(R.id.my_template).setVisibility(View.VISIBLE);
				NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

				TemplateView template = findViewById(R.id.my_template);
				template.setStyles(styles);
				template.setNativeAd(nativeAd);
			}
		})
		.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
			}
		})
		.withNativeAdOptions(new NativeAdOptions.Builder().build())
		.build();
		adLoader.loadAd(new AdRequest.Builder().build());

	}


}
