/*
 * Builds the settings screen: it inflates the layout, records a screen view, shows the company
 * background image and fills a list through SettingsAdapter. The adapter reports row taps back
 * through the Listener methods implemented here. Most taps open another activity, dial the
 * toll-free number or show the feature overview. The biometrics toggle writes the same flag to
 * three places, the server through ApiHandler, shared preferences and the in-memory session token
 * info, so they stay in step. Logout clears stored user info, swaps in a new Session and restarts
 * at the login screen in a fresh task.
 */
package com.garsalio.balancebenefits.activities.settings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.common.LiveChatWebViewActivity
import com.garsalio.balancebenefits.activities.login.LoginActivity
import com.garsalio.balancebenefits.activities.manage_benefits.ManageBenefitsActivity
import com.garsalio.balancebenefits.adapters.settings.SettingsAdapter
import com.garsalio.balancebenefits.databinding.ActivitySettingsBinding
import com.garsalio.balancebenefits.helpers.BiometricsHelper
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.Session
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.SharedPreferencesUtils
import com.garsalio.balancebenefits.utils.UIUtils

class SettingsActivity : BaseAppCompatActivity(), SettingsAdapter.Listener {

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        GlobalTracker.instance.trackScreen(this, "Settings", null)

        binding.closeButton.setOnClickListener { finish() }
        MyApplication.session?.tokenInfo?.companyBackgroundUrl?.let {
            // Only spaces are encoded before the string becomes a URI, so "bg image.png" turns
            // into "bg%20image.png" while every other character is passed through unchanged.
            binding.backgroundImageView.setImageURI(it.replace(" ", "%20"))
        }

        configureRecyclerView()
    }

    private fun configureRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerView.context,
                (binding.recyclerView.layoutManager as LinearLayoutManager).orientation
            )
        )

        // The activity is passed both as context and as the listener, so taps on the adapter's
        // rows arrive at the on...Tapped methods below.
        binding.recyclerView.adapter = SettingsAdapter(this, this)
    }

    override fun onCallUsTapped() {
        // Nothing happens when the session, its token info or the number is null.
        MyApplication.session?.tokenInfo?.tollFreePhoneNumber?.let { phoneNumber ->
            call(phoneNumber)
        }
    }

    override fun onLiveChatTapped() {
        val intent = Intent(this, LiveChatWebViewActivity::class.java)
        // The receiving activity must read the colour under this exact key; the value comes from
        // the REVIEW_MY_BENEFITS menu type.
        intent.putExtra("extra_color_res_id", MainMenu.Type.REVIEW_MY_BENEFITS.color)
        startActivity(intent)
    }

    override fun onFeatureOverviewTapped() {
        MyApplication.session?.tokenInfo?.featureOverviewSlides?.let {
            showTutorialDialog(true, it)
        }
    }

    override fun onEditProfileTapped() {
        startActivity(Intent(this, EditProfileActivity::class.java))
    }

    override fun onChangePasswordTapped() {
        startActivity(Intent(this, ChangePasswordActivity::class.java))
    }

    override fun onManageBenefitsTapped() {
        startActivity(Intent(this, ManageBenefitsActivity::class.java))
    }

    override fun onMFATapped() {
        startActivity(Intent(this, MFASettingsActivity::class.java))
    }

    /**
     * Enabling is saved only when the capability check returns BIOMETRIC_SUCCESS; every other
     * result sets the switch back off, so the UI never shows an enabled state that was not stored.
     * Disabling is saved at once with no check.
     */
    override fun onBiometricsSwitchChanged(switch: SwitchCompat, isEnabled: Boolean) {
        if (isEnabled) {
            when (BiometricsHelper.hasBiometricCapability(this)) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    // Server, preferences and session are updated together so the three copies of
                    // the flag agree.
                    ApiHandler.getInstance().toggleBiometrics(isEnabled)
                    SharedPreferencesUtils.setBiometricsEnabled(this, isEnabled)
                    MyApplication.session?.tokenInfo?.biometricsEnabled = isEnabled
                }

                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    switch.isChecked = false
                    UIUtils.showInfoDialog(
                        this,
                        "Info",
                        "Biometric features are currently unavailable.",
                        "OK"
                    ) { dialog, _ ->
                        dialog.dismiss()
                        // Closing the dialog also finishes the settings screen.
                        finish()
                    }
                }

                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {

                    switch.isChecked = false

                    // Send the user to the system enrollment screen where supported
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // ACTION_BIOMETRIC_ENROLL exists only from API 30 (R), so older devices
                        // just see the switch reset with no prompt. The allowed authenticators are
                        // two bit flags combined with "or".
                        val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).putExtra(
                            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                            BIOMETRIC_STRONG or DEVICE_CREDENTIAL
                        )
                        startActivity(enrollIntent)
                    }
                }

                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    switch.isChecked = false
                    UIUtils.showInfoDialog(
                        this,
                        "Info",
                        "No biometric features available on this device.",
                        "OK"
                    ) { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                }

                else -> {
                    // Any other status code just resets the switch without a message.
                    switch.isChecked = false
                }
            }
        } else {
            // Turning the feature off needs no capability check.
            ApiHandler.getInstance().toggleBiometrics(isEnabled)
            SharedPreferencesUtils.setBiometricsEnabled(this, isEnabled)
            MyApplication.session?.tokenInfo?.biometricsEnabled = isEnabled
        }
    }

    override fun onLogoutTapped() {
        // The first lambda only dismisses the dialog; the trailing lambda performs the logout.
        UIUtils.showDialog(
            this,
            R.drawable.ic_warning_icon,
            getString(R.string.info),
            getString(R.string.logout_confirmation_text),
            getString(android.R.string.no),
            getString(android.R.string.yes),
            { dialog, _ -> dialog.dismiss() }
        ) { _, _ ->
            SharedPreferencesUtils.clearUserInfo(this)
            // A new Session replaces the old one, so later reads through MyApplication.session no
            // longer reach the previous user's token info.
            MyApplication.session = Session()
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to screens
            // from the logged-in session.
            startActivity(
                Intent(this, LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        }
    }
}
