/*
 * Loads the user's benefit plan as two lists, the benefits they have switched on and those still
 * available, and lets them move items between the lists before saving the split to the server.
 * onCreate sets up the toolbar and RecyclerView, then starts the load; the two ArrayLists are the
 * shared state that the load replaces, the adapter's switch callbacks change and save sends.
 * Saving is a chain: the plan update, on success, triggers a fetch of all benefits, whose result
 * is posted on EventBus. Each chain shows a loader first, and every terminal callback hides it.
 */
package com.garsalio.balancebenefits.activities.manage_benefits

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.adapters.ManageBenefitsAdapter
import com.garsalio.balancebenefits.databinding.ActivityManageBenefitsBinding
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.UserBenefit
import com.garsalio.balancebenefits.models.UserBenefits
import com.garsalio.balancebenefits.models.events.RefreshReviewMyBenefitsEvent
import com.garsalio.balancebenefits.models.responses.UserBenefitPlanResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ManageBenefitsActivity : BaseAppCompatActivity(), ManageBenefitsAdapter.ItemCallback {
    /**
     * Benefits the user has switched on; replaced by the response's list on each successful load
     * and changed in place by onSwitchUpdated.
     */
    private var myBenefits: ArrayList<UserBenefit> = ArrayList()
    /**
     * The complement of myBenefits, kept in step with it by onSwitchUpdated.
     */
    private var availableBenefits: ArrayList<UserBenefit> = ArrayList()

    private lateinit var binding: ActivityManageBenefitsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageBenefitsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        GlobalTracker.getInstance().trackScreen(this, "ManageBenefits", null)

        setToolbar()
        setRecyclerView()

        // Runs after setRecyclerView so the adapter already exists when the response arrives and
        // setBenefits is called.
        requestUserBenefits()
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.manage_benefits)
        // Uses the review-my-benefits menu colour, not a theme colour, so this screen matches that
        // section.
        binding.toolbar.setBackgroundColor(MainMenu.Type.REVIEW_MY_BENEFITS.color)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Wrapping the base context routes every layout this activity inflates through ViewPump's
     * interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_manage_benefits, menu)

        // Returning false leaves the item unconsumed, so normal menu handling still continues
        // after save() has started.
        menu.findItem(R.id.action_save).setOnMenuItemClickListener {
            save()
            return@setOnMenuItemClickListener false
        }

        return true
    }

    private fun setRecyclerView() {
        val context: Context = binding.recyclerView.context
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

        val dr = ContextCompat.getDrawable(this, R.drawable.horizontal_divider_french_gray)
        // Replaces the default divider drawable; the !! throws if getDrawable yields null.
        divider.setDrawable(dr!!)
        binding.recyclerView.addItemDecoration(divider)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The activity is passed as the ItemCallback too, so switch toggles reach onSwitchUpdated
        // and info taps reach onInfoButtonTapped.
        adapter = ManageBenefitsAdapter(this, this)
        binding.recyclerView.adapter = adapter
    }

    private fun requestUserBenefits() {
        showLoader()
        ApiHandler.getInstance().getUserBenefitPlan(object : ApiHandler.APICallback<UserBenefitPlanResponse?> {
            override fun onSuccess(userBenefits: UserBenefitPlanResponse?) {
                hideLoader()

                // Both lists must be present; if either is null the current lists are kept and
                // only the error dialog is shown.
                if (userBenefits?.availableBenefits != null && userBenefits.myBenefits != null) {
                    myBenefits = userBenefits.myBenefits
                    availableBenefits = userBenefits.availableBenefits
                    adapter?.setBenefits(availableBenefits, myBenefits)
                } else {
                    UIUtils.showInfoDialog(
                        this@ManageBenefitsActivity,
                        getString(R.string.error),
                        getString(R.string.error_retrieving_data),
                        getString(android.R.string.ok),
                        null
                    )
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()

                UIUtils.showInfoDialog(this@ManageBenefitsActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()

                // The retry button reruns the whole load, which shows the loader again.
                UIUtils.showNoNetworkDialog(this@ManageBenefitsActivity) { _: DialogInterface?, _: Int -> requestUserBenefits() }
            }
        })
    }

    private fun save() {
        showLoader()
        // Sends the lists as they stand after any toggles; on success the loader stays visible
        // until requestBenefits finishes.
        ApiHandler.getInstance().updateUserBenefitPlans(availableBenefits, myBenefits, object : ApiHandler.APICallback<JSONObject?> {
            override fun onSuccess(response: JSONObject?) {
                requestBenefits()
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()

                UIUtils.showInfoDialog(this@ManageBenefitsActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()

                // A retry resends whatever the lists hold at that moment, including toggles made
                // while the dialog was open.
                UIUtils.showNoNetworkDialog(this@ManageBenefitsActivity) { _: DialogInterface?, _: Int -> save() }
            }
        })
    }

    /**
     * Runs only after a successful plan update; its result is not written into this screen's
     * lists, only posted to subscribers.
     */
    private fun requestBenefits() {
        ApiHandler.getInstance().getAllBenefits(object : ApiHandler.APICallback<UserBenefits?> {
            override fun onSuccess(userBenefits: UserBenefits?) {
                hideLoader()

                if (userBenefits != null) {
                    UIUtils.showInfoDialog(
                        this@ManageBenefitsActivity,
                        getString(R.string.success),
                        getString(R.string.manage_benefits_success_text),
                        getString(android.R.string.ok),
                        null
                    )

                    // Posted only for a non-null response, so subscribers that refresh the review
                    // screen never receive an empty event from here.
                    EventBus.getDefault().post(RefreshReviewMyBenefitsEvent(userBenefits))
                } else {
                    UIUtils.showInfoDialog(
                        this@ManageBenefitsActivity,
                        getString(R.string.error),
                        getString(R.string.error_retrieving_data),
                        getString(android.R.string.ok),
                        null
                    )
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()

                UIUtils.showInfoDialog(
                    this@ManageBenefitsActivity,
                    getString(R.string.error),
                    getString(R.string.error_retrieving_data),
                    getString(android.R.string.ok),
                    null
                )
            }

            override fun onNetworkError() {
                hideLoader()

                // This retry reloads this screen's lists through requestUserBenefits rather than
                // repeating the all-benefits fetch.
                UIUtils.showNoNetworkDialog(this@ManageBenefitsActivity) { _: DialogInterface?, _: Int -> requestUserBenefits() }
            }
        })
    }

    /**
     * Moves one benefit across by equality: switching on a benefit held in availableBenefits
     * removes it there and appends it to the end of myBenefits. If the benefit is not found,
     * remove does nothing but add still appends it.
     */
    override fun onSwitchUpdated(benefit: UserBenefit, isOn: Boolean) {
        if (isOn) {
            availableBenefits.remove(benefit)
            myBenefits.add(benefit)
        } else {
            myBenefits.remove(benefit)
            availableBenefits.add(benefit)
        }
    }

    override fun onInfoButtonTapped() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A null root means the XML root's layout params are ignored, so the WRAP_CONTENT sizes
        // given to the PopupWindow decide its size.
        val popupView = inflater.inflate(R.layout.manage_benefits_info_popup, null)

        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        val popupWindow = PopupWindow(popupView, width, height)

        // Raises the popup so it casts a shadow above the blurred background.
        popupWindow.elevation = 5.0f

        val closeButton: Button = popupView.findViewById(R.id.ib_close)
        // Dismissing also hides the blur; in this file this listener is the only code that sets
        // blurBg back to GONE.
        closeButton.setOnClickListener {
            popupWindow.dismiss()
            binding.blurBg.visibility = View.GONE
        }

        // The blur is shown before the popup appears so the popup sits above a dimmed screen.
        binding.blurBg.visibility = View.VISIBLE

        // Placed at the top of completeLayout, centred by gravity, with a 400-pixel vertical
        // offset and no horizontal offset.
        popupWindow.showAtLocation(binding.completeLayout, Gravity.TOP, 0, 400)
    }

    //<editor-fold desc="Variables">
    var adapter: ManageBenefitsAdapter? = null
    //</editor-fold>
}
