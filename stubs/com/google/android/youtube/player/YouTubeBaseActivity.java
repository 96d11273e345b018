// Stand-in for the YouTube Android Player API's YouTubeBaseActivity; not the real library.
package com.google.android.youtube.player;

import android.app.Activity;

/** The activity type that hosts a YouTubePlayerView. */
public class YouTubeBaseActivity extends Activity {
}
