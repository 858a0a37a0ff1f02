/*
 * Shows the benefit plans tied to one life event subcategory, which the launching intent passes as
 * a parcelable. onCreate reads that subcategory, styles the toolbar, and then requests the plans
 * from ApiHandler. The success callback flattens the response into one list of header objects and
 * benefit items and gives it to LifeEventsBenefitsAdapter. The adapter reports row taps back
 * through ItemCallback, which opens BenefitDetailsActivity. Because the request, the header titles
 * and the tap handler all dereference subcategory with !!, the extra must be present before the
 * request runs.
 */
package com.garsalio.balancebenefits.activities.life_events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.common.BenefitDetailsActivity
import com.garsalio.balancebenefits.adapters.life_events.LifeEventsBenefitsAdapter
import com.garsalio.balancebenefits.databinding.ActivityLifeEventsBenefitsBinding
import com.garsalio.balancebenefits.models.Benefit
import com.garsalio.balancebenefits.models.LifeEventBenefitsHeader
import com.garsalio.balancebenefits.models.LifeEventCategory
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.LifeEventBenefitsResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * Implements the adapter's ItemCallback, so this activity is passed to the adapter as the listener
 * for benefit taps.
 */
class LifeEventsBenefitsActivity : BaseAppCompatActivity(), LifeEventsBenefitsAdapter.ItemCallback {
    /**
     * Replaced by a new adapter on every non-empty load, and left untouched when the result is
     * empty.
     */
    var listViewAdapter: LifeEventsBenefitsAdapter? = null

    /**
     * Stays null until onCreate reads the intent extras; every later use applies !!, so a missing
     * extra throws NullPointerException.
     */
    var subcategory: LifeEventCategory? = null

    private lateinit var binding: ActivityLifeEventsBenefitsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLifeEventsBenefitsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // A null menuType sends a null id to the tracker instead of failing.
        GlobalTracker.instance.trackScreen(this, "LifeEventsResult", menuType?.id)

        intent.extras?.let {
            subcategory = it.getParcelable(EXTRA_SUBCATEGORY)
        }

        setToolbar()

        // Runs only after setToolbar, so the toolbar is already in place while the loader shows.
        requestLifeEventCategories(subcategory!!.id)
    }

    private fun setToolbar() {

        binding.toolbar.setTitle(R.string.life_events)
        binding.toolbar.setBackgroundColor(MainMenu.Type.LIFE_EVENTS.color)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * data holds LifeEventBenefitsHeader entries mixed with benefit items, and the adapter gets
     * that single list; an empty list hides the list and shows the placeholder instead.
     */
    private fun configureRecyclerView(data: List<Any>) {

        val hasCategories = data.isNotEmpty()

        if (hasCategories) {

            binding.recyclerView.visibility = View.VISIBLE
            binding.lifeEventsBenefitsEmptyPlaceholder.visibility = View.GONE

            // The layout manager and adapter are rebuilt on each call, so a retried load replaces
            // the earlier rows rather than appending to them.
            binding.recyclerView.layoutManager = LinearLayoutManager(this)

            listViewAdapter = LifeEventsBenefitsAdapter(data, this)
            binding.recyclerView.adapter = listViewAdapter

        } else {
            binding.recyclerView.visibility = View.GONE
            binding.lifeEventsBenefitsEmptyPlaceholder.visibility = View.VISIBLE
        }
    }

    private fun requestLifeEventCategories(subcategoryId: Int) {

        showLoader()

        ApiHandler.getInstance()
            .requestBenefitPlansForLifeEvent(subcategoryId, object : ApiHandler.APICallback<LifeEventBenefitsResponse> {
                override fun onSuccess(response: LifeEventBenefitsResponse?) {
                    hideLoader()

                    val benefits = response?.benefits
                    if (benefits != null) {

                        val data: MutableList<Any> = mutableListOf()

                        // Only the first element of benefits is read. If it has 2 participating
                        // and 3 nonParticipating items, data becomes header, 2 items, header, 3
                        // items, for 7 entries in total.
                        if (benefits.isNotEmpty() && benefits[0].participating?.isNotEmpty() == true) {

                            // The title string is used as a format pattern and receives the
                            // subcategory name as its argument.
                            val headerTitle = String.format(
                                resources.getString(R.string.life_events_benefits_my_benefits_title),
                                subcategory!!.name
                            )
                            val headerSubtitle = resources.getString(R.string.life_events_benefits_my_benefits_subtitle)

                            val header = LifeEventBenefitsHeader(headerTitle, headerSubtitle)
                            data.add(header)

                            data.addAll(benefits[0].participating)
                        }

                        // The available section follows the participating one and is added
                        // independently, so either section can appear alone.
                        if (benefits.isNotEmpty() && benefits[0].nonParticipating?.isNotEmpty() == true) {

                            val headerTitle = String.format(
                                resources.getString(R.string.life_events_benefits_available_benefits_title),
                                subcategory!!.name
                            )
                            val headerSubtitle = resources.getString(R.string.life_events_benefits_available_benefits_subtitle)

                            val header = LifeEventBenefitsHeader(headerTitle, headerSubtitle)
                            data.add(header)

                            data.addAll(benefits[0].nonParticipating)
                        }

                        // When both lists are null or empty, data is empty and the placeholder is
                        // shown.
                        configureRecyclerView(data)

                    } else {
                        // A response with null benefits is treated like a failure and shows the
                        // same error dialog.
                        UIUtils.showInfoDialog(
                            this@LifeEventsBenefitsActivity,
                            getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null
                        )
                    }
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()
                    // The dialog is skipped while the activity is finishing.
                    if (!isFinishing) {
                        UIUtils.showInfoDialog(
                            this@LifeEventsBenefitsActivity,
                            getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null
                        )
                    }
                }

                override fun onNetworkError() {
                    hideLoader()
                    // Answering the no-network dialog repeats the request with the same id, which
                    // shows the loader again.
                    UIUtils.showNoNetworkDialog(this@LifeEventsBenefitsActivity) { dialog, which -> requestLifeEventCategories(subcategoryId) }
                }
            })
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPump, so layout inflation in this activity passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }

    override fun onLifeEventsBenefitClicked(benefit: Benefit) {

        val intent = Intent(this, BenefitDetailsActivity::class.java)
        // Intent extras keep one value per key, so the later put of extra_color_res_id replaces
        // this one, and the LIFE_EVENTS color is the value that arrives.
        intent.putExtra("extra_color_res_id", MainMenu.Type.REVIEW_MY_BENEFITS.color)
        intent.putExtra("extra_benefit", benefit)
        intent.putExtra("extra_life_event_id", subcategory!!.id!!.toInt())
        intent.putExtra("extra_origin_screen", "LifeEvents")
        intent.putExtra("extra_color_res_id", MainMenu.Type.LIFE_EVENTS.color)
        intent.putExtra("extra_source", BenefitDetailsActivity.Source.LIFE_EVENTS)
        startActivity(intent)
    }

    companion object {
        private val TAG = "LifeEventsBenefitsActivity"

        /**
         * The key under which the launching code must put the LifeEventCategory parcelable.
         */
        const val EXTRA_SUBCATEGORY = "extra_subcategory"
    }
}
