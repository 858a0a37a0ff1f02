/*
 * Static helpers over the AndroidX biometric APIs, keeping no state. Two checks ask
 * BiometricManager whether strong biometrics can authenticate, a third asks the older fingerprint
 * API whether prints are enrolled, and getPromptInfo builds the settings a BiometricPrompt needs.
 */
package com.garsalio.balancebenefits.helpers

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

class BiometricsHelper {
    companion object {
        /**
         * True only for BIOMETRIC_SUCCESS; any other status, such as none enrolled or no hardware,
         * gives false.
         */
        fun isBiometricReady(context: Context): Boolean {
            return hasBiometricCapability(context) == BiometricManager.BIOMETRIC_SUCCESS
        }

        /**
         * Returns the raw status code, so callers can tell why strong biometrics are unavailable.
         */
        fun hasBiometricCapability(context: Context): Int {
            val canAuthenticate = BiometricManager.from(context)
            return canAuthenticate.canAuthenticate(BIOMETRIC_STRONG)
        }

        /**
         * Checks enrolled fingerprints through the compat fingerprint API, apart from the
         * strong-biometric status above.
         */
        fun isFingerprintAvailable(context: Context): Boolean {
            val fingerPrintManager = FingerprintManagerCompat.from(context)
            return fingerPrintManager.hasEnrolledFingerprints()
        }

        fun getPromptInfo(): BiometricPrompt.PromptInfo {
            // The negative button text is required because only BIOMETRIC_STRONG is allowed and
            // device credential is not.
            return BiometricPrompt.PromptInfo.Builder()
                .setTitle("Biometric login")
                .setSubtitle("Log in using your biometric credential")
                .setNegativeButtonText("Cancel")
                .setAllowedAuthenticators(BIOMETRIC_STRONG)
                .build()
        }
    }
}
