/*
 * CameraError carrying an integer error code, compared by value.
 */
package com.belremex.framework.camera.core

data class TakePhotoError(val errorCode: Int): CameraError()
