/*
 * Shows one multiplication table at a time, chosen by twelve buttons, and runs the ads around it.
 * onCreate sets up a banner, preloads two full-screen ads, wires the buttons and shows table 2.
 * Each table change goes through afficherTable, which calls pub() to count views and show the
 * second full-screen ad at a threshold. Leaving through the menu button or Back shows the first
 * full-screen ad if it has loaded, and its callback then opens MainActivity. Otherwise the screen
 * goes straight to MainActivity with the "pub" extra set to 1.
 */
package com.weldevex.games.timestables;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class TablesActivity extends Activity {

	/**
	 * Table selectors: each one's listener passes its own number as a string to afficherTable,
	 * which dims the selected button.
	 */
	Button b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11, b12;
	Button menu;
	/**
	 * Twelve result rows: row k always shows the selected table times k.
	 */
	TextView im_table_1, im_table_2, im_table_3, im_table_4, im_table_5, im_table_6, im_table_7, im_table_8, im_table_9, im_table_10, im_table_11, im_table_12;

	private AdView mAdView;
	/**
	 * mInterstitialAd is only shown when leaving the screen; mInterstitialAd2 is shown between
	 * table changes. Each is null until its load succeeds and is set back to null once it has been
	 * shown.
	 */
	private InterstitialAd mInterstitialAd, mInterstitialAd2;
	/**
	 * count_pub counts afficherTable calls since the last full-screen ad; n_pub is the count that
	 * triggers the next one, 3 at first and 20 after each ad shown.
	 */
	int count_pub, n_pub;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tables);

		//ADS 
		initAds();
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		chargerInterstitialAd();
		chargerInterstitialAd2();
		count_pub = 0;
		n_pub = 3;

		menu = findViewById(R.id.menu);
		menu.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				if (mInterstitialAd != null) {
					afficherInterstitialAd();
				} else {
					Intent i = new Intent(TablesActivity.this, MainActivity.class);
					i.putExtra("pub",1);
					startActivity(i);
					finish();
				}
			}
		});

		b1 = findViewById(R.id.b1);
		b1.setOnClickListener(new Button.OnClickListener() { 
			public void onClick(View v) {
				afficherTable("1");                 
			}
		}); 
		b2 = findViewById(R.id.b2);
		b2.setOnClickListener(new Button.OnClickListener() { 
			public void onClick(View v) {
				afficherTable("2");                 
			}
		}); 
		b3 = findViewById(R.id.b3);
		b3.setOnClickListener(new Button.OnClickListener() { 
			public void onClick(View v) {
				afficherTable("3");                 
			}
		}); 
		b4 = findViewById(R.id.b4);
		b4.setOnClickListener(new Button.OnClickListener() { 
			public void onClick(View v) {
				afficherTable("4");                 
			}
		}); 
		b5 = findViewById(R.id.b5);
		b5.setOnClickListener(new Button.OnClickListener() { 
			public void onClick(View v) {
				afficherTable("5");                 
			}
		}); 
		b6 = findViewById(R.id.b6);
		b6.setOnClickListener(new Button.OnClickListener() { 
			public void onClick(View v) {
				afficherTable("6");                 
			}
		}); 
		b7 = findViewById(R.id.b7);
		b7.setOnClickListener(new Button.OnClickListener() { 
			public void onClick(View v) {
				afficherTable("7");                 
			}
		}); 
		b8 = findViewById(R.id.b8);
		b8.setOnClickListener(new Button.OnClickListener() { 
			public void onClick(View v) {
				afficherTable("8");                 
			}
		}); 
		b9 = findViewById(R.id.b9);
		b9.setOnClickListener(new Button.OnClickListener() { 
			public void onClick(View v) {
				afficherTable("9");                 
			}
		}); 
		b10 = findViewById(R.id.b10);
		b10.setOnClickListener(new Button.OnClickListener() { 
			public void onClick(View v) {
				afficherTable("10");                 
			}
		}); 
		b11 = findViewById(R.id.b11);
		b11.setOnClickListener(new Button.OnClickListener() { 
			public void onClick(View v) {
				afficherTable("11");                 
			}
		}); 
		b12 = findViewById(R.id.b12);
		b12.setOnClickListener(new Button.OnClickListener() { 
			public void onClick(View v) {
				afficherTable("12");                 
			}
		}); 

		im_table_1 = findViewById(R.id.im_table_1) ;
		im_table_2 = findViewById(R.id.im_table_2) ;
		im_table_3 = findViewById(R.id.im_table_3) ;
		im_table_4 = findViewById(R.id.im_table_4) ;
		im_table_5 = findViewById(R.id.im_table_5) ;
		im_table_6 = findViewById(R.id.im_table_6) ;
		im_table_7 = findViewById(R.id.im_table_7) ;
		im_table_8 = findViewById(R.id.im_table_8) ;
		im_table_9 = findViewById(R.id.im_table_9) ;
		im_table_10 = findViewById(R.id.im_table_10) ;
		im_table_11 = findViewById(R.id.im_table_11) ;
		im_table_12 = findViewById(R.id.im_table_12) ;

		// Also counts toward pub(): after this call count_pub is 1, so the second tap on a table
		// button reaches the first threshold of 3.
		afficherTable("2");
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed here, and the references are cleared so load callbacks that
		// arrive later do not keep the ad objects alive.
		mAdView.destroy();
		mAdView= null;
		mInterstitialAd= null;
		mInterstitialAd2= null;
		super.onDestroy(); 
	}

	/**
	 * Same exit path as the menu button. If the ad is shown, the activity only finishes when it is
	 * dismissed or fails to show.
	 */
	public void onBackPressed() {
		if (mInterstitialAd != null) {
			afficherInterstitialAd();
		}
		else {
			Intent i = new Intent(TablesActivity.this, MainActivity.class);
			i.putExtra("pub",1);
			startActivity(i);
			finish();
		}
	}

	/**
	 * Example with n_pub 3: calls 1, 2 and 3 bring count_pub to 3. If mInterstitialAd2 is loaded,
	 * it is shown, the counter resets and the threshold becomes 20. If it is not loaded, a new
	 * load starts, but the counter keeps growing. Every later call retries, and the ad is shown on
	 * the first call after the load completes.
	 */
	private void pub(){
		count_pub +=1;
		if (count_pub >= n_pub){
			if (mInterstitialAd2 != null) {
				n_pub = 20;
				count_pub = 0;
				afficherInterstitialAd2();
			}else {
				chargerInterstitialAd2();
			}
		}
	}

	/**
	 * ta must parse as an integer, or Integer.parseInt throws NumberFormatException. The callers
	 * here pass only "1" to "12". For "7", row 3 reads "7 x 3 = 21".
	 */
	void afficherTable(String ta) {

		// Every button is reset to full opacity first, so only the newly selected table stays
		// dimmed.
		b1.setAlpha( 1.0f);
		b2.setAlpha( 1.0f);
		b3.setAlpha( 1.0f);
		b4.setAlpha( 1.0f);
		b5.setAlpha( 1.0f);
		b6.setAlpha( 1.0f);
		b7.setAlpha( 1.0f);
		b8.setAlpha( 1.0f);
		b9.setAlpha( 1.0f);
		b10.setAlpha( 1.0f);
		b11.setAlpha( 1.0f);
		b12.setAlpha( 1.0f);
		float alpha = 0.5f;
		if (ta.equals("1"))  {b1.setAlpha( alpha);}
		if (ta.equals("2"))  {b2.setAlpha( alpha);}
		if (ta.equals("3"))  {b3.setAlpha( alpha);}
		if (ta.equals("4"))  {b4.setAlpha( alpha);}
		if (ta.equals("5"))  {b5.setAlpha( alpha);}
		if (ta.equals("6"))  {b6.setAlpha( alpha);}
		if (ta.equals("7"))  {b7.setAlpha( alpha);}
		if (ta.equals("8"))  {b8.setAlpha( alpha);}
		if (ta.equals("9"))  {b9.setAlpha( alpha);}
		if (ta.equals("10"))  {b10.setAlpha( alpha);}
		if (ta.equals("11"))  {b11.setAlpha( alpha);}
		if (ta.equals("12"))  {b12.setAlpha( alpha);}

		im_table_1.setText(ta + " x 1 = " + Integer.parseInt(ta)*1);
		im_table_2.setText(ta + " x 2 = " + Integer.parseInt(ta)*2);
		im_table_3.setText(ta + " x 3 = " + Integer.parseInt(ta)*3);
		im_table_4.setText(ta + " x 4 = " + Integer.parseInt(ta)*4);
		im_table_5.setText(ta + " x 5 = " + Integer.parseInt(ta)*5);
		im_table_6.setText(ta + " x 6 = " + Integer.parseInt(ta)*6);
		im_table_7.setText(ta + " x 7 = " + Integer.parseInt(ta)*7);
		im_table_8.setText(ta + " x 8 = " + Integer.parseInt(ta)*8);
		im_table_9.setText(ta + " x 9 = " + Integer.parseInt(ta)*9);
		im_table_10.setText(ta + " x 10 = " + Integer.parseInt(ta)*10);
		im_table_11.setText(ta + " x 11 = " + Integer.parseInt(ta)*11);
		im_table_12.setText(ta + " x 12 = " + Integer.parseInt(ta)*12);

		// Called after the rows are filled, so the new table is already shown behind any
		// full-screen ad.
		pub();
	}

	/**
	 * Loading is asynchronous: mInterstitialAd is filled or cleared later in the callback, not
	 * when this method returns.
	 */
	private void chargerInterstitialAd() {

		try {
			InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
					new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(InterstitialAd interstitialAd) {
					mInterstitialAd = interstitialAd;
				}
				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					mInterstitialAd = null;
				}
			});

		} catch (Exception e) {
		}

	}
	/**
	 * Same as chargerInterstitialAd, but fills mInterstitialAd2. pub() calls it again whenever the
	 * threshold is reached and no ad is loaded.
	 */
	private void chargerInterstitialAd2() {

		try {
			InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
					new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(InterstitialAd interstitialAd) {
					mInterstitialAd2 = interstitialAd;
				}
				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					mInterstitialAd2 = null;
				}
			});

		} catch (Exception e) {
		}

	}

	/**
	 * Used only on exit. The move to MainActivity happens in the dismiss and failure callbacks, so
	 * the screen stays open while the ad is on screen.
	 */
	private void afficherInterstitialAd() {
		try {
			if (mInterstitialAd != null) {
				mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						Intent i = new Intent(TablesActivity.this, MainActivity.class);
						startActivity(i);
						finish();
					}
					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						Intent i = new Intent(TablesActivity.this, MainActivity.class);
						startActivity(i);
						finish();
					}
					@Override
					public void onAdShowedFullScreenContent() {
						// Cleared once the ad is shown so a second Back press during the ad does
						// not try to show it again.
						mInterstitialAd = null;
					}
				});
				mInterstitialAd.show(this);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * The dismiss and failure callbacks are empty, so the user stays on the tables screen after
	 * this ad.
	 */
	private void afficherInterstitialAd2() {
		try {
			if (mInterstitialAd2 != null) {
				mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
					}
					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
					}
					@Override
					public void onAdShowedFullScreenContent() {
						// Clearing it here makes the next threshold in pub() load a fresh ad
						// instead of reusing the one already shown.
						mInterstitialAd2 = null;
					}
				});
				mInterstitialAd2.show(this);
			}
		} catch (Exception e) {
		}
	}

	public void initAds() {
		// The tag and initialize() are applied only while the tag is still unspecified. Once it is
		// set to TRUE, later calls in the same process skip both steps.
		if (MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment() == RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED) {
			MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder()
					.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
					.build());
			MobileAds.initialize(this, new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {
				}
			});
		}
	}
}
