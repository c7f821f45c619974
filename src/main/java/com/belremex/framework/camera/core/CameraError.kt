/*
 * The sealed root for camera error kinds, such as CameraNotFound and CameraNotReady.
 */
package com.belremex.framework.camera.core

sealed class  CameraError()
