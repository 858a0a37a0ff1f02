/*
 * Lists the mindfulness training videos. onCreate builds the toolbar, sets up a vertical list with
 * dividers backed by a GenericVideosAdapter that reports taps to this activity, and then requests
 * the videos from the API. A non-empty list is shown, while a null or empty list or an API failure
 * shows the empty placeholder instead. A network error shows a dialog whose button repeats the
 * request. Tapping a video opens VideoViewerActivity with the video, its title and the section
 * colour as extras.
 */
package com.garsalio.balancebenefits.activities.mindfulness_training

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.common.VideoViewerActivity
import com.garsalio.balancebenefits.adapters.GenericVideosAdapter
import com.garsalio.balancebenefits.databinding.ActivityMindfulnessTrainingVideosListBinding
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.Video
import com.garsalio.balancebenefits.models.responses.MindfulnessTrainingVideosResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.UIUtils

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.io.Serializable

class MindfulnessTrainingVideosActivity : BaseAppCompatActivity(),
        GenericVideosAdapter.ItemCallback {

    /**
     * Defaults to the mindfulness section; onVideoClicked force-unwraps menuType, so it must be
     * non-null whenever a video can be tapped.
     */
    private var type: MainMenu.Type? = MainMenu.Type.MINDFULNESS_TRAINING
    private lateinit var binding: ActivityMindfulnessTrainingVideosListBinding
    /**
     * Created in initRecyclerView; the API callback reaches it through a safe call.
     */
    var adapter: GenericVideosAdapter? = null

    override var menuType: MainMenu.Type?
        get() {
            return type
        }
        set(menuType) {
            this.type = menuType
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMindfulnessTrainingVideosListBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setToolbar()
        // The list and adapter exist before the request starts, so the success callback always has
        // an adapter to fill.
        initRecyclerView()
        requestMindfulnessTraining()
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.mindfulness_training_videos)
        menuType?.let { binding.toolbar.setBackgroundColor(it.color) }
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun initRecyclerView() {
        val dividerItemDecoration = DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL)
        // Sets the custom divider only if the drawable resolves; otherwise the decoration keeps
        // its default divider.
        ContextCompat.getDrawable(this, R.drawable.horizontal_divider_french_gray)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Passes this activity as the item callback, so row taps arrive in onVideoClicked.
        adapter = GenericVideosAdapter(this)
        binding.recyclerView.adapter = adapter
    }

    private fun requestMindfulnessTraining() {
        showLoader()
        ApiHandler.getInstance().getMindfulnessTrainingVideos(object : ApiHandler.APICallback<MindfulnessTrainingVideosResponse> {
            override fun onSuccess(response: MindfulnessTrainingVideosResponse) {
                hideLoader()

                val videos = response.videos
                if (videos != null) {
                    // An empty list is still handed to the adapter; only a null list skips the
                    // adapter call.
                    adapter?.setVideos(videos)
                    if (videos.isEmpty()) {
                        showEmptyView()
                    } else {
                        showList()
                    }
                } else {
                    // A null list is handled the same way as an empty one: the placeholder is
                    // shown.
                    showEmptyView()
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                UIUtils.showInfoDialog(this@MindfulnessTrainingVideosActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
                // After the error dialog the placeholder replaces the list; a network error
                // changes no visibility and leaves the screen as it is until a retry succeeds.
                showEmptyView()
            }

            override fun onNetworkError() {
                hideLoader()
                // Retrying calls this method again, which shows the loader and sends a new
                // request.
                UIUtils.showNoNetworkDialog(this@MindfulnessTrainingVideosActivity, DialogInterface.OnClickListener { dialogInterface: DialogInterface?, i: Int ->
                    requestMindfulnessTraining()
                })
            }
        })
    }

    /**
     * The two visibility helpers do the opposite of each other, so exactly one of the placeholder
     * and the list is visible after either call.
     */
    private fun showEmptyView() {
        binding.emptyPlaceholderView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun showList() {
        binding.emptyPlaceholderView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onVideoClicked(video: Video) {
        val intent = Intent(this@MindfulnessTrainingVideosActivity, VideoViewerActivity::class.java)
        // Cast to Serializable so the Serializable overload of putExtra is chosen for the video.
        intent.putExtra("extra_video", video as Serializable)
        intent.putExtra("extra_title", video.title)
        // Passes the section colour so the viewer can tint itself to match; this relies on
        // menuType being non-null.
        intent.putExtra("extra_color_res_id", menuType!!.color)
        intent.putExtra("extra_origin_screen", "PromotionalOverview")
        startActivity(intent)
    }

    companion object {
        private const val TAG = "MindfulnessTrainingVideosActivity"
    }
}
