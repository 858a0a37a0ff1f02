/*
 * Plays a YouTube video that is passed in the intent, below a toolbar that uses the passed title
 * and color. onCreate reports the screen to tracking first, then reads the Video extra and
 * registers a player listener. Once the player is ready, the listener takes the YouTube id from
 * the video's URL and starts the video. The player view observes the activity lifecycle so it
 * follows the screen's lifecycle events.
 */
package com.garsalio.balancebenefits.activities.common

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.garsalio.balancebenefits.databinding.ActivityVideoViewerBinding
import com.garsalio.balancebenefits.models.Video
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UriUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

class VideoViewerActivity : AppCompatActivity() {

    companion object {

        const val EXTRA_VIDEO = "extra_video"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_ORIGIN_SCREEN = "extra_origin_screen"
        const val EXTRA_COLOR_RES_ID = "extra_color_res_id"

    }

    private lateinit var binding: ActivityVideoViewerBinding

    private var video: Video? = null
    private var originScreen: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoViewerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        trackScreen()

        // The video must be set before the player calls onReady; a missing extra, or a URL with no
        // YouTube id, makes the !! there throw.
        video = intent.getSerializableExtra(EXTRA_VIDEO) as Video?
        setupPlayer()

        // The color extra falls back to 0 when it is absent.
        val colorResId = intent.getIntExtra(EXTRA_COLOR_RES_ID, 0)

        setToolbar(intent.getStringExtra(EXTRA_TITLE), colorResId)
    }

    private fun setupPlayer() {
        // Adding the player view as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        lifecycle.addObserver(binding.youtubePlayerView)

        val listener: YouTubePlayerListener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                val videoId = UriUtils.getYoutubeId(video!!.url)
                // The second argument is the start time in seconds, so playback begins at the
                // start of the video.
                youTubePlayer.loadVideo(videoId!!, 0f)
            }
        }
        binding.youtubePlayerView.addYouTubePlayerListener(listener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setToolbar(title: String?, colorResId: Int) {

        binding.toolbar.title = title
        binding.toolbar.setBackgroundColor(colorResId)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }


    private fun trackScreen() {

        originScreen = intent.extras?.getString(EXTRA_ORIGIN_SCREEN)

        // Only the PromotionalOverview origin is tracked, under the name "PromotionalVideo"; any
        // other origin, or no origin, sends nothing.
        if(originScreen=="PromotionalOverview") {

            var screenName = "PromotionalVideo"
            GlobalTracker.instance.trackScreen(this, screenName, null)
        }
    }
}
