/*
 * Shows a single sign-on entry screen for one menu item. onCreate reads the MainMenu from the
 * launching intent, tracks the screen, and styles the toolbar and static content from values each
 * subclass supplies. It then asks ApiHandler for the sign-on URL. The JSON reply is parsed into
 * the subclass's responseClass, and its url enables the enter button, which opens that URL with an
 * ACTION_VIEW intent. Subclasses fix the header, the tracking name and the optional partnership
 * image, and can read popupDescriptionUrl after the reply arrives.
 */
package com.garsalio.balancebenefits.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.ActivityBaseSsoBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.BaseSSOUrlResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseSSOActivity<T : BaseSSOUrlResponse> : BaseAppCompatActivity() {
    protected lateinit var binding: ActivityBaseSsoBinding
    /**
     * Null when the intent carries no extras; every use goes through a safe call, so the screen
     * still loads and getSSOUrl receives null.
     */
    private var menu: MainMenu? = null
    /**
     * Stays null until a successful reply carries a url.
     */
    private var ssoUrl: String? = null
    /**
     * Filled from the reply's popupDescription; it is protected so subclasses can read it after
     * invalidateOptionsMenu runs.
     */
    protected var popupDescriptionUrl: String? = null
    protected abstract val trackingScreen: String
    protected abstract val headerDrawableResId: Int
    protected abstract val responseClass: Class<T>
    /**
     * Null keeps the layout's own text until a reply supplies a description.
     */
    protected open val textResId: Int?
        get() = null
    protected open val partnershipDrawableResId: Int?
        get() = null
    /**
     * Must be non-null whenever partnershipDrawableResId is, because setInfo unwraps it with !!.
     */
    protected open val partnershipWidthResId: Int?
        get() = null
    protected open val showPartnershipTitle: Boolean
        get() = true

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseSsoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.extras != null) {
            // The extra must hold a MainMenu or be absent; any other type makes this cast throw.
            menu = intent.extras!!.getSerializable("extra_menu") as MainMenu?
        }
        // The menu id is null when no menu was passed.
        GlobalTracker.instance.trackScreen(this, trackingScreen, menu?.id)
        setToolbar()
        setTheme()
        setInfo()
        // Runs after setInfo, so a description in the reply replaces the static text instead of
        // being overwritten by it.
        requestSSOUrl()
    }

    private fun setToolbar() {
        binding.toolbar.title = menu?.getTranslatedCaption(this)
        // Without a menu type the toolbar keeps its layout color.
        menu?.type?.let {
            binding.toolbar.setBackgroundColor(it.color)
        }
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
    }

    private fun setTheme() {
        val enterButton = binding.enterButton
        enterButton.applyThemeBackgroundColor()
    }

    private fun setInfo() {
        binding.headerImageview.setImageDrawable(getDrawable(headerDrawableResId))
        textResId?.let { binding.textTextview.setText(getText(it)) }
        binding.partnershipTextview.visibility = if (showPartnershipTitle) View.VISIBLE else View.GONE
        partnershipDrawableResId?.let {
            // Sets the width in pixels from a dimension resource, so the image scales with screen
            // density.
            binding.partnershipImageview.layoutParams.width =
                resources.getDimensionPixelSize(partnershipWidthResId!!)
            binding.partnershipImageview.setImageDrawable(getDrawable(it))
            binding.partnershipImageview.visibility = View.VISIBLE
        } ?: run {
            binding.partnershipImageview.visibility = View.GONE
        }

        // The activity is captured here because inside the listener lambda the code needs the
        // activity itself to start the intent.
        val activity = this
        binding.enterButton.setOnClickListener {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ssoUrl)))
            } catch (e: Exception) {
                // Ignored when the URL is missing or no app can open it
            }
        }
    }

    private fun requestSSOUrl() {
        showLoader()

        // Inside the anonymous callback below, this would mean the callback, so the activity is
        // captured first.
        val activity = this
        ApiHandler.getInstance()
            .getSSOUrl(menu?.ssoApiUrl, object : ApiHandler.APICallback<JsonObject> {
                override fun onSuccess(response: JsonObject) {
                    hideLoader()

                    // The class is passed explicitly because T is erased at runtime and Gson needs
                    // the concrete subtype.
                    val ssoUrlResponse: T =
                        Gson().fromJson<T>(response.toString(), responseClass)
                    val ssoUrl = ssoUrlResponse.url
                    // A reply without a url leaves the button as it was and ssoUrl null.
                    ssoUrl?.let {
                        binding.enterButton.isEnabled = true
                        activity.ssoUrl = ssoUrl
                    }
                    ssoUrlResponse.description?.let {
                        binding.textTextview.text = it
                    }
                    ssoUrlResponse.popupDescription?.let {
                        popupDescriptionUrl = it
                    }

                    // Rebuilds the options menu so subclasses can act on the values just stored.
                    invalidateOptionsMenu()
                }

                override fun onFailure(
                    errorCode: Int,
                    errorDescription: String,
                ) {
                    hideLoader()

                    UIUtils.showInfoDialog(
                        activity,
                        getString(R.string.error),
                        getString(R.string.error_retrieving_data),
                        getString(android.R.string.ok),
                        null
                    )
                }

                override fun onNetworkError() {
                    hideLoader()

                    // Retrying calls requestSSOUrl again, which shows the loader and repeats the
                    // same request. The dialog arguments are unused.
                    UIUtils.showNoNetworkDialog(activity) { dialog, which ->
                        activity.requestSSOUrl()
                    }
                }
            })
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context routes this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        // The Up arrow behaves exactly like Back.
        onBackPressed()
        return true
    }

    companion object {
        private val TAG: String = BaseSSOActivity::class.java.simpleName
    }
}
