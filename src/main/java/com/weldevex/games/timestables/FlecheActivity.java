package com.weldevex.games.timestables;

import android.app.Activity;

// Stand-in: this game screen lies outside this part of the program; it opens with the "nivo" it is given and nothing more.
public class FlecheActivity extends Activity {
}
