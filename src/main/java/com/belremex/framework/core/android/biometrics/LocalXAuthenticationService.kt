/*
 * Reports biometric capability through the androidx BiometricManager and the package manager's
 * face, fingerprint and iris features, and borrows keystore and cipher setup from a private
 * LocalAuthenticationService. Construction works out the biometric type and then sets up the
 * delegate's key and cipher, storing the resulting cipher when setup succeeds.
 */
package com.belremex.framework.core.android.biometrics

import android.content.Context
import android.content.pm.PackageManager
import android.os.CancellationSignal

import androidx.biometric.BiometricManager

import com.belremex.framework.core.android.base.ForApplication

import javax.crypto.Cipher

class LocalXAuthenticationService constructor(@ForApplication applicationContext: Context) : ILocalAuthenticationService {

    private var cachedCipher: Cipher? = null
    /**
     * The delegate is built with the same context, so its constructor's keyguard and fingerprint
     * lookups also run here.
     */
    private val cipherService: LocalAuthenticationService = LocalAuthenticationService(applicationContext)
    /**
     * Backed by cachedCipher, so it reflects whatever tryInitializeCryptography stores.
     */
    override var cipher: Cipher?
        get() = cachedCipher
        set(value) { cachedCipher = value }
    override val biometricType: BiometricType
        get() = cachedBiometryType
    private val biometricManager: BiometricManager = BiometricManager.from(applicationContext)
    private val hasFingerprint = applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
    private val hasFace = applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)
    private val hasIris = applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_IRIS)
    private var cachedBiometryType = BiometricType.None

    /**
     * Property initializers run in declaration order before this block, so the three feature flags
     * are already set when determineBiometricType reads them.
     */
    init {
        this.cachedBiometryType = determineBiometricType()
        // Generates the keystore key synchronously during construction, when the key store has none.
        this.tryInitializeCryptography()
    }

    override fun authenticateBiometricsAsync(cancellationSignal: CancellationSignal, onSuccess: ((BiometricAuthenticationResult) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        // no-op
    }

    private fun determineBiometricType(): BiometricType {
        return when {
            // Any one of face, fingerprint or iris gives Generic; the result does not depend on
            // enrollment.
            this.hasFace || this.hasFingerprint || this.hasIris -> BiometricType.Generic
            else -> BiometricType.None
        }
    }

    override fun determineBiometricTypeForAnalytics(): BiometricType {
        return when {
            // With face only this gives FaceId, while iris only, fingerprint only or no feature at
            // all gives TouchId.
            hasFace && hasFingerprint -> BiometricType.Generic
            hasFace -> BiometricType.FaceId
            else -> BiometricType.TouchId
        }
    }

    override val isBiometricSetupOnDevice: Boolean get() {
        // BIOMETRIC_SUCCESS requires both hardware and at least one enrolled biometric.
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    override fun tryInitializeCryptography() {
        try {
            // The delegate's initializeCryptography does not check its cached biometric type, so
            // key generation is attempted even on devices without fingerprint hardware.
            if (this.cipherService.initializeCryptography()) {
                // The delegate's cipher property reads its cached cipher, so this stores the cipher
                // that initializeCryptography has just set up.
                this.cachedCipher = this.cipherService.cipher
            }
        } catch (ex: Exception) {
            // Any setup failure leaves the cipher null rather than letting construction throw.
            this.cachedCipher = null
        }
    }
}
