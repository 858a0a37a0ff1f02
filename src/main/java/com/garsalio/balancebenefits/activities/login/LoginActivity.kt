/*
 * Shows the login screen: a two-page pager holding the login and register fragments, tabs tied to
 * that pager, a footer that places a phone call, and a terms link that appears only when the
 * server returns a non-empty URL. onCreate inflates the view binding first because every configure
 * step and the asynchronous terms callback write through it. Screen tracking reports "Login" on
 * creation and again on each page change. ViewPump wraps the base context before any view is
 * inflated.
 */
package com.garsalio.balancebenefits.activities.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.adapters.BasePagerAdapter
import com.garsalio.balancebenefits.databinding.ActivityLoginBinding
import com.garsalio.balancebenefits.extensions.append
import com.garsalio.balancebenefits.fragments.login.LoginFragment
import com.garsalio.balancebenefits.fragments.login.RegisterFragment
import com.garsalio.balancebenefits.models.responses.GetTermsAndConditionUriResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class LoginActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        GlobalTracker.instance.trackScreen(this, "Login", null)

        UIUtils.hideKeyboardOnTouch(this, binding.parentLayout)

        configureViewPager()
        configureTabs()
        configureFields()

        requestTermsAndConditions()
    }

    /**
     * The request runs asynchronously; only a success carrying a non-empty URL changes the UI,
     * while a failure, a network error or a null or empty URL leaves the terms view as the layout
     * defines it.
     */
    private fun requestTermsAndConditions() {
        ApiHandler.getInstance().getTermsAndConditionUri(object : ApiHandler.APICallback<GetTermsAndConditionUriResponse> {
            override fun onSuccess(response: GetTermsAndConditionUriResponse?) {
                response?.termsAndConditionUri?.let { url ->
                    if (url.isNotEmpty()) {
                        // The uppercased resource text is split at its first newline, for example
                        // "TERMS\nPRIVACY" gives "TERMS" in dove gray, a newline, then "PRIVACY"
                        // in the accent color, so only the second part reads as the link.
                        getString(R.string.terms_and_privacy_policy_text).uppercase().let { termsAndConditionString ->
                            binding.termsAndConditionsTv.append(termsAndConditionString.substringBefore("\n"), R.color.dove_gray)
                            binding.termsAndConditionsTv.append("\n", R.color.dove_gray)
                            binding.termsAndConditionsTv.append(termsAndConditionString.substringAfter("\n"), R.color.colorAccent)
                        }
                        binding.termsAndConditionsTv.visibility = View.VISIBLE
                        binding.termsAndConditionsTv.setOnClickListener {
                            openUrl(url)
                        }
                    }
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {

            }

            override fun onNetworkError() {

            }
        })
    }

    private fun configureTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resources.getString(R.string.login)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resources.getString(R.string.register)))
        // setupWithViewPager links tab selection and page swipes in both directions; the spacing
        // lines below cast by position, assuming the tab layout's first child is a LinearLayout of
        // per-tab LinearLayouts whose second child is the label, and any other hierarchy throws
        // ClassCastException.
        binding.tabLayout.setupWithViewPager(binding.pager)

        // Increase tabs labels spacing
        ((((binding.tabLayout.getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout).getChildAt(1) as TextView)).letterSpacing = 0.25f
        (((binding.tabLayout.getChildAt(0) as LinearLayout).getChildAt(1) as LinearLayout).getChildAt(1) as TextView).letterSpacing = 0.25f
    }

    private fun configureViewPager() {
        // Pages are added in this order, so index 0 is the login page and index 1 the register
        // page, which the page listener relies on.
        BasePagerAdapter(supportFragmentManager).apply {
            addFragment(LoginFragment(), getString(R.string.login))
            addFragment(RegisterFragment(), getString(R.string.register))
            binding.pager.adapter = this
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                UIUtils.hideKeyboard(this@LoginActivity, binding.parentLayout)

                // Position 0 maps to the login page as added in the adapter; every other position
                // is tracked as Register.
                if (position == 0)
                    GlobalTracker.instance.trackScreen(this@LoginActivity, "Login", null)
                else
                    GlobalTracker.instance.trackScreen(this@LoginActivity, "Register", null)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun configureFields() {
        binding.loginFooterClickableArea.setOnClickListener {
            // Dots are stripped before dialing, so a display string such as "01.23.45" is passed
            // to call as "012345".
            getString(R.string.login_footer_phone_number).replace(".", "").let {
                call(it)
            }
        }
    }

    /**
     * Wrapping here lets ViewPump intercept view inflation for this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
