/*
 * Decides at launch whether a user with stored credentials is logged in automatically or sent to
 * the login screen, and records any deeplink route on the session. onCreate points the API
 * singleton at the saved environment, then shows a biometric prompt, logs in with the stored
 * credentials, or opens LoginActivity. A successful login stores the token on the session and asks
 * ViewModelHome for NH information. The observer set up in setupBinders picks up that response and
 * continues navigation. Failed logins go to LoginActivity, or to a no-network dialog that retries
 * login.
 */
package com.garsalio.balancebenefits.activities.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.coaching_request.viewModels.ViewModelHome
import com.garsalio.balancebenefits.databinding.ActivitySplashBinding
import com.garsalio.balancebenefits.helpers.BiometricsHelper
import com.garsalio.balancebenefits.models.DeeplinkRoute
import com.garsalio.balancebenefits.models.TokenInfo
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.NetworkUtils
import com.garsalio.balancebenefits.utils.SharedPreferencesUtils
import com.garsalio.balancebenefits.utils.UIUtils

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseAppCompatActivity() {
    companion object {
        private const val TAG = "SplashActivity"
    }

    private val viewModelHome = ViewModelHome()
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Log.i(TAG, "Screen Density: ${UIUtils.getScreenDensity(this)}")

        // The environment must be on the ApiHandler singleton before login() below sends its
        // request.
        val environment = SharedPreferencesUtils.getEnvironment(this)
        ApiHandler.getInstance().apply {
            this.environment = environment
        }

        // With no stored credentials, LoginActivity opens and this screen finishes; with
        // biometrics enabled and ready, the prompt comes first; otherwise login runs directly.
        if (SharedPreferencesUtils.hasUserCredentialsStored(this)) {
            if (SharedPreferencesUtils.isBiometricsEnabled(this)
                && BiometricsHelper.isBiometricReady(this)) {
                showBiometricsLogin()
            } else {
                login()
            }
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }

        // Handle deeplink intents
        handleIntent(intent)

        // LiveData delivers its latest value when an observer becomes active, so registering after
        // login() has started still catches the NH response.
        setupBinders()
    }

    private fun handleIntent(intent: Intent) {
        // A non-blank first path segment of the data URI takes precedence over the "type" extra
        val type = intent.data?.takeIf { it.isHierarchical }?.pathSegments?.takeIf { it.isNotEmpty() && it.first().isNotBlank() }?.firstOrNull()
            ?: intent.extras?.getString("type", null)

        // Names that lookup does not match are ignored, and nothing is stored when there is no
        // session.
        if (type != null && DeeplinkRoute.lookup(type) != null) {
            val route = DeeplinkRoute.lookup(type)
            MyApplication.session?.deeplinkRoute = route
            Log.d(TAG, "Received Deeplink with route: ${route.name}")
        }
    }

    private fun setupBinders() {
        // Fires when the getNHInformation request started by a successful login posts a value.
        viewModelHome.liveResponseNHInformation.observe(this@SplashActivity) {
            requestDashboardIfNeededOrShowMenu()
        }
    }

    /**
     * Success runs the stored-credential login. An error, including the user cancelling, opens
     * LoginActivity. So does a failed match, which BiometricPrompt reports for each unrecognised
     * attempt, so one miss is enough.
     */
    private fun showBiometricsLogin() {
        val biometricPrompt = BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(this),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    showLoginActivity()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    login()
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    showLoginActivity()
                }
            })

        val promptInfo = BiometricsHelper.getPromptInfo()
        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * The loader stays visible after a token arrives, until the NH information path takes over; it
     * is hidden only on the failure branches.
     */
    private fun login() {
        showLoader()
        ApiHandler.getInstance().login(SharedPreferencesUtils.getUsername(this), SharedPreferencesUtils.getPassword(this), SharedPreferencesUtils.getDeviceToken(this), object : ApiHandler.APICallback<TokenInfo> {
            override fun onSuccess(tokenInfo: TokenInfo?) {
                tokenInfo?.let {
                    MyApplication.session?.tokenInfo = it
                    // Saves the server's biometrics flag, so the next launch's choice in onCreate
                    // follows it.
                    SharedPreferencesUtils.setBiometricsEnabled(this@SplashActivity, it.isBiometricsEnabled)
                    viewModelHome.getNHInformation()
                } ?: run {
                    hideLoader()
                    showLoginActivity()
                }
            }

            // With the network up, a failure is treated as unusable credentials and goes to the
            // login screen; without it, the dialog's button reruns the whole login.
            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                if (NetworkUtils.isNetworkAvailable(this@SplashActivity)) {
                    showLoginActivity()
                } else {
                    UIUtils.showNoNetworkDialog(this@SplashActivity) { _, _ ->
                        login()
                    }
                }
            }

            override fun onNetworkError() {
                hideLoader()
                UIUtils.showNoNetworkDialog(this@SplashActivity) { _, _ ->
                    login()
                }
            }
        })
    }

    /**
     * Finishing removes the splash from the back stack, so Back does not return here.
     */
    private fun showLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
