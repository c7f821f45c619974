/*
 * CameraError wrapping an Exception, compared by value as a data class.
 */
package com.belremex.framework.camera.core

data class TakePhotoException(val ex: Exception): CameraError()
