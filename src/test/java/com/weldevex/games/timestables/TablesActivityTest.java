/*
 * Drives the tables screen through clicks and its package-visible fields. The ad stubs deliver
 * loads by posting to the main looper, so whether the looper has run, through setup() or an
 * explicit idle, decides which ads are ready in each check.
 */
package com.weldevex.games.timestables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TablesActivityTest {

	/**
	 * Looks ids up by name, so a loop can build "im_table_k" and "bk".
	 */
	private View view(TablesActivity t, String name) {
		return t.findViewById(t.getResources().getIdentifier(name, "id", t.getPackageName()));
	}

	private void assertTable(TablesActivity t, int n) {
		for (int k = 1; k <= 12; k++) {
			// For n = 7 and k = 3 the row must read "7 x 3 = 21".
			assertEquals(n + " x " + k + " = " + n * k, ((TextView) view(t, "im_table_" + k)).getText().toString());
			// Only the shown table's button is dimmed, and a delta of 0 demands exact alpha
			// values.
			assertEquals(k == n ? 0.5f : 1f, view(t, "b" + k).getAlpha(), 0);
		}
	}

	private void assertMainOpened(TablesActivity t, boolean pub) {
		Intent main = shadowOf(t).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertEquals(pub, main.getIntExtra("pub", 0) == 1);
		assertTrue(t.isFinishing());
	}

	@Test
	public void tableTwoOpensAndATapShowsItsTable() {
		TablesActivity t = Robolectric.buildActivity(TablesActivity.class).setup().get();
		assertTable(t, 2);
		t.b7.performClick();
		assertTable(t, 7);
	}

	@Test
	public void leavingShowsTheExitAdWhenReadyElseOpensMainWithPub() {
		// Created only: the exit ad has not answered yet.
		TablesActivity t = Robolectric.buildActivity(TablesActivity.class).create().get();
		t.menu.performClick();
		assertMainOpened(t, true);

		// After setup the exit ad has loaded, and the stub's show dismisses at once, so no flag is
		// expected.
		t = Robolectric.buildActivity(TablesActivity.class).setup().get();
		t.onBackPressed();
		assertMainOpened(t, false);
	}

	@Test
	public void theSecondTapShowsTheFrequencyAd() {
		TablesActivity t = Robolectric.buildActivity(TablesActivity.class).setup().get();
		t.b3.performClick();
		assertEquals(2, t.count_pub);
		t.b4.performClick();
		// The second change shows the ad, which resets the counter and raises the threshold to 20.
		assertEquals(0, t.count_pub);
		assertEquals(20, t.n_pub);
	}

	@Test
	public void withNoAdReadyAtTheThresholdTheNextChangeAfterALoadShowsOne() {
		TablesActivity t = Robolectric.buildActivity(TablesActivity.class).setup().get();
		for (int i = 0; i < 22; i++) {
			t.b5.performClick();
		}
		// The first ad was shown on the second tap; none has been loaded since.
		assertEquals(20, t.count_pub);
		shadowOf(Looper.getMainLooper()).idle();
		t.b6.performClick();
		assertEquals(0, t.count_pub);
	}

	@Test
	public void adsAreTaggedChildDirectedAndTheBannerLivesWithTheScreen() {
		// The stub keeps the configuration in a static field, so it is reset to unspecified first.
		MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
		ActivityController<TablesActivity> c = Robolectric.buildActivity(TablesActivity.class).setup();
		assertEquals(1, MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment());
		TextView banner = c.get().findViewById(R.id.adView);
		assertEquals("Ad", banner.getText().toString());
		c.destroy();
		assertEquals("", banner.getText().toString());

		// A tag already set to 0 must be left alone, not forced to 1.
		MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTagForChildDirectedTreatment(0).build());
		Robolectric.buildActivity(TablesActivity.class).setup();
		assertEquals(0, MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment());
	}
}
