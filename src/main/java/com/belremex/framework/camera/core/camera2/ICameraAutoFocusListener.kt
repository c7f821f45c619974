/*
 * Receives autofocus updates; both success and failure report whether the lens is locked.
 */
package com.belremex.framework.camera.core.camera2

interface ICameraAutoFocusListener {
    fun onFocused(isLensLocked: Boolean)
    fun onFocusFailed(isLensLocked: Boolean)
    fun onFocusing()
}
