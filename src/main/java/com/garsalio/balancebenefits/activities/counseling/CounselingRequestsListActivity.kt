/*
 * Shows the user's counseling requests as a list, loaded from the API when the screen is created
 * and loaded again whenever a NewCounselingRequestEvent is posted on the default EventBus.
 * onCreate sets things up in a fixed order: layout binding, screen tracking, bus registration,
 * toolbar, list and empty-state button, and then the first fetch. Each fetch result shows the
 * list, an empty placeholder or an error dialog. A network error dialog offers a retry. Tapping a
 * row opens the details screen. The menu action and the empty-state button both open the create
 * screen.
 */
package com.garsalio.balancebenefits.activities.counseling

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.adapters.counseling_requests.CounselingRequestsAdapter
import com.garsalio.balancebenefits.databinding.ActivityCounselingRequestsListBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.extensions.applyTintThemeColor
import com.garsalio.balancebenefits.models.EAPRequest
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.events.NewCounselingRequestEvent
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CounselingRequestsListActivity : BaseAppCompatActivity(), CounselingRequestsAdapter.ItemCallback {

    companion object {
        private const val TAG = "CounselingActivity"
    }

    private lateinit var binding: ActivityCounselingRequestsListBinding
    /**
     * Stays null until initRecyclerView creates it, and that null check keeps it from being
     * created twice.
     */
    var adapter: CounselingRequestsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCounselingRequestsListBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        GlobalTracker.getInstance().trackScreen(this, "CounselingRequests", menuType?.id)

        // The matching unregister in onDestroy limits delivery to refresh() to the lifetime of
        // this activity.
        EventBus.getDefault().register(this)

        setToolbar()
        initRecyclerView()
        configFields()
        // This must come after initRecyclerView, because the success callback dereferences adapter
        // with !!.
        requestRequests()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_counseling_requests, menu)

        menu.findItem(R.id.action_create_request)
                .setOnMenuItemClickListener {
                    startActivity(Intent(this, CounselingCreateRequestActivity::class.java))
                    // Returning false does not consume the click, so normal menu handling still
                    // runs after the create screen is started.
                    false
                }

        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.counseling)
        binding.toolbar.setBackgroundColor(MainMenu.Type.COUNSELING.color)

        binding.toolbar.setTitleTextColor(getResources().getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun initRecyclerView() {
        // This guard makes the divider and adapter setup run once. Without it, a second call would
        // add a second divider decoration.
        if (adapter == null) {
            binding.requestsRecyclerView.addItemDecoration(DividerItemDecoration(binding.requestsRecyclerView.context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(this@CounselingRequestsListActivity, R.drawable.horizontal_divider_orange)!!)
            })
            binding.requestsRecyclerView.layoutManager = LinearLayoutManager(this)
            adapter = CounselingRequestsAdapter(this, this)
            // Since this block adds the only decoration, index 0 in the tint step below refers to
            // the divider added above.
            binding.requestsRecyclerView.adapter = adapter

            (binding.requestsRecyclerView.getItemDecorationAt(0) as DividerItemDecoration).drawable!!.applyTintThemeColor()
        }
    }

    private fun configFields() {
        binding.requestsEmptyButton.applyThemeBackgroundColor()

        binding.requestsEmptyButton.setOnClickListener {
            startActivity(Intent(this, CounselingCreateRequestActivity::class.java))
        }
    }

    private fun requestRequests() {
        // Each of the three callbacks hides the loader before doing anything else.
        showLoader()

        ApiHandler.getInstance().getMyEAPRequests(object : ApiHandler.APICallback<List<EAPRequest>> {
            override fun onSuccess(requests: List<EAPRequest>?) {
                hideLoader()

                // Null and empty are handled differently. Null shows an error dialog and leaves
                // the list and placeholder visibility as they were. An empty list shows the
                // placeholder instead.
                if (requests == null) {
                    UIUtils.showInfoDialog(this@CounselingRequestsListActivity,
                            getString(R.string.error),
                            getString(R.string.error_retrieving_data),
                            getString(android.R.string.ok), null)
                } else if (requests.isEmpty()) {
                    binding.requestsEmptyPlaceholderView.visibility = View.VISIBLE
                    binding.requestsRecyclerView.visibility = View.GONE
                } else {
                    binding.requestsEmptyPlaceholderView.visibility = View.GONE
                    binding.requestsRecyclerView.visibility = View.VISIBLE
                    // The adapter is non-null here because onCreate built it before the first
                    // fetch.
                    adapter!!.setRequests(requests)
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()

                UIUtils.showInfoDialog(this@CounselingRequestsListActivity,
                        getString(R.string.error),
                        getString(R.string.error_retrieving_data),
                        getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()

                // A retry calls requestRequests again, which shows the loader again. onFailure, by
                // contrast, offers no retry.
                UIUtils.showNoNetworkDialog(this@CounselingRequestsListActivity) { _, _ ->
                    requestRequests()
                }
            }
        })
    }

    /**
     * The adapter calls this through ItemCallback when a row is tapped.
     */
    override fun onRequestClicked(request: EAPRequest) {
        val intent = Intent(this, CounselingRequestDetailsActivity::class.java)
        intent.putExtra("extra_request_id", request.id!!)
        intent.putExtra("extra_request_is_completed", request.isCompleted)
        intent.putExtra("extra_request_read_status", request.readStatus)

        startActivity(intent)
    }

    /**
     * With EventBus's default thread mode, this handler runs on the thread that posted the event.
     * It reloads the whole list, whatever the event contains.
     */
    @Subscribe
    fun refresh(event: NewCounselingRequestEvent?) {
        requestRequests()
    }

}
