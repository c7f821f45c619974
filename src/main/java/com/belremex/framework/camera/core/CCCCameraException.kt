package com.belremex.framework.camera.core

/**
 * An Exception that carries an optional cause and a mutable CameraFailedState, which defaults to
 * Unknown.
 */
class CCCCameraException(message: String, innerEx: Exception? = null, var failedState: CameraFailedState = CameraFailedState.Unknown) : Exception(message, innerEx)
