/*
 * Steps of a photo capture, from waiting for preview to ready-to-capture.
 */
package com.belremex.framework.camera.core

enum class CameraCaptureState {
    WaitingPreview,
    Previewing,
    WaitingAFLock,
    WaitingPrecapture,
    WaitingNonPrecapture,
    ReadyToCapturePhoto
}
