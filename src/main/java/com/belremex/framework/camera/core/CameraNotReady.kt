/*
 * A singleton CameraError case for a camera that is not yet ready.
 */
package com.belremex.framework.camera.core

object CameraNotReady : CameraError()
