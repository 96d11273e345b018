/*
 * Shows a YouTube player for a video chosen by the launching intent. onCreate starts player
 * initialization with a developer key read from Firebase Remote Config, stores the intent's URLs
 * in fields and logs the screen to analytics. The player callbacks later read those fields. A
 * successful, non-restored initialization keeps the player, hides the progress bar and plays the
 * direct video URL if one was passed, otherwise the streaming model's embed URL. Failures show the
 * library's recovery dialog or a toast, and the close icon leaves through back navigation.
 */
package com.pelrorex.europeancricket.ui.videoDetailsSection.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoFeedsSourceCustomItemModel.VideoStreamingSourceMatchCustomItemModel
import com.pelrorex.europeancricket.utils.FireBaseAnalyticsUtility
import com.pelrorex.europeancricket.utils.showToastMessage
import com.pelrorex.europeancricket.utils.splitUrlAndGetYouTubeVideoUrl

class VideoDetailsActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener, View.OnClickListener {

    private var videoUrl: String? = null
    private var fixturesVideoUrl: String? = null
    private var urlModified: String? = null
    private var youTubePlayer: YouTubePlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_details)

        // The player initializes with whatever string Remote Config holds for this key, so the key
        // must be present in the fetched config.
        val devKey = FirebaseRemoteConfig.getInstance().getString("android_youtube_dev_key")
        findViewById<YouTubePlayerView>(R.id.youtube_video_player_view)?.initialize(devKey, this)

        val bundle = intent?.extras
        val videoFragmentScreenHeaderTitle = bundle?.getString("videosTitleText")
        val liveStreamingDataObject = bundle?.getParcelable<VideoStreamingSourceMatchCustomItemModel?>("liveStreamingDataObjectKey")
        // Falls back to an empty string, so fixturesVideoUrl is never null after this line and the
        // fallback branch in onInitializationSuccess is reached whenever videoUrl is null.
        fixturesVideoUrl = liveStreamingDataObject?.url ?: ""
        urlModified = fixturesVideoUrl?.substringAfter("embed/")
        videoUrl = bundle?.getString("videosUrlText")

        findViewById<ImageView>(R.id.iv_close_screen_icon)?.setOnClickListener(this)

        if (videoFragmentScreenHeaderTitle != null)
            FireBaseAnalyticsUtility.setCurrentScreenLogCapture(this, "Videos Details - ${videoFragmentScreenHeaderTitle}")

        if (liveStreamingDataObject != null) {
            FireBaseAnalyticsUtility.setCurrentScreenLogCapture(this, "Youtube Streaming - ${liveStreamingDataObject.matchId}")
        }

    }

    /** YouTube Player Methods */
    override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean) {
        // When the player restored its own state it is left as it was, so no video is queued
        // again.
        if (!wasRestored) {
            try {
                youTubePlayer = player

                findViewById<ProgressBar>(R.id.video_details_progress_bar)?.visibility = View.GONE

                if (videoUrl != null) {
                    // The direct URL takes priority; cueVideo prepares the video and loadVideo
                    // then starts playing it.
                    youTubePlayer?.cueVideo(splitUrlAndGetYouTubeVideoUrl(videoUrl ?: ""))
                    youTubePlayer?.loadVideo(splitUrlAndGetYouTubeVideoUrl(videoUrl ?: ""))
                } else if (fixturesVideoUrl != null) {
                    youTubePlayer?.cueVideo(splitUrlAndGetYouTubeVideoUrl(urlModified ?: ""))
                    youTubePlayer?.loadVideo(splitUrlAndGetYouTubeVideoUrl(urlModified ?: ""))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, errorReason: YouTubeInitializationResult?) {
        // Recoverable errors open the library's own dialog with request code 1; any other error is
        // reported in a toast.
        if (errorReason?.isUserRecoverableError!!) {
            errorReason.getErrorDialog(this, 1).show()
        } else {
            val errorMessage = String.format("There was an error initializing the YouTubePlayer", errorReason.toString())
            showToastMessage(this, errorMessage)
        }
    }

    /** View OnClick Methods for Close Screen **/
    override fun onClick(view: View?) {
        when (view?.id) {
            // Closing goes through onBackPressed, so it follows the normal back behaviour of this
            // activity.
            R.id.iv_close_screen_icon -> onBackPressed()
        }
    }

}
