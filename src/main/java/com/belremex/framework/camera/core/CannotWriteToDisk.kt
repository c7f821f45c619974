/*
 * A singleton CameraError case for a failure to write to storage.
 */
package com.belremex.framework.camera.core

object CannotWriteToDisk : CameraError()
