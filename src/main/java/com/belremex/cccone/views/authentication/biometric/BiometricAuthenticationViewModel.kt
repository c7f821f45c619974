/*
 * Backs the biometric sign-in screen and hands the shared authentication services to
 * AuthenticationViewModelBase. The prompt title, subtitle and not-set-up message are fixed at
 * construction from the device's biometric type. Callers first check setup state. Then they start
 * one of two paths: a fingerprint path that checks permission and passes a cancellation signal to
 * the local authentication service, or a BiometricPrompt path that uses a crypto object when a
 * cipher is available. cancelAuthentication can stop only the fingerprint path, through the signal
 * stored in cancellationSignal.
 */
package com.belremex.cccone.views.authentication.biometric

import android.Manifest.permission.USE_FINGERPRINT
import android.content.Context
import android.os.CancellationSignal
import androidx.biometric.BiometricPrompt
import com.belremex.cccone.app.security.Biometrics
import com.belremex.cccone.domainObjects.rfcloud.ClientInfo
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.cccone.modules.authentication.IAuthenticationErrorFactory
import com.belremex.cccone.services.authentication.AuthenticationRequestFactory
import com.belremex.cccone.services.authentication.AuthenticationService
import com.belremex.cccone.services.passcode.PasscodeService
import com.belremex.cccone.services.sso.IOktaService
import com.belremex.cccone.views.authentication.base.AuthenticationViewModelBase
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.biometrics.BiometricAuthenticationResult
import com.belremex.framework.core.android.biometrics.BiometricType
import com.belremex.framework.core.android.biometrics.ILocalAuthenticationService
import com.belremex.framework.core.android.security.IPermissionManager
import com.squareup.otto.Bus
import javax.inject.Inject

class BiometricAuthenticationViewModel @Inject constructor(
    authenticationService: AuthenticationService,
    private val biometrics: Biometrics,
    private val localAuthenticationService: ILocalAuthenticationService,
    private val permissionManager: IPermissionManager,
    private val passcodeService: PasscodeService,
    authenticationErrorFactory: IAuthenticationErrorFactory,
    authenticationResponseProvider: AuthenticationResponseProvider,
    eventBus: Bus,
    oktaService: IOktaService,
    @ForActivity context: Context,
    clientInfo: ClientInfo,
    authenticationRequestFactory: AuthenticationRequestFactory,
) : AuthenticationViewModelBase(
    authenticationService,
    authenticationResponseProvider,
    authenticationErrorFactory,
    eventBus,
    clientInfo,
    oktaService,
    authenticationRequestFactory,
    context,
) {
    val biometricType: BiometricType = localAuthenticationService.biometricType

    /**
     * Holds the signal for the current fingerprint attempt so that cancelAuthentication can reach
     * it; it is null before the first attempt and after a cancel.
     */
    private var cancellationSignal: CancellationSignal? = null

    /**
     * Only TouchId gets text; every other type gives an empty title, and subTitle follows the same
     * rule.
     */
    val title: String = when (biometricType) {
        BiometricType.TouchId -> "Fingerprint Authentication"
        else -> ""
    }

    val subTitle: String = when (biometricType) {
        BiometricType.TouchId -> "Touch sensor to proceed."
        else -> ""
    }

    /**
     * Uses the string form of biometricType, so the wording depends on how that type prints.
     */
    val biometricNotSetupOnDeviceErrorMessage: String =
        "$biometricType is not setup on this device. Do you want to enable?"

    /**
     * Determines whether is biometric setup is required.
     *
     * @return True if biometric setup is required.
     */
    fun isBiometricSetupRequired(): Boolean {
        // All three conditions must hold. For example, a device with no enrolled biometrics, a
        // saved passcode and biometric login enabled gives true; if any one of these is missing,
        // it gives false.
        return !isBiometricsSetupOnDevice()
                && passcodeService.passcodeExists()
                && biometrics.isBiometricAuthenticationEnabled()
    }

    /**
     * Determines whether is biometrics setup on this device.
     *
     * @return True if is biometrics setup on this device.
     */
    fun isBiometricsSetupOnDevice(): Boolean {
        return localAuthenticationService.isBiometricSetupOnDevice
    }

    /**
     * Cancels at most once per attempt, because clearing the field makes repeated calls do
     * nothing.
     */
    fun cancelAuthentication() {
        cancellationSignal?.let {
            it.cancel()
            cancellationSignal = null
        }
    }

    /**
     * Authenticate user with biometrics provided.
     *
     * @param biometricType The biometric type to authenticate with.
     * @param onSuccess Called with the biometric authentication result.
     * @param onError Called with the error, if any.
     */
    fun authenticateAsync(
        biometricType: BiometricType,
        onSuccess: ((BiometricAuthenticationResult) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
    ) {

        // Only TouchId is handled; for any other type, neither callback is ever invoked.
        when (biometricType) {
            BiometricType.TouchId -> {
                // If permission is missing, the request result decides; if it is still denied,
                // nothing starts and neither callback runs.
                var hasPermission: Boolean = permissionManager.hasPermission(USE_FINGERPRINT)

                if (!hasPermission) {
                    hasPermission = requestFingerprintPermission()
                }

                if (hasPermission) {
                    // A new signal is made for each attempt and stored before the call, so a
                    // cancel issued during authentication reaches this attempt.
                    cancellationSignal = CancellationSignal()
                    localAuthenticationService.authenticateBiometricsAsync(
                        cancellationSignal = cancellationSignal!!,
                        onSuccess = onSuccess,
                        onError = onError
                    )
                }
            }

            else -> {
                // do nothing at the moment
            }
        }
    }

    /**
     * Authenticate using biometric prompt for more than fingerprint
     *
     * @param biometricPrompt previously initialized biometric prompt
     * @param promptInfo info to display to user on biometric prompt
     */
    fun authenticateXBiometrics(
        biometricPrompt: BiometricPrompt?,
        promptInfo: BiometricPrompt.PromptInfo,
    ) {
        // With a null prompt nothing happens.
        biometricPrompt?.let {
            // Cryptography is set up lazily on first use; if the cipher is still null after the
            // attempt, the prompt runs without a crypto object.
            if (localAuthenticationService.cipher == null) {
                localAuthenticationService.tryInitializeCryptography()
            }

            if (localAuthenticationService.cipher != null) {
                localAuthenticationService.cipher?.let {
                    biometricPrompt.authenticate(
                        promptInfo,
                        BiometricPrompt.CryptoObject(it)
                    )
                }
            } else {
                biometricPrompt.authenticate(promptInfo)
            }
        }
    }

    /**
     * Requests the USE_FINGERPRINT permission so biometrics can be utilized.
     */
    private fun requestFingerprintPermission(): Boolean {
        // Returns whatever boolean the permission manager reports, passing request code 30 with a
        // reason and title meant for the user.
        return permissionManager.requestPermission(
            permission = USE_FINGERPRINT,
            permissionRequestCode = 30,
            reason = "Use Fingerprint is required to authenticate with your fingerprint.",
            title = "Permission Denied"
        )
    }

    /**
     * Helper that helps with samsung devices.
     *
     * @return True if we are on a samsung device.
     */
    fun isSamsungDevice(): Boolean {
        // A case-insensitive substring match on the device string, so "SAMSUNG-X1" or "samsung"
        // both give true.
        return clientInfo.device.contains("samsung", true)
    }

    /**
     * Delegates to the local authentication service, which may report a different type than
     * biometricType.
     */
    fun getBiometricTypeForAnalytics(): BiometricType {
        return localAuthenticationService.determineBiometricTypeForAnalytics()
    }
}
