/*
 * Carries an image, a CameraError and capture parameters, each optional and null by default.
 */
package com.belremex.framework.camera.core

class TakePhotoResult(val image: ByteArray? = null,
                      val error: CameraError? = null,
                      val captureResultParams: PhotoCaptureResultParams? = null)
