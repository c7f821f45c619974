/*
 * CameraError that wraps an Exception and compares by value.
 */
package com.belremex.framework.camera.core

data class ProcessPhotoException(val ex: Exception): CameraError()
