/*
 * Runs the dashboard screen: it fills a set of section layouts from a DashboardInfo and sends taps
 * in those sections to other screens. onResume reuses the DashboardInfo cached on
 * MyApplication.session and calls the server only when none is cached. A fetched result is stored
 * in the session before it is drawn. Each section gets this activity through loadData and calls
 * back through the DashboardDelegate methods below. Every network call shows the loader and hides
 * it on each outcome, and a network error offers a retry that repeats the same call. The EventBus
 * registration made in onCreate must be matched by the unregistration in onDestroy.
 */
package com.garsalio.balancebenefits.activities.dashboard

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.asessment.AsessmentActivity
import com.garsalio.balancebenefits.activities.calendar.CalendarEventDetailsActivity
import com.garsalio.balancebenefits.activities.calendar.CorporateCalendarActivity
import com.garsalio.balancebenefits.activities.coaching_request.CoachingActivity
import com.garsalio.balancebenefits.activities.counseling.CounselingRequestsListActivity
import com.garsalio.balancebenefits.activities.dashboard.favorites.DashboardEditFavoritesActivity
import com.garsalio.balancebenefits.activities.dashboard.life_events.DashboardLifeEventEditorActivity
import com.garsalio.balancebenefits.activities.dashboard.notifications.DashboardNotificationsActivity
import com.garsalio.balancebenefits.activities.life_events.LifeEventsBenefitsActivity
import com.garsalio.balancebenefits.databinding.ActivityDashboardBinding
import com.garsalio.balancebenefits.models.Asessment
import com.garsalio.balancebenefits.models.CalendarEvent
import com.garsalio.balancebenefits.models.CustomMenuTemplateInfo
import com.garsalio.balancebenefits.models.DashboardInfo
import com.garsalio.balancebenefits.models.DashboardLifeEvent
import com.garsalio.balancebenefits.models.LifeEventCategory
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.events.DashboardFavoritesUpdateEvent
import com.garsalio.balancebenefits.models.events.DashboardLifeEventsUpdateEvent
import com.garsalio.balancebenefits.models.events.DashboardNotificationsUpdateEvent
import com.garsalio.balancebenefits.models.responses.BaseSSOUrlResponse
import com.garsalio.balancebenefits.models.responses.DashboardInfoResponse
import com.garsalio.balancebenefits.models.responses.DeleteDashboardLifeEventResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DashboardActivity : BaseAppCompatActivity(), DashboardDelegate {
    /**
     * Also passed as the menu id when the screen is tracked in onCreate.
     */
    override var menuType: MainMenu.Type? = MainMenu.Type.DASHBOARD

    /**
     * Set in onCreate before any other method reads it, so nothing may touch it before
     * setContentView.
     */
    lateinit var binding : ActivityDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDashboardBinding.inflate(this.layoutInflater)

        setContentView(binding.root)

        GlobalTracker.instance.trackScreen(this, "Dashboard", menuType?.id)

        // While registered, the default bus holds this activity, so onDestroy must unregister it.
        EventBus.getDefault().register(this)

        setToolbar()
    }

    /**
     * Runs on every return to the screen and redraws from the session cache, so changes made to
     * the cache elsewhere appear without a request. A server fetch happens only when the session
     * has no dashboardInfo, or when the user pulls to refresh.
     */
    override fun onResume() {
        super.onResume()

        val dashboardInfo = MyApplication.session?.dashboardInfo

        if (dashboardInfo != null) {
            initViews(dashboardInfo)
        } else {
            requestDashboard()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The up indicator is swapped for the menu icon, and tapping it goes through
     * onSupportNavigateUp to onBackPressed.
     */
    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.menu_31)
        binding.toolbar.setTitleTextColor(this.resources.getColor(android.R.color.white))

        this.setSupportActionBar(binding.toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setDisplayShowHomeEnabled(true)
        this.supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * A null count is treated as zero because the elvis operator binds tighter than the
     * comparison. For example, 3 shows a visible badge reading "3", while 0 or null hides the
     * badge. The click listener is set again on each call, which replaces the old one.
     */
    private fun initNotificationsIcon(notificationsCount: Int? = 0) {
        if (notificationsCount ?: 0 > 0) {
            binding.notificationsCountTextview.visibility = View.VISIBLE
            binding.notificationsCountTextview.text = notificationsCount.toString()
        } else {
            binding.notificationsCountTextview.visibility = View.GONE
        }

        binding.notificationsLayout.setOnClickListener {
            val intent = Intent(this, DashboardNotificationsActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Can run many times, once per resume and once per successful fetch, so every step here sets
     * state again instead of adding to it.
     */
    private fun initViews(dashboardInfo: DashboardInfo) {
        binding.swipeContainer.setOnRefreshListener {
            this.requestDashboard()
        }

        // Spaces in the logo address are percent-encoded before loading
        val companyLogoUrl = dashboardInfo.companyLogo?.replace(oldValue = " ", newValue = "%20")

        // A null logo and an empty logo are both hidden; only a non-empty address is loaded into
        // the image view.
        if (companyLogoUrl == null) {
            binding.companyLogoImageview.visibility = View.GONE
        } else {
            if (companyLogoUrl.isEmpty()) {
                binding.companyLogoImageview.visibility = View.GONE
            } else {
                binding.companyLogoImageview.setImageURI(companyLogoUrl)
            }
        }

        initNotificationsIcon(dashboardInfo.notificationsCount)

        binding.titleTextview.text = dashboardInfo.title
        binding.descriptionTextview.text = dashboardInfo.description
        // Each section gets this activity as its delegate, so taps inside a section come back to
        // the on…Tapped methods below.
        binding.asessmentsLayout.loadData(this)
        binding.openRequestsLayout.loadData(this)
        binding.favoritesLayout.loadData(this)

        // Comparing with true makes a missing session, token or menu list count as hidden. The
        // section shows only when the token's menus contain the LIFE_EVENTS id.
        val showLifeEvents = MyApplication.session?.tokenInfo?.menus?.containsMenuOption(MainMenu.Type.LIFE_EVENTS.id) == true

        if (showLifeEvents) {
            binding.lifeEventsLayout.loadData(this)
        } else {
            binding.lifeEventsLayout.visibility = View.GONE
        }

        // Uses the same rule for the calendar, keyed on the CORPORATE_CALENDAR menu id.
        val showCalendar = MyApplication.session?.tokenInfo?.menus?.containsMenuOption(MainMenu.Type.CORPORATE_CALENDAR.id) == true

        if (showCalendar) {
            binding.calendarLayout.loadData(this)
        } else {
            binding.calendarLayout.visibility = View.GONE
        }
    }

    /**
     * The pull-to-refresh spinner is stopped at once, and the blocking loader takes its place
     * while the request runs.
     */
    fun requestDashboard() {
        binding.swipeContainer.isRefreshing = false
        showLoader()

        ApiHandler.getInstance().getDashboardInfo(object : ApiHandler.APICallback<DashboardInfoResponse> {
            override fun onSuccess(response: DashboardInfoResponse?) {
                hideLoader()

                val dashboardInfo = response?.dashboardInfo

                // A successful response with no dashboardInfo gets the same error dialog as a
                // failed request.
                if (dashboardInfo != null) {
                    // The result is cached before drawing, so the next onResume skips the network.
                    MyApplication.session?.dashboardInfo = dashboardInfo
                    initViews(dashboardInfo)
                } else {
                    UIUtils.showInfoDialog(this@DashboardActivity, getString(R.string.error), getString(R.string.dashboard_request_error), getString(android.R.string.ok), null)
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                UIUtils.showInfoDialog(this@DashboardActivity, getString(R.string.error), getString(R.string.dashboard_request_error), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()

                // Retrying calls requestDashboard again, which shows the loader again.
                UIUtils.showNoNetworkDialog(this@DashboardActivity) { dialog, _ ->
                    requestDashboard()
                }
            }
        })
    }

    /**
     * Reloads only the favorites section from the bus event; the rest of the screen is left as it
     * is.
     */
    @Subscribe
    fun onFavoritesChanged(event: DashboardFavoritesUpdateEvent) {
        binding.favoritesLayout.loadData(this)
    }

    /**
     * Does the same for the life events section alone.
     */
    @Subscribe
    fun onLifeEventsChanged(event: DashboardLifeEventsUpdateEvent) {
        binding.lifeEventsLayout.loadData(this)
    }

    /**
     * Fetches the menu's template and opens its centerBackgroundImageButtonUri. If that URI is
     * null, only the loader is hidden and nothing opens.
     */
    private fun getCustomMenuTemplate(menuId: Int) {
        showLoader()

        ApiHandler.getInstance().getCustomMenuTemplate(menuId, object : ApiHandler.APICallback<CustomMenuTemplateInfo> {
            override fun onSuccess(response: CustomMenuTemplateInfo) {
                hideLoader()

                response.centerBackgroundImageButtonUri?.let {
                    this@DashboardActivity.openUrl(it)
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                UIUtils.showInfoDialog(this@DashboardActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()

                UIUtils.showNoNetworkDialog(this@DashboardActivity) { dialog, _ ->
                    this@DashboardActivity.getCustomMenuTemplate(menuId)
                }
            }
        })
    }

    /**
     * Fetches a raw JsonObject and parses it into the class given by menu.ssoUrlResponseClass, so
     * each menu controls the response shape. The result is read only through the url of
     * BaseSSOUrlResponse.
     */
    private fun getSSOUrl(menu: MainMenu, apiUrl: String) {
        this.showLoader()

        ApiHandler.getInstance().getSSOUrl(apiUrl, object : ApiHandler.APICallback<JsonObject> {
            override fun onSuccess(response: JsonObject?) {
                this@DashboardActivity.hideLoader()
                // The object is turned back into a JSON string so Gson can map it onto a class
                // chosen at runtime.
                val ssoUrlResponse = Gson().fromJson(response.toString(), menu.ssoUrlResponseClass) as BaseSSOUrlResponse
                // A missing url hides the loader and opens nothing.
                ssoUrlResponse.url?.let { this@DashboardActivity.openUrl(it) }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                this@DashboardActivity.hideLoader()
                UIUtils.showInfoDialog(this@DashboardActivity, this@DashboardActivity.getString(R.string.error), this@DashboardActivity.getString(R.string.error_retrieving_data), this@DashboardActivity.getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                this@DashboardActivity.hideLoader()

                UIUtils.showNoNetworkDialog(this@DashboardActivity) { dialog, _ ->
                    this@DashboardActivity.getSSOUrl(menu, apiUrl)
                }
            }
        })
    }

    /**
     * Starts from the menu's own intent, but the COUNSELING and COACHING_REQUEST types are sent to
     * fixed activities instead.
     */
    override fun onOpenRequestTapped(menu: MainMenu) {
        var intent = menu.getIntent(this)

        if (menu.type == MainMenu.Type.COUNSELING) {
            intent = Intent(this, CounselingRequestsListActivity::class.java)
        } else if (menu.type == MainMenu.Type.COACHING_REQUEST) {
            intent = Intent(this, CoachingActivity::class.java)
        }

        // Each target opened from this screen gets this flag, except the notifications, life event
        // and calendar event detail screens.
        intent.putExtra("extra_hide_action_bar_menu_icon", true)
        startActivity(intent)
    }

    /**
     * Checks in a fixed order: a template wins over an SSO URL, and a direct intent is used only
     * when neither is present. For example, a menu that has both a template and an ssoApiUrl goes
     * to getCustomMenuTemplate.
     */
    override fun onFavoriteMenuTapped(menu: MainMenu) {
        if (menu.hasTemplate()) {
            this.getCustomMenuTemplate(menu.id)
        } else if (menu.ssoApiUrl != null) {
            this.getSSOUrl(menu, menu.ssoApiUrl)
        } else {
            val intent = menu.getIntent(this)
            intent.putExtra("extra_hide_action_bar_menu_icon", true)
            startActivity(intent)
        }
    }

    override fun onEditFavoriteMenusTapped() {
        startActivity(Intent(this, DashboardEditFavoritesActivity::class.java))
    }

    /**
     * Opens the same editor as onEditLifeEventTapped, but without the life event extras.
     */
    override fun onAddLifeEventTapped() {
        startActivity(Intent(this, DashboardLifeEventEditorActivity::class.java))
    }

    override fun onLifeEventTapped(lifeEvent: DashboardLifeEvent) {
        val intent = Intent(this, LifeEventsBenefitsActivity::class.java)
        // Builds the target subcategory from the event's categoryId and title.
        intent.putExtra("extra_subcategory", LifeEventCategory(lifeEvent.categoryId, lifeEvent.title))
        startActivity(intent)
    }

    /**
     * The position is passed with the id, title and date so the editor has the row's index in the
     * list.
     */
    override fun onEditLifeEventTapped(lifeEvent: DashboardLifeEvent, position: Int) {
        val intent = Intent(this, DashboardLifeEventEditorActivity::class.java)
        intent.putExtra("extra_life_event_id", lifeEvent.id)
        intent.putExtra("extra_life_event_title", lifeEvent.title)
        intent.putExtra("extra_life_event_date", lifeEvent.date)
        intent.putExtra("extra_position", position)
        startActivity(intent)
    }

    /**
     * Does nothing for an event with no id. Otherwise it asks for confirmation: "no" only closes
     * the dialog, and "yes" sends the delete.
     */
    override fun onDeleteLifeEventTapped(lifeEvent: DashboardLifeEvent, position: Int) {
        val lifeEventId = lifeEvent.id ?: return

        UIUtils.showDialog(this, R.drawable.ic_warning_icon, getString(R.string.info),
                getString(R.string.dashboard_delete_life_event_confirmation),
                getString(android.R.string.no),
                getString(android.R.string.yes),
                { dialog: DialogInterface, i: Int ->
                    dialog.dismiss()
                }, { dialog: DialogInterface, i: Int ->
            showLoader()

            ApiHandler.getInstance().deleteDashboardLifeEvent(lifeEventId, object : ApiHandler.APICallback<DeleteDashboardLifeEventResponse> {
                override fun onSuccess(response: DeleteDashboardLifeEventResponse?) {
                    hideLoader()
                    // The server's message is shown as the dialog title, with no body text.
                    UIUtils.showInfoDialog(this@DashboardActivity, response?.message, null, getString(android.R.string.ok), null)
                    // Removes the row by index from the cached session list, so position must
                    // still point at the same event in that list. The section then redraws from
                    // the cache, and a later onResume does too.
                    MyApplication.session?.dashboardInfo?.lifeEvents?.removeAt(position)
                    binding.lifeEventsLayout.loadData()
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()
                    UIUtils.showInfoDialog(this@DashboardActivity, getString(R.string.error), getString(R.string.dashboard_request_error), getString(android.R.string.ok), null)
                }

                override fun onNetworkError() {
                    hideLoader()

                    // A retry runs the whole method again, so the confirmation dialog appears
                    // again before the delete is resent.
                    UIUtils.showNoNetworkDialog(this@DashboardActivity) { dialog, _ ->
                        this@DashboardActivity.onDeleteLifeEventTapped(lifeEvent, position)
                    }
                }
            })
        })
    }

    override fun onViewCalendarTapped() {
        val intent = Intent(this, CorporateCalendarActivity::class.java)
        intent.putExtra("extra_hide_action_bar_menu_icon", true)
        startActivity(intent)
    }

    /**
     * The tapped event goes into the intent as an extra for the details screen.
     */
    override fun onCalendarEventTapped(event: CalendarEvent) {
        val intent = Intent(this, CalendarEventDetailsActivity::class.java)
        intent.putExtra("extra_event", event)
        startActivity(intent)
    }

    /**
     * Passes the tapped assessment to AsessmentActivity in the same way.
     */
    override fun onAsessmentTapped(asessment: Asessment) {
        val intent = Intent(this, AsessmentActivity::class.java)
        intent.putExtra("extra_asessment", asessment)
        startActivity(intent)
    }

    @Subscribe
    fun onNotificationsRead(event: DashboardNotificationsUpdateEvent) {
    }
}
