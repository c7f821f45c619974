/*
 * Picks the setup screen's text and icon from the device's supported biometric type, and stores
 * the user's choice in application settings. The init block runs once per instance, so the labels
 * reflect the type reported at construction time. Two boolean settings are kept: whether biometric
 * login is enabled, and whether setup has run. shouldRun() reads the second setting, and every
 * call to setBiometricAuthenticationEnabled writes both of them.
 */
package com.belremex.cccone.views.authentication.biometric

import com.belremex.cccone.R
import com.belremex.cccone.app.security.Biometrics
import com.belremex.framework.core.android.biometrics.BiometricType
import com.belremex.framework.core.android.configuration.ApplicationSettingsService
import javax.inject.Inject

class BiometricAuthenticationSetupViewModel @Inject
constructor(private val biometrics: Biometrics, private val applicationSettingsService: ApplicationSettingsService) {

    var title: String? = null
    var enableButtonText: String? = null
    var imageResourceId: Int? = null

    init {

        // None leaves title, button text and image null, which tells the setup controller to skip
        // populating its views.
        biometrics.getSupportedBiometricType().let {

            when (it) {
                BiometricType.None -> {
                }

                // Configure for specific biometrics types.
                BiometricType.Generic ->
                    // TODO: Localize.
                    {
                        title = "Enable Biometrics Login for CCC ONE?"
                        enableButtonText = "Enable Biometrics Unlock"
                        imageResourceId = R.drawable.ic_fingerprint_black_48dp
                    }

                BiometricType.TouchId ->
                    // TODO: Localize.
                    {
                        title = "Enable Fingerprint Login for CCC ONE?"
                        enableButtonText = "Enable Fingerprint"
                        imageResourceId = R.drawable.ic_fingerprint_black_48dp
                    }

                BiometricType.FaceId ->
                    // TODO: Localize.
                    {
                        title = "Enable Face Recognition Login for CCC ONE?"
                        enableButtonText = "Enable Face Recognition"
                        imageResourceId = R.drawable.ic_fingerprint_black_48dp
                    }

                BiometricType.Iris ->
                    // TODO: Localize.
                    {
                        title = "Enable Iris Recognition Login for CCC ONE?"
                        enableButtonText = "Enable Iris Recognition"
                        imageResourceId = R.drawable.ic_fingerprint_black_48dp
                    }
            }
        }
    }

    fun shouldRun(): Boolean {

        // With no stored value the default false is used, so on first use the screen runs when
        // biometrics are available. The cast throws ClassCastException if a non-Boolean value was
        // stored under this key.
        val hasCompletedSetup = applicationSettingsService.getSetting("DidRunBiometricSetup.settingKey", false) as Boolean

        // Both conditions must hold. For example, if setup has never run but biometrics are
        // unavailable, the result is false. If setup has run, the result is false regardless of
        // the hardware.
        if (!hasCompletedSetup && biometrics.isBiometricAuthenticationAvailable()) {
            return true
        }

        return false
    }

    /** Configures whether biometric authentication is enabled or disabled.  */
    fun setBiometricAuthenticationEnabled(enabled: Boolean) {
        // The enabled flag is written before the completion flag, and both use the same key
        // strings that other code must read verbatim.
        applicationSettingsService.setSetting("isBiometricAuthenticationEnabled.settingKey", enabled)

        setBiometricSetupCompleted()
    }

    private fun setBiometricSetupCompleted() {
        applicationSettingsService.setSetting("DidRunBiometricSetup.settingKey", true)
    }
}
