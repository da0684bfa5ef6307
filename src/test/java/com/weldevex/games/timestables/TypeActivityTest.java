/*
 * Checks the game-type chooser: each button must start its game with the level it was given,
 * defaulting to 1, and then finish. The native ad must stay hidden until it loads, be destroyed
 * with the screen, and be ignored if it arrives after the screen is gone.
 */
package com.weldevex.games.timestables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TypeActivityTest {

	/**
	 * Stops after create(), so the stub's posted ad load waits until the test idles the main
	 * looper.
	 */
	private ActivityController<TypeActivity> chooser(Intent i) {
		return Robolectric.buildActivity(TypeActivity.class, i).create();
	}

	private void assertOpens(int button, Class<?> game, Intent i, int nivo) {
		TypeActivity t = chooser(i).get();
		t.findViewById(button).performClick();
		Intent started = shadowOf(t).getNextStartedActivity();
		assertEquals(game.getName(), started.getComponent().getClassName());
		assertEquals(nivo, started.getIntExtra("nivo", 0));
		assertTrue(t.isFinishing());
	}

	@Test
	public void eachGameTypeOpensWithTheLevel() {
		Intent nivo4 = new Intent().putExtra("nivo", 4);
		assertOpens(R.id.fleche, FlecheActivity.class, nivo4, 4);
		assertOpens(R.id.question, JeuActivity.class, nivo4, 4);
		assertOpens(R.id.puzzle, PuzzleActivity.class, nivo4, 4);
		assertOpens(R.id.puzzle, PuzzleActivity.class, new Intent().putExtra("other", 4), 1);
	}

	@Test
	public void theNativeAdShowsOnceLoadedAndIsDestroyedWithTheScreen() {
		ActivityController<TypeActivity> c = chooser(new Intent().putExtra("nivo", 1));
		TextView template = c.get().findViewById(R.id.my_template);
		assertEquals(View.INVISIBLE, template.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, template.getVisibility());
		assertEquals("Ad", template.getText().toString());
		NativeAd ad = c.get().nativeAd;
		c.destroy();
		// A destroyed stub ad has a null headline, so this checks that the screen destroyed its
		// ad.
		assertNull(ad.getHeadline());

		c = chooser(new Intent().putExtra("nivo", 1));
		template = c.get().findViewById(R.id.my_template);
		c.destroy();
		// The stub loader cannot cancel its post, so the ad still arrives after destroy, and the
		// screen must leave the template untouched.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, template.getVisibility());
		assertEquals("", template.getText().toString());
	}
}
