package com.belremex.framework.core.android.biometrics

/**
 * Biometric can be: none, fingerprint, face, iris, etc.
 */
enum class BiometricType {
    None,
    TouchId,    // fingerprint
    FaceId,     // face
    Iris,       // Eyeball
    Generic;    // could be anything

    /**
     * These strings are user-facing labels, so renaming a constant leaves its label unchanged.
     */
    override fun toString(): String = when (this) {
        BiometricType.None      -> ""
        BiometricType.TouchId   -> "Fingerprint Authentication"
        BiometricType.FaceId    -> "Face Recognition"
        BiometricType.Iris      -> "Iris Recognition"
        BiometricType.Generic   -> "Biometrics Unlock"
    }
}
