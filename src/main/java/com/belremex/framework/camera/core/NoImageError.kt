/*
 * Singleton CameraError value for a result without an image.
 */
package com.belremex.framework.camera.core

object NoImageError : CameraError()
