/*
 * Autofocus progress states, which the controller passes on to its delegate.
 */
package com.belremex.framework.camera.core

enum class CameraFocusState {
    Focusing,
    Focused,
    FocusFailed
}
