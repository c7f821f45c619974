package com.belremex.framework.camera.core.camera2.blocking

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CaptureRequest
import com.belremex.framework.camera.core.CameraFocusState
import com.belremex.framework.camera.core.camera2.CCCCamera2
import com.belremex.framework.camera.core.camera2.CaptureRequestSettings
import com.belremex.framework.core.common.api.Tracer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class BlockingFocusLocker(private val camera: CCCCamera2) {
    private var lockFocusContinuation: Continuation<CameraFocusState>? = null

    //region Start Focus Lock Region

    fun onLockFocusCompleted(autoFocusState: CameraFocusState) {
        lockFocusContinuation?.resumeWith(Result.success(autoFocusState))
        lockFocusContinuation = null
    }

    /**
     * Resumes only through onLockFocusCompleted or a CameraAccessException; a second call before
     * completion overwrites the earlier continuation, which then never resumes.
     */
    suspend fun lockFocus(builder: CaptureRequest.Builder): CameraFocusState = suspendCoroutine {
        this.lockFocusContinuation = it

        try {
            val session  = camera.cameraDeviceState.captureSession
            val handler  = camera.cameraDeviceState.handler
            val callback = camera.cameraDeviceState.captureCallback

            // If any of these is null no capture is sent and the continuation stays pending.
            if (session != null && handler != null && callback != null) {
                // Start the auto focus trigger, then change the state back to Idle as the
                // default for the camera. Idle state means the camera will take control and do its own
                // auto focusing until the focus trigger is set again.
                CaptureRequestSettings.setAutoFocusTriggerStart(builder)
                session.capture(builder.build(), callback, handler)
                // The trigger is reset on the builder after capture so later repeating requests do
                // not fire the focus trigger again.
                CaptureRequestSettings.setAutoFocusTriggerIdle(builder)
            }
        } catch (ex: CameraAccessException) {
            Tracer.traceError(ex,"Failed trying to lock focus")
            it.resumeWithException(ex)
        }
    }

    //endregion
}
