/*
 * Shows the user's benefit cards as a list loaded from the server, either for one benefit plan
 * when a positive benefit id is passed in, or for all cards otherwise. onCreate records the screen
 * view, reads the intent extras and calls setToolbar, which styles the toolbar and then starts
 * getData. onResume calls setToolbar again, so the list is requested from the server again each
 * time the screen resumes. apiCallback stores the response's category groups in allCardsFromRes,
 * and configureListView shows only the group named "All". The create-card menu action and the
 * camera view both open AddCardsActivity, and tapping a card image opens its attachment.
 */
package com.garsalio.balancebenefits.activities.cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.common.PDFReaderActivity
import com.garsalio.balancebenefits.adapters.CardsListAdapter
import com.garsalio.balancebenefits.databinding.ActivityCardsViewBinding
import com.garsalio.balancebenefits.models.CardsWithCategory
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.CardDetailsResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.ArrayList

class CardsActivity : BaseAppCompatActivity(), CardsListAdapter.ItemCallback {
    /**
     * Category groups from the latest successful response; it is emptied in onCreate and replaced
     * as a whole in onSuccess.
     */
    private var allCardsFromRes: ArrayList<CardsWithCategory> = ArrayList()
    private var listAdapter: CardsListAdapter? = null
    private var TAG: String = CardsActivity::class.java.simpleName
    private lateinit var binding: ActivityCardsViewBinding
    private var originScreen: String? = "Cards"
    /**
     * Holds -1 when the extra is absent. Any value of 0 or less means all cards are fetched and
     * the adapter's flag is true.
     */
    var benefitId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        TAG = CardsActivity::class.java.simpleName
        super.onCreate(savedInstanceState)
        binding = ActivityCardsViewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        super.menuType = MainMenu.Type.CARDS

        trackScreen()

        allCardsFromRes = ArrayList()

        benefitId = intent.getIntExtra(EXTRA_BENEFIT_ID, -1)
        setToolbar()
        setFields()
    }

    override fun onResume() {
        super.onResume()
        setToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cards, menu)

        // Only the create-card item is changed: it stays visible only when the screen was opened
        // without a benefit id.
        for (i in 0 until menu.size()) {
            if (menu.getItem(i).itemId == R.id.action_create_card) {
                menu.getItem(i).isVisible = comesFromMenu()
                break
            }
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_create_card) {
            val intent = Intent(this, AddCardsActivity::class.java)
            startActivity(intent)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // Opened from the main menu unless a benefit id was passed in
    private fun comesFromMenu(): Boolean {
        // Only the key's presence is checked, not its value. An intent carrying EXTRA_BENEFIT_ID
        // as 0 counts as not from the menu, yet getData still lists all cards because 0 is not
        // above 0.
        return if (intent.extras != null && intent.extras!!.containsKey(EXTRA_BENEFIT_ID)) {
            false
        } else {
            true
        }
    }

    private fun setToolbar() {
        // A passed title wins; otherwise the generic cards string is used.
        binding.toolbar.title = if (intent.getStringExtra(EXTRA_TITLE) != null) intent.getStringExtra(EXTRA_TITLE) else getString(R.string.cards)
        val menuType: MainMenu.Type? = super.menuType
        menuType?.let {
            // The extra is passed straight to setBackgroundColor, so it must hold a colour value;
            // without it the menu type's colour is used.
            binding.toolbar.setBackgroundColor(intent.getIntExtra(EXTRA_COLOR_RES_ID, it.color))
        }
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // From the menu, the menu icon replaces the back arrow, but onSupportNavigateUp still
        // performs a back press.
        if (comesFromMenu()) {
            supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
        }
        // Fetching is tied to toolbar setup, so every call of setToolbar requests the data again.
        getData()
    }

    private fun trackScreen() {
        // The origin defaults to "Cards"; an origin not listed below matches no branch and records
        // no screen view.
        this.originScreen = if (intent.extras != null && intent.extras!!.containsKey(EXTRA_ORIGIN_SCREEN)) intent.extras!!.getString(EXTRA_ORIGIN_SCREEN) else "Cards"
        originScreen?.let {
            when (it) {
                "BenefitNotifications" -> GlobalTracker.getInstance().trackScreen(this, "NotificationBenefitplanCard", super.menuType?.id)
                "ReviewMyBenefits" -> GlobalTracker.getInstance().trackScreen(this, "BenefitplanCard", super.menuType?.id)
                "FAQ" -> GlobalTracker.getInstance().trackScreen(this, "FAQBenefitplanCard", super.menuType?.id)
                "Cards" -> GlobalTracker.getInstance().trackScreen(this, "Cards", super.menuType?.id)
                "LifeEvents" -> GlobalTracker.getInstance().trackScreen(this, "LifeEventBenefitplanCard", super.menuType?.id)
            }
        }
    }

    private fun configureListView() {
        if (allCardsFromRes.isNotEmpty()) {
            binding.noCardLayout.visibility = View.GONE
            binding.CardsList.visibility = View.VISIBLE

            // The loop does not stop at a match, so if several groups are named "All" the last one
            // is shown. If none is, the list is made visible but keeps whatever adapter it had.
            for (i in allCardsFromRes.indices) {
                if (allCardsFromRes[i].categoryName == "All") {
                    listAdapter = CardsListAdapter(this, allCardsFromRes[i].details, benefitId <= 0, this)
                    binding.CardsList.adapter = listAdapter
                }
            }
        } else {
            binding.noCardLayout.visibility = View.VISIBLE
            binding.CardsList.visibility = View.GONE
        }
    }

    private fun setFields() {
        binding.camView.setOnClickListener {
            val intent = Intent(this, AddCardsActivity::class.java)
            startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun getData() {
        showLoader()
        // For example, id 12 calls getCardsDecksByPlanId("12"), while -1 or 0 calls
        // getCardDetails.
        if (benefitId > 0) {
            ApiHandler.getInstance().getCardsDecksByPlanId(
                benefitId.toString(), apiCallback
            )
        } else {
            ApiHandler.getInstance().getCardDetails(apiCallback)
        }
    }

    /**
     * Every branch first hides the loader that getData showed.
     */
    var apiCallback: ApiHandler.APICallback<CardDetailsResponse> = object : ApiHandler.APICallback<CardDetailsResponse> {
        override fun onSuccess(response: CardDetailsResponse) {
            hideLoader()
            // With a null card list, the error dialog is shown and the previously shown list stays
            // as it was.
            if (response.allCards != null) {
                allCardsFromRes = response.allCards
                configureListView()
            } else {
                Log.i(TAG, "Error 1")
                UIUtils.showInfoDialog(this@CardsActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
            }
        }

        override fun onFailure(errorCode: Int, errorDescription: String) {
            hideLoader()
            Log.i(TAG, "Error 2$errorDescription")
            UIUtils.showInfoDialog(this@CardsActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
        }

        override fun onNetworkError() {
            hideLoader()
            Log.i(TAG, "Error 3")
            // The retry action calls getData again, which shows the loader and repeats the same
            // request.
            UIUtils.showNoNetworkDialog(this@CardsActivity) { _, _ -> getData() }
        }
    }

    override fun onCardImageClicked(imageId: Int) {
        // The fixed CARDS colour and document type are used here, not the colour passed in
        // EXTRA_COLOR_RES_ID.
        showAttachment(imageId, MainMenu.Type.CARDS.color, "Cards", PDFReaderActivity.DocumentType.CARDS.value)
    }

    /**
     * Keys for the intent extras that callers set when starting this screen.
     */
    companion object {
        const val EXTRA_ORIGIN_SCREEN = "extra_origin_screen"
        const val EXTRA_BENEFIT_ID = "extra_benefit_id"
        const val EXTRA_COLOR_RES_ID = "extra_color_res_id"
        const val EXTRA_TITLE = "extra_title"
    }
}
