package com.belremex.framework.core.android.biometrics

import android.os.CancellationSignal
import javax.crypto.Cipher

/**
 * ILocalAuthenticationService can either be fingerprint, or iris, or face (I am lumping it all together), so the
 * term used is biometricsAuthenticationService.
 */
interface ILocalAuthenticationService {
    /**
     * cipher returns an instance of the Cipher being used
     */
    var cipher: Cipher?

    /**
     * Tries to initialize the cryptography for fingerprint readers
     */
    fun tryInitializeCryptography()

    /**
     * Determines what kind of Biometric is available on the device, (face, iris, itx, etc.)
     */
    val biometricType: BiometricType

    /**
     * This is a separate call from the biometricType property, and it is meant for reporting.
     */
    fun determineBiometricTypeForAnalytics(): BiometricType

    /**
     * Is biometric security turned on on the device
     */
    val isBiometricSetupOnDevice: Boolean

    /**
     * Will try to start Biometric authentication of the device, and notify the developer of
     * Success or Error using the function calls
     */
    fun authenticateBiometricsAsync(
            cancellationSignal: CancellationSignal,
            onSuccess: ((BiometricAuthenticationResult) -> Unit)?,
            onError:  ((Throwable) -> Unit)?)
}
