// Stand-in for the YouTube Android Player API's YouTubePlayer; not the real library. Plays nothing.
package com.google.android.youtube.player;

/** Records the dev key it was initialized with and the video ids it was asked to cue and load. */
public class YouTubePlayer {

    private final String devKey;
    private String cuedVideoId;
    private String loadedVideoId;

    YouTubePlayer(String devKey) {
        this.devKey = devKey;
    }

    public void cueVideo(String videoId) {
        cuedVideoId = videoId;
    }

    public void loadVideo(String videoId) {
        loadedVideoId = videoId;
    }

    public String getDevKey() {
        return devKey;
    }

    public String getCuedVideoId() {
        return cuedVideoId;
    }

    public String getLoadedVideoId() {
        return loadedVideoId;
    }

    /** What hands out players; a YouTubePlayerView is one. */
    public interface Provider {

        void initialize(String developerKey, OnInitializedListener listener);
    }

    public interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
