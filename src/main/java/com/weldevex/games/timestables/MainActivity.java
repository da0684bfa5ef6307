/*
 * Serves as the menu: each of its two buttons starts one screen and then finishes this activity,
 * so the menu leaves the back stack and is reached again only by being started anew. The games
 * button always sends level 1 under the key "nivo".
 */
package com.weldevex.games.timestables;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The launcher, and the menu that TablesActivity returns to: it opens the tables screen, and the
 * game-type chooser with the level "nivo".
 */
public class MainActivity extends Activity {

	Button tables, jeux;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		tables = findViewById(R.id.tables);
		tables.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, TablesActivity.class));
				finish();
			}
		});
		jeux = findViewById(R.id.jeux);
		jeux.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, TypeActivity.class);
				i.putExtra("nivo", 1);
				startActivity(i);
				finish();
			}
		});
	}
}
