/*
 * Launches the app from the manifest's launch intent and walks its first screen's views depth
 * first from the decor view. It prints the text of every TextView, Buttons included, to the test
 * output, and asserts nothing, so it fails only if launching does.
 */
package com.weldevex.games.timestables;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android does, from the manifest's launch intent, and prints the texts that its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Activity activity = MainActivityTest.launch();
		System.out.println(activity.getClass().getSimpleName() + " shows:");
		print(activity.getWindow().getDecorView());
	}

	private void print(View v) {
		if (v instanceof TextView) {
			System.out.println("  " + ((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
