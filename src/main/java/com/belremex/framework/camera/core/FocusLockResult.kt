/*
 * The result of a focus lock; isFocusSharp stays null when sharpness is unknown.
 */
package com.belremex.framework.camera.core

class FocusLockResult(
        val isFocusSharp: Boolean? = null,
        val isFixedFocus: Boolean
)
