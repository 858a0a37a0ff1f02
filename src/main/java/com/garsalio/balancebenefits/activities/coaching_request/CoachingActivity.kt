/*
 * Shows a coaching screen that loads coaching info, screen help text and contact details through
 * three view models and reacts to their LiveData results. onCreate shows a loader, starts two
 * requests, registers on the EventBus and attaches all observers, and onResume fetches contact
 * details again on every return. Button taps either request an SSO URL, open the list of coaching
 * requests, or use the stored contact details to call, chat or text. The badge is recomputed from
 * the session whenever contact details arrive or a read event is posted, and onDestroy unregisters
 * from the bus.
 */
package com.garsalio.balancebenefits.activities.coaching_request

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.coaching_request.viewModels.ViewModelCoachingInfo
import com.garsalio.balancebenefits.activities.coaching_request.viewModels.ViewModelHome
import com.garsalio.balancebenefits.activities.coaching_request.viewModels.ViewModelScreenInfo
import com.garsalio.balancebenefits.databinding.ActivityCoachingBinding
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.NHInformation
import com.garsalio.balancebenefits.models.events.CoachingRequestReadEvent
import com.garsalio.balancebenefits.tracking.GlobalTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CoachingActivity : BaseAppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityCoachingBinding
    /**
     * Each view model is built with a plain constructor, so every new activity instance starts its
     * own requests again in onCreate.
     */
    private val viewModel = ViewModelCoachingInfo()
    private val viewModelScreenInfo = ViewModelScreenInfo()
    private val viewModelHome = ViewModelHome()
    /**
     * Set only by the contact-details observer, so onClick checks isInitialized and ignores call,
     * chat and text taps until the first response arrives.
     */
    private lateinit var nhInformation: NHInformation
    private var dateTime: String? = null
    /**
     * Set by getSSOType and cleared once a URL is opened, so an SSO response opens a URL only when
     * a tap asked for it.
     */
    private var flagStatus: Boolean = false
    /**
     * Stays empty until screen info arrives, so an early tap on more-info shows an empty popup.
     */
    private var moreInfo = ""
    private var pageDescription = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoachingBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        GlobalTracker.instance.trackScreen(this, "Coaching", menuType?.id)

        // Only the coaching-info and SSO observers call hideLoader, so the loader stays up until
        // the coaching-info response comes back.
        showLoader()
        viewModel.getCoachingInfo()
        viewModelScreenInfo.getScreenInfo(10)
        // Registered here and unregistered in onDestroy, so read events reach this screen for its
        // whole lifetime, even while it is not in front.
        EventBus.getDefault().register(this)
        getObserver()

        setupViews()
        setToolbar()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, and each response re-runs the badge check through
        // the observer.
        viewModelHome.getNHInformation()
    }

    private fun setToolbar() {
        binding.toolbar.title = ""
        binding.toolbar.setBackgroundColor(MainMenu.Type.REVIEW_MY_BENEFITS.color)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setupViews() {
        binding.btnJoin.setOnClickListener(this)
        binding.btnCoachingScheduling.setOnClickListener(this)
        binding.btnFormAssessment.setOnClickListener(this)
        binding.consMessages.setOnClickListener(this)
        binding.btnLivechat.setOnClickListener(this)
        binding.btnText.setOnClickListener(this)
        binding.btnCall.setOnClickListener(this)
        binding.tvMoreInfo.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.btn_join -> {
                // The number tells the view model which SSO link to fetch: 1 for join, 2 for
                // scheduling and 3 for the assessment form.
                getSSOType(1)
            }
            R.id.btn_coaching_scheduling-> {
                getSSOType(2)
            }
            R.id.btn_form_assessment -> {
                getSSOType(3)
            }
            R.id.consMessages -> {
                openMyCoachingRequests()
            }
            R.id.btn_Call -> {
                if (::nhInformation.isInitialized) call(nhInformation.phoneNumber.toString())
            }
            R.id.btn_livechat -> {
                if (::nhInformation.isInitialized) openUrl(nhInformation.chatURL.toString())
            }
            R.id.btn_text -> {
                if (::nhInformation.isInitialized) sendSMS(nhInformation.textNumber.toString())
            }
            R.id.tv_more_info -> {
                showInfoPopup(moreInfo)
            }
        }
    }


    fun getSSOType(value: Int) {
        showLoader()
        // The flag is raised before the request so the SSO observer accepts the response that
        // follows.
        flagStatus=true
        viewModel.getSSOType(value)
    }

    private fun openMyCoachingRequests() {
        val coachingRequest = Intent(this, MyCoachingRequestActivity::class.java)
        startActivity(coachingRequest)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun getObserver() {
        viewModel.liveResponse.observe(this, {
            // The loader is hidden even when the response is null and nothing else changes.
            hideLoader()

            it?.let { it ->
                dateTime = it.coachingInfo?.upcomingUTCAppointmentDateTime.toString()

                if (it.coachingInfo?.showFormAndAssessment == true) {
                    binding.btnFormAssessment.visibility = View.VISIBLE
                } else {
                    binding.btnFormAssessment.visibility = View.GONE
                }



                // With no upcoming appointment, the heading is removed (GONE) but the join block
                // is only hidden (INVISIBLE), so it still keeps its space in the layout.
                if (it.coachingInfo?.upcomingUTCAppointmentDateTime.isNullOrEmpty()) {
                    binding.textView3.visibility = View.GONE
                    binding.constraintJoinInfo.visibility = View.INVISIBLE
                } else {
                    binding.tvDate.text = it.coachingInfo?.upcomingUTCAppointmentDateTime
                    binding.textView3.visibility = View.VISIBLE
                    binding.constraintJoinInfo.visibility = View.VISIBLE
                }


            }

        })

        viewModel.liveResponseSSO.observe(this, {
            hideLoader()
            it?.let {
                if (flagStatus) {
                    openUrl(it.sSOurl.toString())
                    flagStatus=false
                }
            }


        })

        viewModel.liveErrorMessage.observe(this, {

            it?.let {
                // Server errors use the same popup as the help text.
                showInfoPopup(it.toString())
            }

        })

        viewModelScreenInfo.liveScreenInfoResponse.observe(this, {
            it?.let {

                moreInfo = it.screenInfo?.moreInfo ?: ""
                pageDescription = it.screenInfo?.pageDescription.toString()

                // The help popup opens by itself when the server marks it to be shown, using the
                // same moreInfo text as the more-info link.
                if (it.screenInfo?.showMoreInfoPopup == true) {
                    showInfoPopup(moreInfo)

                }
            }
        })

        viewModelHome.liveResponseNHInformation.observe(this, {
            it?.let {
                // A non-null response must carry nhInformation, since !! throws otherwise.
                nhInformation = it.nhInformation!!

                // The badge count is read from the session, not from the response that was just
                // received.
                showBadgeIfNeeded()
            }
        })
    }

    private fun showBadgeIfNeeded() {
        val session = MyApplication.getSession()
        // Example: a count of 3 shows the badge with the text "3". A count of 0 or less, or a
        // missing session, info or count, hides it.
        session?.nhInformation?.coachingBadgeCount?.let { count ->
            if (count > 0) {
                binding.tvBadgeCount.visibility = View.VISIBLE
                binding.tvBadgeCount.text = count.toString()
            } else {
                binding.tvBadgeCount.visibility = View.GONE
            }
        } ?: run {
            binding.tvBadgeCount.visibility = View.GONE
        }
    }


    fun showInfoPopup(page_desc: String) {

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView: View = inflater.inflate(R.layout.popup_info, null)
        // create the popup window
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val focusable = true
        val popupWindow = PopupWindow(customView, width, height, focusable)
        // The popup must be shown first, because the window container that is its content view's
        // parent is attached only then, and its layout params are changed below to dim the screen.
        popupWindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
        val container = popupWindow.contentView.parent as View
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = container.layoutParams as WindowManager.LayoutParams
        // Adds a 50% dim behind the popup by updating the popup's own window layout.
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.5f
        wm.updateViewLayout(container, p)
        val titlell =
            customView.findViewById<LinearLayout>(R.id.ll_click_hear)
        val tvinfo =
            customView.findViewById<TextView>(R.id.tv_info)
        // The movement method lets long text scroll inside the TextView.
        tvinfo.movementMethod = ScrollingMovementMethod()
        // Tapping the header row closes the popup.
        titlell.setOnClickListener { popupWindow.dismiss() }
        tvinfo?.text = page_desc

    }

    /**
     * Called when a coaching request is marked read, so the badge updates without a new network
     * call.
     */
    @Subscribe
    fun onRequestRead(event: CoachingRequestReadEvent) {
        showBadgeIfNeeded()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the bus no longer holds this activity once it is
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
