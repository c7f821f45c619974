/*
 * Turns the callback-based photo capture inherited from CCCCamera1 into a suspending call, so a
 * coroutine can wait for one photo result. The callback given to takePhotoAsync resumes the
 * suspended coroutine with the result.
 */
package com.belremex.framework.camera.core.camera1.blocking

import android.content.Context
import com.belremex.framework.camera.core.IBlockingCamera
import com.belremex.framework.camera.core.ICameraCallback
import com.belremex.framework.camera.core.TakePhotoResult
import com.belremex.framework.camera.core.camera1.CCCCamera1
import com.belremex.framework.core.common.api.Tracer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BlockingCamera1(
    context: Context,
    callback: ICameraCallback,
    cameraId: Int
) : CCCCamera1(context, callback, cameraId), IBlockingCamera {

    override suspend fun takePhoto(): TakePhotoResult {
        return suspendCancellableCoroutine { continuation ->
            Tracer.traceDebug("Taking a new Blocking Photo....")
            takePhotoAsync {
                // isActive is false once the waiting coroutine is cancelled or already resumed, so
                // a late or repeated callback only logs and never resumes it a second time.
                if (continuation.isActive) {
                    continuation.resume(it)
                } else {
                    Tracer.traceInfo("takePhotoAsync callback continuation is no longer active.  Continuation will not be resumed.  isCompleted = ${continuation.isCompleted} isCancelled = ${continuation.isCancelled}")
                }
            }
        }
    }
}
