/*
 * Loads the user's benefit notifications from the API and shows one BenefitNotificationView per
 * notification in a list container. It also reacts to taps on those rows. onCreate sets up the
 * screen and calls requestNotifications. When that call succeeds with a non-empty list, it builds
 * the rows and, if the session reports unread notifications, asks the server for an updated unread
 * count. That count is written back into the session, and a NotificationsUpdateEvent is posted on
 * the default EventBus. Row callbacks open the PDF reader or the benefit details screen, or
 * acknowledge a notification and re-render its row by index.
 */
package com.garsalio.balancebenefits.activities.benefit_notifications

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.common.BenefitDetailsActivity
import com.garsalio.balancebenefits.activities.common.PDFReaderActivity
import com.garsalio.balancebenefits.databinding.ActivityBenefitNotificationsBinding
import com.garsalio.balancebenefits.models.Attachment
import com.garsalio.balancebenefits.models.Benefit
import com.garsalio.balancebenefits.models.BenefitNotification
import com.garsalio.balancebenefits.models.BenefitNotificationAttachment
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.events.NotificationsUpdateEvent
import com.garsalio.balancebenefits.models.responses.BenefitNotificationsResponse
import com.garsalio.balancebenefits.models.responses.UpdateUnreadNotificationCountResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.widgets.BenefitNotificationView
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

class BenefitNotificationsActivity : BaseAppCompatActivity(), BenefitNotificationView.ItemCallback {

    private lateinit var binding : ActivityBenefitNotificationsBinding
    /**
     * Rows are appended in the same order as the notifications they show, so a position handed
     * back by a row indexes its own view here; nothing ever removes entries.
     */
    var benefitNotificationsView = ArrayList<BenefitNotificationView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBenefitNotificationsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // menuType must be assigned before tracking and setToolbar, which both read it; the row
        // callbacks later dereference it with !!.
        this.menuType = MainMenu.Type.BENEFIT_NOTIFICATIONS
        GlobalTracker.getInstance().trackScreen(this, "BenefitNotifications", this.menuType?.id)
        setToolbar()
        requestNotifications()
    }

    private fun setToolbar() {
        binding.toolbar.setTitle(R.string.benefit_notifications)
        menuType?.color?.let {
            binding.toolbar.setBackgroundColor(it)
        }
        binding.toolbar.setTitleTextColor(resources.getColor(
            android.R.color.white
        ))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(
            R.drawable.nav_bar_menu_icon
        ))
    }

    /**
     * Each view receives its index i, which it later passes back to onAckButtonClicked. Each view
     * is kept in benefitNotificationsView and also added to the layout.
     */
    private fun setNotificationsList(benefitNotifications: List<BenefitNotification>) {
        for (i in benefitNotifications.indices) {
            val notificationView = BenefitNotificationView(this)
            notificationView.setCallback(this)
            notificationView.setBenefitNotification(i, benefitNotifications[i])
            benefitNotificationsView.add(notificationView)
            binding.notificationsList.addView(notificationView)
        }
    }

    private fun requestNotifications() {
        showLoader()
        ApiHandler.getInstance().getAllBenefitNotifications(object :
            ApiHandler.APICallback<BenefitNotificationsResponse> {
            override fun onSuccess(response: BenefitNotificationsResponse) {
                val notifications = response.notifications
                // A null list counts as an error, while an empty list counts as a valid answer
                // with nothing to show.
                if (notifications != null) {
                    if (notifications.size > 0) {
                        setNotificationsList(notifications)
                        // Runs only after the rows exist, and only on a non-empty result.
                        checkUnreadNotifications()
                        showContent()
                    } else {
                        // Both the list and the placeholder end up visible here, with the list
                        // still empty.
                        showEmptyPlaceholder()
                    }
                } else {
                    // The error dialog has no retry action, so the screen stays empty until it is
                    // reopened.
                    showContent()
                    UIUtils.showInfoDialog(this@BenefitNotificationsActivity,
                        getString(R.string.error),
                        getString(R.string.error_retrieving_data),
                        getString(android.R.string.ok),
                        null)
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                showContent()
                UIUtils.showInfoDialog(this@BenefitNotificationsActivity,
                    getString(R.string.error),
                    getString(R.string.error_retrieving_data),
                    getString(android.R.string.ok),
                    null)
            }

            override fun onNetworkError() {
                showContent()
                // The retry action re-runs the whole request, which shows the loader again.
                UIUtils.showNoNetworkDialog(this@BenefitNotificationsActivity,
                    DialogInterface.OnClickListener { _, _ ->
                        requestNotifications()
                    })
            }

        })
    }

    private fun showContent() {
        hideLoader()
        binding.notificationsList.visibility = View.VISIBLE
        binding.emptyPlaceholderView.visibility = View.GONE
    }

    private fun showEmptyPlaceholder() {
        hideLoader()
        binding.notificationsList.visibility = View.VISIBLE
        binding.emptyPlaceholderView.visibility = View.VISIBLE
    }

    private fun checkUnreadNotifications() {
        // A missing session, token info or count becomes 0, which skips the server call entirely.
        val unreadNotifications = MyApplication.getSession()?.tokenInfo?.unreadNotifications?.toInt()?:0
        // For example, 3 unread triggers the update call, while 0 leaves the stored count
        // untouched.
        if (unreadNotifications > 0) {
            ApiHandler.getInstance()
                .updateUnreadNotificationCount(object :
                    ApiHandler.APICallback<UpdateUnreadNotificationCountResponse> {
                override fun onSuccess(response: UpdateUnreadNotificationCountResponse) {
                    // The session is read again inside the callback rather than captured earlier,
                    // so the update applies to whatever session is current when the response
                    // arrives.
                    val session = MyApplication.getSession()
                    val tokenInfo = session?.tokenInfo
                    tokenInfo?.updateUnreadNotifications(response.unreadNotifications)
                    // The updated token info is assigned back and saved through setSession, and
                    // only then is the event posted.
                    session?.tokenInfo = tokenInfo
                    MyApplication.setSession(session)
                    EventBus.getDefault().post(NotificationsUpdateEvent())
                }

                // Failures are silently ignored, and the stored unread count keeps its old value.
                override fun onFailure(errorCode: Int, errorDescription: String) {}
                override fun onNetworkError() {}

            })
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPump before the activity uses it, so view inflation
        // through this context goes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }

    override fun onAttachmentClicked(attachment: BenefitNotificationAttachment) {
        val intent = Intent(this, PDFReaderActivity::class.java)
        // Converts the notification attachment into an Attachment from its id, file name and URL,
        // and passes it as Serializable. The extra keys are plain strings, so renaming one must be
        // matched wherever it is read.
        intent.putExtra("extra_attachment", Attachment(
            attachment.id,
            attachment.fileName,
            attachment.url
        ) as Serializable)
        // The !! depends on menuType having been set in onCreate; it throws if menuType is null.
        intent.putExtra("extra_color_res_id", menuType!!.color)
        intent.putExtra("extra_origin_screen", "BenefitNotifications")
        startActivity(intent)
    }

    override fun onBenefitPlanClicked(benefit: Benefit) {
        val intent = Intent(this, BenefitDetailsActivity::class.java)
        intent.putExtra("extra_color_res_id", menuType!!.color)
        intent.putExtra("extra_benefit", benefit as Serializable)
        intent.putExtra("extra_origin_screen", "BenefitNotifications")
        startActivity(intent)
    }

    /**
     * On success, marks the notification acknowledged, rebinds its row, and updates the session
     * unread count in the same way as checkUnreadNotifications.
     */
    override fun onAckButtonClicked(position: Int, notification: BenefitNotification) {
        showLoader()
        ApiHandler.getInstance().acknowledgeNotificationContent(notification.id,
            object : ApiHandler.APICallback<UpdateUnreadNotificationCountResponse> {
                override fun onSuccess(response: UpdateUnreadNotificationCountResponse) {
                    hideLoader()
                    notification.setHasContentAcknowledged(true)
                    // Re-rendering relies on benefitNotificationsView holding the row at the same
                    // index that the row reported.
                    benefitNotificationsView[position].setBenefitNotification(position, notification)
                    val session = MyApplication.getSession()
                    val tokenInfo = session?.tokenInfo
                    tokenInfo?.updateUnreadNotifications(response.unreadNotifications)
                    session?.tokenInfo = tokenInfo
                    MyApplication.setSession(session)
                    EventBus.getDefault().post(NotificationsUpdateEvent())
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()
                    // The notification stays unacknowledged, and the dialog offers no retry.
                    UIUtils.showInfoDialog(this@BenefitNotificationsActivity,
                        getString(R.string.error),
                        getString(R.string.error_retrieving_data),
                        getString(android.R.string.ok),
                        null)
                }

                override fun onNetworkError() {
                    hideLoader()
                    UIUtils.showNoNetworkDialog(this@BenefitNotificationsActivity,
                        DialogInterface.OnClickListener { _, _ ->
                            onAckButtonClicked(position, notification)
                        })
                }
            })
    }
}
