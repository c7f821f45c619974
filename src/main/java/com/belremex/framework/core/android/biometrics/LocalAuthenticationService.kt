/*
 * Runs fingerprint authentication through the platform FingerprintManager, tied to an AES key kept
 * in the Android keystore. Construction reads the keyguard and fingerprint services once and
 * caches the biometric type, which later decides whether key setup runs at all.
 * authenticateBiometricsAsync checks that a secure lock screen and enrolled fingerprints exist,
 * then sets up the key and cipher through AsyncFuncExecutor, and only after that step reports
 * success does it start the scan. Setup fills the shared keyStore, keyGenerator, cachedCipher and
 * cryptoObject fields in order (store, generator, key, cipher, crypto object), and the scan uses
 * whatever cryptoObject holds when it starts.
 */
package com.belremex.framework.core.android.biometrics

import android.app.KeyguardManager
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties

import com.belremex.framework.core.android.async.AsyncFuncExecutor
import com.belremex.framework.core.android.base.ForApplication
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.async.AsyncFunction

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

class LocalAuthenticationService constructor(@ForApplication applicationContext: Context) : ILocalAuthenticationService {

    private var keyStore: KeyStore? = null
    private var keyGenerator: KeyGenerator? = null
    private var cryptoObject: FingerprintManager.CryptoObject? = null
    private var cachedCipher: Cipher? = null
    private var isCryptographyInitialized = false
    private val keyguardManager: KeyguardManager?
    private val fingerprintManager: FingerprintManager?
    private var cachedBiometryType = BiometricType.None
    /**
     * Backed by cachedCipher, so it always reflects the cipher currently in use.
     */
    override var cipher: Cipher?
        get() = cachedCipher
        set(value) { cachedCipher = value }
    override val biometricType: BiometricType
        get() = cachedBiometryType

    override fun determineBiometricTypeForAnalytics(): BiometricType {
        return this.cachedBiometryType
    }

    override val isBiometricSetupOnDevice: Boolean get() {
        return try {
            // Both checks must return true; a null manager yields null, which fails the == true
            // test, and any thrown exception is logged and reported as false.
            val isHardWareSupported = keyguardManager?.isKeyguardSecure
            val permissionGranted = fingerprintManager?.hasEnrolledFingerprints()
            isHardWareSupported == true && permissionGranted == true
        } catch (ex: Exception) {
            Tracer.traceError(ex, "Unable to to determine if biometric is setup on device.")
            false
        }
    }

    override fun tryInitializeCryptography() {
        // no-op
    }

    override fun authenticateBiometricsAsync(cancellationSignal: CancellationSignal, onSuccess: ((BiometricAuthenticationResult) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        // The same NoFingerprintsEnrolled result is reported whether the lock screen is not secure
        // or no fingerprint is enrolled.
        if (!this.isBiometricSetupOnDevice) {
            onError?.invoke(BiometricAuthenticationException("Biometrics is not setup on this device.", BiometricAuthenticationResult.NoFingerprintsEnrolled))
            return
        }

        // The Boolean from setup is ignored, so the scan starts even when setup returned false,
        // and cryptoObject then keeps its earlier value, which is null if setup has never
        // succeeded.
        val successBlock: (Boolean) -> Unit = { _ ->
            try {
                fingerprintManager?.authenticate(this.cryptoObject, cancellationSignal, 0 /* flags */, object : FingerprintManager.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                        onError?.invoke(BiometricAuthenticationException.createInstance(errorCode, errString))
                    }

                    // Help prompts and unrecognized fingers do not end a FingerprintManager
                    // session, so onError can fire several times before a final success or error.
                    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
                        onError?.invoke(BiometricAuthenticationException(helpString.toString(), BiometricAuthenticationResult.Help))
                    }

                    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                        onSuccess?.invoke(BiometricAuthenticationResult.FingerprintSuccess)
                    }

                    override fun onAuthenticationFailed() {
                        onError?.invoke(BiometricAuthenticationException("Fingerprint Authentication failed.", BiometricAuthenticationResult.FingerprintUnrecognized))
                    }
                }, null /* handler */)
            } catch (ex: Exception) {
                val error = BiometricAuthenticationException("Fingerprint Authentication failed.", BiometricAuthenticationResult.Unknown, ex)
                onError?.invoke(error)
            }
        }

        this.initializeCryptographyAsync(successBlock = successBlock) { ex ->
            onError?.invoke(ex)
        }
    }

    private fun initializeCryptographyAsync(successBlock: (Boolean) -> Unit, errorBlock: (Throwable) -> Unit) {
        AsyncFuncExecutor.invoke<Void, Boolean>(
                null,
                object : AsyncFunction<Void?, Boolean> {
                    override fun onExecute(input: Void?): Boolean {
                        try {
                            // Setup runs at most once successfully; when initializeCryptography
                            // returns false the flag stays false, so the next call tries again,
                            // and with type None setup is skipped and false is returned.
                            if (!isCryptographyInitialized && cachedBiometryType != BiometricType.None) {
                                isCryptographyInitialized = initializeCryptography()
                            }
                        } catch (ex: Exception) {
                            // Every failure, including the RuntimeException wrappers thrown below,
                            // is rethrown with CryptographyNotInitialized and the original cause
                            // attached.
                            throw BiometricAuthenticationException("Failed to initialize cryptography in order to authenticate using biometrics", BiometricAuthenticationResult.CryptographyNotInitialized, ex)
                        }

                        return isCryptographyInitialized
                    }

                    override fun onSuccess(output: Boolean) {
                        successBlock.invoke(output)
                    }

                    override fun onError(error: Throwable) {
                        errorBlock.invoke(error)
                    }
                })
    }

    internal fun initializeCryptography(): Boolean {
        this.generateKey()
        // A cipher whose key was invalidated makes tryInitializeCipher return false, so no new
        // CryptoObject is built and false is returned.
        if (this.tryInitializeCipher()) {
            cachedCipher?.let {
                cryptoObject = FingerprintManager.CryptoObject(it)
                return true
            }
        }
        return false
    }

    /**
     * A key is generated under KEY_NAME only when the keystore has none, so a key invalidated by an
     * enrollment change is kept and detected. Setup is skipped silently if the store or generator
     * is null.
     */
    private fun generateKey() {
        initializeKeyStore()
        initializeKeyGenerator()
        try {
            val keyStore = this.keyStore
            val keyGenerator = this.keyGenerator
            if (keyStore != null && keyGenerator != null) {
                // The Android keystore must be loaded with a null parameter before aliases can be
                // queried.
                keyStore.load(null)
                if (!keyStore.containsAlias(KEY_NAME)) {
                    // Because user authentication is required, the key can only be used for
                    // encryption after the user authenticates, and its CBC mode with PKCS7 padding
                    // matches CIPHER_STRING.
                    keyGenerator.init(KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT).setBlockModes(KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(true).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build())
                    keyGenerator.generateKey()
                }
            }
        } catch (ex: NoSuchAlgorithmException) {
            throw RuntimeException(ex)
        } catch (ex: InvalidAlgorithmParameterException) {
            throw RuntimeException(ex)
        } catch (ex: CertificateException) {
            throw RuntimeException(ex)
        } catch (ex: IOException) {
            throw RuntimeException(ex)
        }
    }

    private fun tryInitializeCipher(): Boolean {
        try {
            cachedCipher = Cipher.getInstance(CIPHER_STRING)
        } catch (ex: NoSuchPaddingException) {
            throw RuntimeException("Failed to get an instance of Cipher", ex)
        } catch (ex: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get an instance of Cipher", ex)
        }
        try {
            if (keyStore != null && cachedCipher != null) {
                keyStore?.load(null)
                // If no key exists under KEY_NAME, getKey returns null and the cast throws, and
                // that exception is not in the list below, so it is rethrown unchanged.
                cachedCipher?.init(Cipher.ENCRYPT_MODE, keyStore?.getKey(KEY_NAME, null) as SecretKey)
            }
            return true
        } catch (ex: KeyPermanentlyInvalidatedException) {
            return false
        } catch (ex: Exception) {
            // The listed checked exceptions are wrapped in RuntimeException, and any other
            // exception is rethrown as it is.
            when (ex) {
                is KeyStoreException,
                is CertificateException,
                is UnrecoverableKeyException,
                is IOException,
                is NoSuchAlgorithmException,
                is InvalidKeyException -> throw RuntimeException("Failed to init Cipher", ex)
            }

            throw ex
        }
    }

    private fun initializeKeyGenerator() {
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        } catch (ex: Exception) {
            when (ex) {
                is NoSuchAlgorithmException,
                is NoSuchProviderException -> throw RuntimeException("Failed to get an instance of KeyGenerator", ex)
            }

            throw ex
        }
    }

    private fun initializeKeyStore() {
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        } catch (ex: KeyStoreException) {
            throw RuntimeException("Failed to get an instance of KeyStore", ex)
        }
    }

    init {
        // The keyguard service is cast without a null check, so construction throws if it is
        // missing, while the fingerprint service may be absent and stay null.
        keyguardManager = applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        fingerprintManager = applicationContext.getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager
        // TouchId is set only when fingerprint hardware is detected; otherwise None stops the
        // asynchronous key setup.
        this.cachedBiometryType = if (fingerprintManager != null && fingerprintManager.isHardwareDetected) BiometricType.TouchId else BiometricType.None
    }

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val KEY_NAME = "local_authentication_key"
        private const val CIPHER_STRING = "AES/CBC/PKCS7Padding"
    }
}
