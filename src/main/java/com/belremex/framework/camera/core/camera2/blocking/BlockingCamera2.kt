/*
 * Turns the callback-based takePhotoAsync of CCCCamera2 into a suspending call for
 * IBlockingCamera. The coroutine first checks that the session, device and image reader exist and
 * that the camera is not closed, and answers CameraNotReady if either check fails. Otherwise it
 * stays suspended until the photo callback fires.
 */
package com.belremex.framework.camera.core.camera2.blocking

import android.content.Context
import com.belremex.framework.camera.core.CameraNotReady
import com.belremex.framework.camera.core.IBlockingCamera
import com.belremex.framework.camera.core.ICameraCallback
import com.belremex.framework.camera.core.TakePhotoResult
import com.belremex.framework.camera.core.camera2.CCCCamera2
import com.belremex.framework.core.common.api.Tracer
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.isActive

class BlockingCamera2(context: Context, callback: ICameraCallback? = null) : CCCCamera2(context, callback), IBlockingCamera {

    override suspend fun takePhoto(): TakePhotoResult
        = suspendCoroutine {
            Tracer.traceInfo("Taking a new Blocking Photo....")

            val session = this.cameraCaptureSession
            val device  = this.cameraDevice
            val imageReader = this.imageReader

            // If we don't have everything we need, report the camera as not ready
            if (session == null || device == null || imageReader == null) {
                it.resumeWith(Result.success(TakePhotoResult(null, CameraNotReady)))
                return@suspendCoroutine
            }

            if (isCameraClosed()) {
                it.resumeWith(Result.success(TakePhotoResult(null, CameraNotReady)))
            }
            else {
                takePhotoAsync { result ->
                    val active = it.context.isActive
                    if (active) {
                        it.resumeWith(Result.success(result))
                    }
                    else {
                        it.resumeWith(Result.success(TakePhotoResult(null)))
                    }
                }
            }
        }
}
