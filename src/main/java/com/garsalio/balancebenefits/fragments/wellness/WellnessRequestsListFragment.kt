/*
 * Shows a wellness screen with a vertical, divided list of requests and three buttons that open
 * the wellness request form, the coaching call form or an external tools-and-trackers URL. The
 * host pushes data in through setRequests, which may run before or after the list is set up
 * because initRecyclerView is guarded and is called from both places. The fragment acts as the
 * adapter's ItemCallback and relays each item event to the callback registered with
 * setItemCallback, or drops it if none is set.
 */
package com.garsalio.balancebenefits.fragments.wellness

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.wellness.CreateCoachingRequestActivity
import com.garsalio.balancebenefits.activities.wellness.CreateWellnessRequestActivity
import com.garsalio.balancebenefits.adapters.RequestsAdapter
import com.garsalio.balancebenefits.databinding.FragmentWellnessRequestsListBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.extensions.applyTintThemeColor
import com.garsalio.balancebenefits.models.Request
import java.util.ArrayList

class WellnessRequestsListFragment : Fragment(), RequestsAdapter.ItemCallback {

    companion object {
        private const val TAG = "BenefitsGridViewFragment"
    }

    // Data variables
    var adapter: RequestsAdapter? = null
    /**
     * Passed to the adapter when it is created, so an adapter built after setRequests starts with
     * the latest list.
     */
    var requestsData: ArrayList<Request> = ArrayList()
    /**
     * Receives every adapter event this fragment relays; while it is null those events are
     * ignored.
     */
    var callback: RequestsAdapter.ItemCallback? = null

    // UI variables
    private lateinit var binding: FragmentWellnessRequestsListBinding

    // Base
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Init variables
        binding = FragmentWellnessRequestsListBinding.inflate(LayoutInflater.from(context))

        // Init recyclerView
        initRecyclerView()

        // Final configurations
        adaptToSmallScreens()
        // Must run after initRecyclerView, since setTheme reads item decoration index 0, which is
        // the divider added there.
        setTheme()
        // Shown only when the session token says true; a null session or token info hides the
        // section.
        binding.toolsAndTrackersView.visibility = if (MyApplication.session?.tokenInfo?.showWellnessToolsAndTrackers == true) View.VISIBLE else View.GONE

        return binding.root
    }


    private fun initRecyclerView() {
        context?.let { ctx ->
            if (binding.requestsRecyclerView.adapter == null) {
                val dividerItemDecoration = DividerItemDecoration(binding.requestsRecyclerView.context, LinearLayoutManager.VERTICAL)
                ContextCompat.getDrawable(ctx, R.drawable.horizontal_divider_orange)?.let { dividerItemDecoration.setDrawable(it) }
                binding.requestsRecyclerView.addItemDecoration(dividerItemDecoration)
                binding.requestsRecyclerView.layoutManager = LinearLayoutManager(activity)
                adapter = RequestsAdapter(ctx, requestsData, this)
                binding.requestsRecyclerView.adapter = adapter
                binding.requestsRecyclerView.isNestedScrollingEnabled = false
            }
        }
    }


    private fun setTheme() {
        binding.submitRequestButton.applyThemeBackgroundColor()
        binding.requestCoachingCallButton.applyThemeBackgroundColor()
        binding.toolsAndTrackersButton.applyThemeBackgroundColor()

        (binding.requestsRecyclerView.getItemDecorationAt(0) as DividerItemDecoration).drawable?.applyTintThemeColor()

        binding.toolsAndTrackersButton.setOnClickListener {
            try {
                // Does nothing if the session, token info or URL is null; any exception from
                // parsing or starting the viewer is swallowed, so the tap simply has no effect.
                MyApplication.session?.tokenInfo?.wellnessToolsAndTrackersUrl?.let { url ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
            catch (_: Exception) {
            }
        }

        binding.requestCoachingCallButton.setOnClickListener {
            startActivity(Intent(activity, CreateCoachingRequestActivity::class.java))
        }

        binding.submitRequestButton.setOnClickListener {
            startActivity(Intent(activity, CreateWellnessRequestActivity::class.java))
        }
    }


    private fun adaptToSmallScreens() {
        // letterSpacing is measured in ems, so 0.25 adds a quarter of the text size between
        // characters.
        val newSpacing = 0.25F
        binding.submitRequestButton.letterSpacing = newSpacing
        binding.requestCoachingCallButton.letterSpacing = newSpacing
        binding.toolsAndTrackersButton.letterSpacing = newSpacing
    }


    // Public methods
    fun setRequests(requests: ArrayList<Request>) {
        // Stores the list for an adapter created later; an existing adapter gets it through its
        // own setRequests below.
        requestsData = requests
        initRecyclerView()
        adapter?.setRequests(requests)
    }


    fun setItemCallback(callback: RequestsAdapter.ItemCallback?) { this.callback = callback }



    // Callbacks
    override fun onCreateNewRequestClicked() {
        // Relays the adapter event unchanged to the registered callback.
        callback?.onCreateNewRequestClicked()
    }


    override fun onAttachmentClicked(attachmentId: Int) {
        callback?.onAttachmentClicked(attachmentId)
    }


    override fun onRequestClicked(request: Request) {
        callback?.onRequestClicked(request)
    }
}
