package com.belremex.framework.core.android.biometrics

/**
 * An exception that is thrown when an error in biometric authentication occurs.
 *
 * Note that [message] and [biometricAuthenticationResult] are the same as the standard Exception(message: String) and
 * custom enum [biometricAuthenticationResult].
 */
class BiometricAuthenticationException(message: String, val biometricAuthenticationResult: BiometricAuthenticationResult, innerException: Exception? = null):
        Exception(message, innerException) {

    companion object Factory {
        /**
         * isAndroidX picks between the newer biometric prompt codes and the older fingerprint
         * codes, because the same number means different things in each.
         */
        fun createInstance(errorCode: Int, errString: CharSequence?, isAndroidX: Boolean = false): BiometricAuthenticationException {
            // A null errString falls back to a generic message, so the exception always carries
            // text.
            val message = errString?.toString() ?: "Biometric Authentication Error"
            return if(isAndroidX) {
                // error code 5 means the biometric prompt was cancelled
                val isCancelled = errorCode == 5
                // An AndroidX cancel maps to Unknown, not Cancelled, and returns early with a
                // fixed retry message.
                if(isCancelled)
                    return BiometricAuthenticationException(
                            "Biometric unlock cancelled. Please try again.",
                            BiometricAuthenticationResult.Unknown)
                else
                    BiometricAuthenticationException(message, BiometricAuthenticationResult.BiometricsError)
            } else {
                // fingerprint error codes: 5 is cancelled, 7 is locked out after too many attempts
                when(errorCode) {
                    // A fingerprint cancel keeps the system's message, unlike the AndroidX branch.
                    5 -> BiometricAuthenticationException(message, BiometricAuthenticationResult.Cancelled)
                    // Any fingerprint code other than 5 or 7 is reported as
                    // FingerprintUnrecognized.
                    7 -> BiometricAuthenticationException("Fingerprint ID authentication is locked out. Try again later.",
                            BiometricAuthenticationResult.TooManyAttempts)
                    else -> BiometricAuthenticationException(message, BiometricAuthenticationResult.FingerprintUnrecognized)

                }
            }
        }
    }
}
