package com.belremex.framework.core.android.biometrics

/**
 * BiometricAuthenticationResult possible values for biometric (and older fingerprint) authentication results
 */
enum class BiometricAuthenticationResult {
    /**
     * Success values are split by API, with BiometricsSuccess and FingerprintSuccess kept apart so
     * callers can tell which path succeeded.
     */
    BiometricsSuccess,
    BiometricsError,
    FingerprintSuccess,
    FingerprintUnrecognized,
    CryptographyNotInitialized,
    NoFingerprintsEnrolled,
    Cancelled,
    TooManyAttempts,
    Unknown,
    Help
}
