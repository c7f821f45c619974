/*
 * Reports biometric login state from two independent sources: the local authentication service
 * gives device capability and setup, and a stored application setting gives the user's opt-in.
 */
package com.belremex.cccone.app.security

import com.belremex.framework.core.android.biometrics.BiometricType
import com.belremex.framework.core.android.biometrics.ILocalAuthenticationService
import com.belremex.framework.core.android.configuration.ApplicationSettingsService

import javax.inject.Inject

class Biometrics @Inject constructor(
    private val localAuthenticationService: ILocalAuthenticationService,
    private val applicationSettingsService: ApplicationSettingsService
) {

    fun isBiometricAuthenticationAvailable(): Boolean {
        return getSupportedBiometricType() != BiometricType.None && localAuthenticationService.isBiometricSetupOnDevice
    }

    fun getSupportedBiometricType(): BiometricType {
        return localAuthenticationService.biometricType
    }

    fun isBiometricAuthenticationEnabled(): Boolean {
        // An unset key falls back to false, so biometrics count as disabled until the setting is
        // stored; the cast expects the stored value to be a Boolean.
        return applicationSettingsService.getSetting("isBiometricAuthenticationEnabled.settingKey", false) as Boolean
    }
}
