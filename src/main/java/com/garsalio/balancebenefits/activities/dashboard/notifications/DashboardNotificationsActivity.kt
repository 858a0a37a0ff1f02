/*
 * Shows the dashboard notification list and opens a matching screen when an entry is selected.
 * onCreate sets up the view binding, toolbar and RecyclerView, then sends the list request and the
 * mark-as-read call one after the other without waiting for either. A non-empty result goes to the
 * adapter, sets the session's notification count to zero and posts
 * DashboardNotificationsUpdateEvent(0) on the default EventBus. An empty or missing result shows
 * the placeholder instead. The activity passes itself to the adapter as its ItemCallback, and
 * onItemSelected picks the destination from the notification's type and whether its value is
 * positive.
 */
package com.garsalio.balancebenefits.activities.dashboard.notifications

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.benefit_notifications.BenefitNotificationsActivity
import com.garsalio.balancebenefits.activities.calendar.CorporateCalendarActivity
import com.garsalio.balancebenefits.activities.counseling.CounselingActivity
import com.garsalio.balancebenefits.activities.counseling.CounselingRequestDetailsActivity
import com.garsalio.balancebenefits.activities.health_advocacy.HealthAdvocacyActivity
import com.garsalio.balancebenefits.activities.health_advocacy.HealthAdvocacyRequestDetailsActivity
import com.garsalio.balancebenefits.activities.virtual_concierge.VirtualConciergeActivity
import com.garsalio.balancebenefits.activities.virtual_concierge.VirtualConciergeRequestDetailsActivity
import com.garsalio.balancebenefits.activities.wellness.WellnessActivity
import com.garsalio.balancebenefits.activities.wellness.WellnessRequestDetailsActivity
import com.garsalio.balancebenefits.adapters.dashboard.DashboardNotificationsAdapter
import com.garsalio.balancebenefits.databinding.ActivityDashboardNotificationsBinding
import com.garsalio.balancebenefits.models.DashboardNotification
import com.garsalio.balancebenefits.models.HealthAdvocacyRequest
import com.garsalio.balancebenefits.models.VirtualConciergeRequest
import com.garsalio.balancebenefits.models.WellnessRequest
import com.garsalio.balancebenefits.models.events.DashboardNotificationsUpdateEvent
import com.garsalio.balancebenefits.models.responses.GetDashboardNotificationsResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.UIUtils
import org.greenrobot.eventbus.EventBus

class DashboardNotificationsActivity : BaseAppCompatActivity(), DashboardNotificationsAdapter.ItemCallback {
    // Attributes
    private lateinit var binding: ActivityDashboardNotificationsBinding
    /**
     * Built when the field is initialised, before onCreate, with this activity as its
     * ItemCallback, so the adapter already exists when configureRecyclerView attaches it.
     */
    private val adapter = DashboardNotificationsAdapter(this)

    // Life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setToolbar and configureRecyclerView run, because
        // both read it and a lateinit read before assignment throws.
        binding = ActivityDashboardNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        configureRecyclerView()
        // Both network calls start here. Mark-as-read takes no callback, so its result is never
        // seen, and it does not wait for the list to load.
        requestNotifications()
        markNotificationsAsRead()
    }

    /**
     * Makes the toolbar's Up arrow, enabled in setToolbar, act like Back; returning true marks the
     * event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // Private
    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.notifications)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        // Enabling home-as-up is what shows the arrow that onSupportNavigateUp responds to.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun configureRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    /**
     * Sets the list to GONE rather than INVISIBLE, so the placeholder takes the list's place in
     * the layout.
     */
    private fun showEmptyPlaceholder() {
        binding.emptyPlaceholderTextView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    // Networking
    fun markNotificationsAsRead() {
        ApiHandler.getInstance().markDashboardNotificationsAsRead()
    }

    fun requestNotifications() {
        // Each of the three callbacks below calls hideLoader first, so the loader is cleared
        // whatever the outcome.
        showLoader()
        ApiHandler.getInstance()
            .getDashboardNotifications(object : ApiHandler.APICallback<GetDashboardNotificationsResponse?> {
                override fun onSuccess(response: GetDashboardNotificationsResponse?) {
                    hideLoader()
                    val notifications = response?.data?.notifications
                    // The "== true" comparison sends a null response, null data, a null list and
                    // an empty list to the placeholder branch alike.
                    if (notifications?.isNotEmpty() == true) {
                        adapter.updateData(notifications)

                        // Emit
                        MyApplication.getSession()?.dashboardInfo?.notificationsCount = 0
                        EventBus.getDefault().post(DashboardNotificationsUpdateEvent(0))
                    } else {
                        showEmptyPlaceholder()
                    }
                }

                override fun onFailure(errorCode: Int, errorDescription: String?) {
                    hideLoader()
                    // The dialog uses fixed strings only, so errorCode and errorDescription are
                    // not shown to the user.
                    UIUtils.showInfoDialog(
                        this@DashboardNotificationsActivity,
                        getString(R.string.error),
                        getString(R.string.dashboard_notifications_request_error),
                        getString(android.R.string.ok),
                        null
                    )
                }

                override fun onNetworkError() {
                    hideLoader()
                    // Retry calls requestNotifications again, which shows the loader again. The
                    // dialog and which arguments are not used.
                    UIUtils.showNoNetworkDialog(this@DashboardNotificationsActivity) { dialog, which -> requestNotifications() }
                }
            })
    }

    // Item callback
    override fun onItemSelected(notification: DashboardNotification?) {
        // A null notification or a null type returns here, which lets the when below use the type
        // safely.
        if (notification?.type == null) {
            return
        }
        // A null value becomes 0, so it takes the overview-screen branch. For example, an EAP
        // notification with value 42 opens the details screen for request 42, while value 0 or
        // null opens CounselingActivity.
        val value = notification.value ?: 0
        // Types not listed fall into the empty else branch, so selecting them does nothing.
        when (notification.type) {
            DashboardNotification.DashboardNotificationType.BENEFIT_NOTIFICATIONS -> {
                val intent = Intent(this, BenefitNotificationsActivity::class.java).apply {
                    // Every overview screen opened from this method gets this flag set to true.
                    // The detail screens do not get it.
                    putExtra("extra_hide_action_bar_menu_icon", true)
                }
                startActivity(intent)
            }
            DashboardNotification.DashboardNotificationType.CORPORATE_CALENDAR -> {
                val intent = Intent(this, CorporateCalendarActivity::class.java).apply {
                    putExtra("extra_hide_action_bar_menu_icon", true)
                }
                startActivity(intent)
            }
            DashboardNotification.DashboardNotificationType.EAP -> {
                val intent: Intent
                // Unlike the HA, WELLNESS and VC branches, EAP passes the raw id and two false
                // flags instead of a request object.
                if (value > 0) {
                    intent = Intent(this, CounselingRequestDetailsActivity::class.java).apply {
                        putExtra("extra_request_id", value)
                        putExtra("extra_request_is_completed", false)
                        putExtra("extra_request_read_status", false)
                    }
                } else {
                    intent = Intent(this, CounselingActivity::class.java).apply {
                        putExtra("extra_hide_action_bar_menu_icon", true)
                    }
                }
                startActivity(intent)
            }
            DashboardNotification.DashboardNotificationType.HA -> {
                val intent: Intent
                if (value > 0) {
                    intent = Intent(this, HealthAdvocacyRequestDetailsActivity::class.java).apply {
                        // HA, WELLNESS and VC each wrap the id in their own request model under
                        // the same "extra_request" key.
                        putExtra("extra_request", HealthAdvocacyRequest(value))
                    }
                } else {
                    intent = Intent(this, HealthAdvocacyActivity::class.java).apply {
                        putExtra("extra_hide_action_bar_menu_icon", true)
                    }
                }
                startActivity(intent)
            }
            DashboardNotification.DashboardNotificationType.WELLNESS -> {
                val intent: Intent
                if (value > 0) {
                    intent = Intent(this, WellnessRequestDetailsActivity::class.java).apply {
                        putExtra("extra_request", WellnessRequest(value))
                    }
                } else {
                    intent = Intent(this, WellnessActivity::class.java).apply {
                        putExtra("extra_hide_action_bar_menu_icon", true)
                    }
                }
                startActivity(intent)
            }
            DashboardNotification.DashboardNotificationType.VC -> {
                val intent: Intent
                if (value > 0) {
                    intent = Intent(this, VirtualConciergeRequestDetailsActivity::class.java).apply {
                        putExtra("extra_request", VirtualConciergeRequest(value))
                    }
                } else {
                    intent = Intent(this, VirtualConciergeActivity::class.java).apply {
                        putExtra("extra_hide_action_bar_menu_icon", true)
                    }
                }
                startActivity(intent)
            }
            else -> {
            }
        }
    }
}
