package com.belremex.framework.core.android.authentication

import com.belremex.framework.core.android.biometrics.BiometricType

/**
 * Contains useful information for biometric authentication, like if it's available or registered
 */
interface IBiometrics {
    /**
     * Checks if biometric authentication is available on the device,
     * because the device supports biometrics
     */
    val isBiometricAuthenticationAvailable: Boolean

    /**
     * Checks if biometric authentication is currently enabled (enrolled) on the device
     */
    val isBiometricAuthenticationEnabled: Boolean

    /**
     * Kind of biometric to present to the user; BiometricType.None renders as an empty string, so
     * check for it before showing a label.
     */
    val supportedBiometricType: BiometricType
}
