/*
 * Picks the back-facing camera with the widest field of view: it opens each back camera, reads its
 * view angles, releases it, and stores the winner's id in the companion. Camera1SettingsFactory
 * copies that id into the settings it builds, so detectWideAngleCamera must run first. The class
 * is also a coroutine scope on the default dispatcher, with one Job as parent.
 */
package com.belremex.framework.camera.core.camera1

import android.hardware.Camera
import com.belremex.framework.core.android.videoCapture.camera.open.CameraFacing
import com.belremex.framework.core.common.api.Tracer
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.math.atan
import kotlin.math.tan

class Camera1Manager : CoroutineScope {
    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    class CameraFOV(
        val cameraId: Int,
        val hFOV: Double,
        val vFOV: Double
    )

    /**
     * Shared by all instances and written only on a successful detection, so a single-camera
     * result or a caught failure leaves any earlier value in place.
     */
    companion object instance {
        var wideAngleCameraId: Int? = null
    }


    fun detectWideAngleCamera(): Int? = try {
        val cameraIds = CameraUtil.getAvailableCameraIds(CameraFacing.BACK)
        // One back camera leaves nothing to choose; with zero cameras the list below is empty and
        // last() throws, which the catch turns into null.
        if (cameraIds.size == 1) {
            null
        } else {
            // Cameras that fail to open are skipped
            val cameraFOV = cameraIds.mapNotNull {
                val camera = Camera.open(it)
                camera?.run {
                    val cameraParameters = parameters
                    val verticalViewAngle = Math.toRadians(cameraParameters.verticalViewAngle.toDouble())
                    val horizontalViewAngle = Math.toRadians(cameraParameters.horizontalViewAngle.toDouble())
                    val focalLength = cameraParameters.focalLength.toFloat()
                    // For a positive focal length this round trip returns the reported angle in
                    // radians: 60° is 1.047 rad, giving 2·tan(0.524)·f = 1.155f and then
                    // 2·atan(0.577) = 1.047.
                    val sensorHeight = 2 * tan(horizontalViewAngle / 2) * focalLength
                    val sensorWidth = 2 * tan(verticalViewAngle / 2) * focalLength
                    val hFOV = 2 * atan(sensorHeight / (2 * focalLength))
                    val vFOV = 2 * atan(sensorWidth / (2 * focalLength))
                    Tracer.traceDebug("CameraId=$it, HFOV=$hFOV, VFOV=$vFOV")
                    release()
                    CameraFOV(
                        cameraId = it,
                        hFOV = hFOV,
                        vFOV = vFOV
                    )
                }
            }
            // Sorting is ascending by hFOV, then vFOV, so last() is the widest horizontal view,
            // with the vertical angle breaking ties.
            wideAngleCameraId =
                cameraFOV.sortedWith(compareBy(CameraFOV::hFOV, CameraFOV::vFOV)).last().cameraId
            wideAngleCameraId
        }
    } catch (e: Exception) {
        Tracer.traceError(e, "Failed to detect wide angle camera")
        null
    }


}
