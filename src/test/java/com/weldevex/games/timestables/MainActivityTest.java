/*
 * Checks the menu's two routes on a screen started as Android starts it: each button must start
 * its activity and finish the menu, and the games button must pass level 1 as "nivo". Robolectric
 * records started intents instead of running them, so each check reads the next one from the
 * shadow.
 */
package com.weldevex.games.timestables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** The screen that Android starts from the manifest's launch intent. */
	static Activity launch() throws Exception {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		// A manifest with no launcher activity gives null here, and the next line then throws.
		Intent i = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
		return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i)
				.setup().get();
	}

	@Test
	public void launcherOpensTheTablesAndTheChooserWithALevel() throws Exception {
		Activity menu = launch();
		menu.findViewById(R.id.tables).performClick();
		assertEquals(TablesActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertTrue(menu.isFinishing());

		// A fresh launch, because the first menu is already finishing.
		menu = launch();
		menu.findViewById(R.id.jeux).performClick();
		Intent type = shadowOf(menu).getNextStartedActivity();
		assertEquals(TypeActivity.class.getName(), type.getComponent().getClassName());
		assertEquals(1, type.getIntExtra("nivo", 0));
		assertTrue(menu.isFinishing());
	}
}
