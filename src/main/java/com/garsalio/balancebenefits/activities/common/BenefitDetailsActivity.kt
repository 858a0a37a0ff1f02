/*
 * Shows the full details of a benefit passed in through the intent and lets the user navigate from
 * them. onCreate reads the extras into fields, sets up the toolbar and footer, and calls
 * requestBenefitDetails, which picks the plain or life-event endpoint based on lifeEventId. On
 * success, apiCallback builds a BenefitDetailsAdapter and wires the expandable list. Group clicks
 * open related cards or a shortcut menu screen, and child clicks open a document reader. Both
 * forward colorResId and originScreen, while the adapter calls back into onCall and onOpenUrl.
 */
package com.garsalio.balancebenefits.activities.common

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.cards.CardsActivity
import com.garsalio.balancebenefits.adapters.BenefitDetailsAdapter
import com.garsalio.balancebenefits.adapters.BenefitDetailsAdapter.RowType
import com.garsalio.balancebenefits.databinding.ActivityBenefitDetailsBinding
import com.garsalio.balancebenefits.models.Attachment
import com.garsalio.balancebenefits.models.Benefit
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.DeviceUtils
import com.garsalio.balancebenefits.utils.UIUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.Serializable

class BenefitDetailsActivity : BaseAppCompatActivity(), BenefitDetailsAdapter.ItemCallback {

    /**
     * Passed to the adapter; LIFE_EVENTS also makes the list open with its first group expanded.
     */
    enum class Source {
        REVIEW_MY_BENEFITS, LIFE_EVENTS
    }

    private lateinit var binding: ActivityBenefitDetailsBinding

    var originalBenefit: Benefit? = null
    var adapter: BenefitDetailsAdapter? = null
    var colorResId: Int = 0
    var lifeEventId: Int = 0
    /**
     * Stays REVIEW_MY_BENEFITS unless the intent carries EXTRA_SOURCE.
     */
    var source: Source? = Source.REVIEW_MY_BENEFITS
    /**
     * Forwarded to the cards and reader screens; trackScreen rewrites it to "FAQBenefitplan" when
     * the origin is "FAQ".
     */
    private var originScreen: String? = "ReviewMyBenefits"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBenefitDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        trackScreen()

        // Null when the extra is absent, in which case the toolbar is not set and no details
        // request is made.
        originalBenefit = intent.getSerializableExtra(EXTRA_BENEFIT) as Benefit?
        colorResId = intent.getIntExtra(EXTRA_COLOR_RES_ID, 0)
        // Zero means no life event; any positive value selects the life-event endpoint and turns
        // on the "how this benefit helps" content.
        lifeEventId = intent.getIntExtra(EXTRA_LIFE_EVENT_ID, 0)
        // Only overwrite source when the extra exists, so the default survives a missing key.
        if (intent.extras != null && intent.extras!!.containsKey(EXTRA_SOURCE)) {
            source = intent.getSerializableExtra(EXTRA_SOURCE) as Source?
        }

        originalBenefit?.name?.let { setToolbar(colorResId, it) }

        // Must run after lifeEventId is read, because that value chooses which endpoint is called.
        requestBenefitDetails()

        // Shows the passed benefit's image immediately; onSuccess replaces it with the fetched
        // benefit's image.
        binding.benefitDetailsBackground.setImageURI(originalBenefit?.imagePath)

        val hasHeaderFeature = MyApplication.getSession()?.tokenInfo?.showLiveChatFeature
        // When the session or flag is null, the footer keeps whatever visibility the layout gives
        // it.
        hasHeaderFeature?.let {
            binding.footer.visibility = if (it) View.VISIBLE else View.GONE
        }
        binding.footer.setOnClickListener {
            val liveChatIntent = Intent(this, LiveChatWebViewActivity::class.java)
            liveChatIntent.putExtra(EXTRA_COLOR_RES_ID, colorResId)
            startActivity(liveChatIntent)
        }
    }

    /**
     * colorResId is handed straight to setBackgroundColor, so it is applied as a color value, not
     * resolved as a resource.
     */
    private fun setToolbar(colorResId: Int, benefitName: String) {
        binding.toolbar.title = benefitName
        binding.toolbar.setBackgroundColor(colorResId)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Maps the origin extra to an analytics screen name. For example, "FAQ" tracks
     * "FAQBenefitplan" and stores that name for later forwarding. Unrecognised origins track
     * nothing, and nothing is tracked when the intent has no extras at all.
     */
    private fun trackScreen() {
        intent.extras?.let { bundle ->
            originScreen = if (bundle.containsKey(EXTRA_ORIGIN_SCREEN)) {
                bundle.getString(EXTRA_ORIGIN_SCREEN)
            } else {
                "ReviewMyBenefits"
            }

            originScreen?.let {
                when (it) {
                    "ReviewMyBenefits" -> {
                        GlobalTracker.instance?.trackScreen(this, "ReviewMyBenefitsDetails", menuType?.id)
                    }
                    "BenefitNotifications" -> {
                        GlobalTracker.instance?.trackScreen(this, "NotificationBenefitplan", menuType?.id)
                    }
                    "FAQ" -> {
                        GlobalTracker.instance?.trackScreen(this, "FAQBenefitplan", menuType?.id)
                        originScreen = "FAQBenefitplan"
                    }
                    "LifeEvents" -> {
                        GlobalTracker.instance?.trackScreen(this, "LifeEventBenefitplan", menuType?.id)
                    }
                }
            }
        }
    }

    /**
     * Every outcome hides the loader shown in requestBenefitDetails, so the spinner never stays up
     * after a response.
     */
    var apiCallback: ApiHandler.APICallback<Benefit> = object : ApiHandler.APICallback<Benefit> {

        override fun onSuccess(benefit: Benefit) {
            hideLoader()
            binding.benefitDetailsBackground.setImageURI(benefit.imagePath)

            // Builds the list from the fetched benefit, not from originalBenefit, which is still
            // used for the id and name in click handlers.
            setExpandableListView(benefit, lifeEventId > 0)
        }

        override fun onFailure(errorCode: Int, errorDescription: String) {
            hideLoader()
            UIUtils.showInfoDialog(
                this@BenefitDetailsActivity,
                getString(R.string.error),
                getString(R.string.error_retrieving_data),
                getString(android.R.string.ok),
                null
            )
        }

        override fun onNetworkError() {
            hideLoader()
            // The dialog's button re-runs requestBenefitDetails, which shows the loader again.
            UIUtils.showNoNetworkDialog(this@BenefitDetailsActivity,
                DialogInterface.OnClickListener { _, _ ->
                    requestBenefitDetails() }
            )
        }
    }

    private fun setExpandableListView(benefit: Benefit, showHowThisBenefitHelps: Boolean) {
        // Replaces any previous adapter, so a retry that succeeds rebuilds the list from scratch.
        adapter = BenefitDetailsAdapter(this, benefit, showHowThisBenefitHelps, source, this)
        binding.expandableListView.setAdapter(adapter)

        // Expand the first group only in Life Events module
        if (source == Source.LIFE_EVENTS) {
            // The adapter is told about the expansion as well as the view, keeping its
            // expanded-group record in step from the start.
            adapter?.addExpandedGroup(0)
            binding.expandableListView.expandGroup(0)
        }

        binding.expandableListView.setChildDivider(resources.getDrawable(R.drawable.expandable_list_child_divider))

        // Returning true consumes the click, so RelatedCards and ShortcutLink rows navigate
        // instead of expanding; other rows return false and get the list's default expand or
        // collapse.
        binding.expandableListView.setOnGroupClickListener { _, _, groupPosition, _ ->
            var handled = false

            when (adapter!!.getGroup(groupPosition).type) {
                RowType.RelatedCards -> {
                    val cardsIntent = Intent(this, CardsActivity::class.java)
                    // The benefit id is sent as a Serializable extra; it is null if
                    // originalBenefit has none.
                    cardsIntent.putExtra("extra_benefit_id", originalBenefit?.id as Serializable?)
                    cardsIntent.putExtra("extra_title", getString(R.string.benefit_related_cards))
                    cardsIntent.putExtra(EXTRA_COLOR_RES_ID, colorResId)
                    cardsIntent.putExtra(EXTRA_ORIGIN_SCREEN, originScreen)
                    startActivity(cardsIntent)
                    handled = true
                }

                RowType.ShortcutLink -> {
                    val id: Int? = adapter?.getGroup(groupPosition)?.benefitShortcutLink?.menuId
                    val menu = MainMenu(id)

                    val activityName = menu.type.activityName

                    try {
                        // The target screen is resolved by class name at runtime; if the class is
                        // missing, the error is only printed, and the click still counts as
                        // handled.
                        val clazz = Class.forName(activityName)
                        val intent = Intent(this, clazz)
                        intent.putExtra("extra_menu", menu)
                        intent.putExtra("extra_hide_action_bar_menu_icon", true)
                        startActivity(intent)
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    }
                    handled = true
                }

                else -> {
                }
            }

            handled
        }

        // These two listeners keep the adapter's set of expanded groups matching what the list
        // actually shows.
        binding.expandableListView.setOnGroupExpandListener { groupPosition -> adapter?.addExpandedGroup(groupPosition) }
        binding.expandableListView.setOnGroupCollapseListener { groupPosition -> adapter?.removeExpandedGroup(groupPosition) }

        binding.expandableListView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->

            val expandableGroup = adapter?.getGroup(groupPosition)
            when (expandableGroup?.type) {
                RowType.RelatedDocuments -> {
                    // Children of a RelatedDocuments group are assumed to be Attachment objects.
                    val attachment = adapter?.getChild(groupPosition, childPosition) as Attachment
                    val readerIntent = Intent(this, PDFReaderActivity::class.java)
                    readerIntent.putExtra("extra_attachment", attachment)
                    readerIntent.putExtra(EXTRA_COLOR_RES_ID, colorResId)
                    readerIntent.putExtra("extra_title", originalBenefit?.name)
                    readerIntent.putExtra(EXTRA_ORIGIN_SCREEN, originScreen)
                    startActivity(readerIntent)
                }
                else -> {}
            }

            // Always returns false, so the list's own child-click handling still runs after a
            // document is opened.
            false
        }
    }

    private fun requestBenefitDetails() {
        // Without a benefit id there is nothing to fetch, so the method returns before showing the
        // loader.
        val benefitId: Int = originalBenefit?.id ?: return
        showLoader()
        if (lifeEventId == 0) {
            ApiHandler.instance.getBenefitDetails(benefitId, apiCallback)
        } else {
            ApiHandler.instance.getBenefitDetailsForLifeEvent(benefitId, lifeEventId, apiCallback)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPump so its view inflation interceptors apply to this
        // screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }

    override fun onCall(phoneNumber: String) {
        // When the device cannot place calls, the request is silently ignored.
        if (DeviceUtils.canMakePhoneCalls(this)) {
            call(phoneNumber)
        }
    }

    override fun onOpenUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Intent extra keys shared with callers and with the screens this activity starts.
     */
    companion object {
        private const val TAG = "BenefitDetailsActivity"
        const val EXTRA_BENEFIT = "extra_benefit"
        const val EXTRA_COLOR_RES_ID = "extra_color_res_id"
        const val EXTRA_LIFE_EVENT_ID = "extra_life_event_id"
        const val EXTRA_SOURCE = "extra_source"
        const val EXTRA_ORIGIN_SCREEN = "extra_origin_screen"
    }
}
