package com.zalrator.game.example;

import android.app.Activity;

/** The game's own main activity, the host's part: FirstActivity's "mainClass" names it. */
public class GameActivity extends Activity {
}
