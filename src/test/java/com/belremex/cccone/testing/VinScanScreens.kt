/*
 * Drives the app's VIN scanner under Robolectric. DeviceCamera tracks the camera instance whose
 * preview callback is set and paints a barcode into an NV21 frame for that callback. scanVin seeds
 * the backend, grants the camera permission and installs the camera before sign-in. It then opens
 * Scan, creates the preview surfaces and films the VIN until the app asks the backend to decode
 * it.
 */
package com.belremex.cccone.testing

import android.Manifest
import android.app.Activity
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.RepairFacilityReferenceData
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import standin.backend.StandInBackend

/**
 * Stand-in for the device's back camera (android.hardware.Camera), which the JVM host lacks: it is
 * present, and what it films is set by [showToCamera] (a barcode drawn black on white in its preview
 * frames, NV21). Use with @Config(shadows = [..., DeviceCamera::class]).
 */
@Implements(Camera::class)
class DeviceCamera : ShadowCamera() {
    @Implementation
    override fun setPreviewCallbackWithBuffer(callback: Camera.PreviewCallback?) {
        super.setPreviewCallbackWithBuffer(callback)
        // Only the camera with a live callback can be filmed. Clearing the callback also clears
        // filming, so showToCamera then reports false.
        filming = if (callback != null) this else null
    }

    private fun film(text: String, format: BarcodeFormat) {
        val size = parameters.previewSize
        // The barcode is asked for at 90% of the preview width and two thirds of its height, with
        // the MARGIN hint adding a quiet zone. For a 640 by 480 preview that is 576 by 320.
        val code = MultiFormatWriter().encode(text, format, size.width * 9 / 10, size.height * 2 / 3, mapOf(EncodeHintType.MARGIN to 4))
        // NV21 needs width*height luma bytes plus half as many chroma bytes, which is 460800 for
        // 640 by 480. Starting every byte at 128 leaves the chroma half neutral.
        val frame = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
        val left = (size.width - code.width) / 2
        val top = (size.height - code.height) / 2
        // Only the luma plane is written: set matrix bits become 0 (black) and everything else 255
        // (white). The matrix is centred by left and top, so a 576-wide matrix in a 640-wide
        // preview starts at x = 32.
        for (y in 0 until size.height) for (x in 0 until size.width) {
            val inside = x - left in 0 until code.width && y - top in 0 until code.height
            frame[y * size.width + x] = if (inside && code[x - left, y - top]) 0 else 255.toByte()
        }
        invokePreviewCallback(frame)
    }

    companion object {
        /**
         * Volatile, so a value written on one thread is seen by the test thread that calls
         * showToCamera.
         */
        @Volatile private var filming: DeviceCamera? = null

        /** Installs the device's one back camera, and lets its media player play the app's sounds (the scanner's beep). */
        fun install() {
            addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
            // Every media source gets a default MediaInfo, so preparing the app's sound does not
            // fail for lack of one.
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        }

        /** The app's camera films [text] as a [format] barcode: one preview frame is delivered (false when no preview runs). */
        fun showToCamera(text: String, format: BarcodeFormat): Boolean = filming?.film(text, format) != null

        /** The surfaces of [activity]'s camera previews are created, as the device does once they show. */
        fun createSurfaces(activity: Activity) {
            fun surfaces(view: View): List<SurfaceView> = when (view) {
                is SurfaceView -> listOf(view)
                is ViewGroup -> (0 until view.childCount).flatMap { surfaces(view.getChildAt(it)) }
                else -> emptyList()
            }
            surfaces(activity.window.decorView).forEach { view ->
                val holder = shadowOf(view).fakeSurfaceHolder
                // toList copies the callback set first, so callbacks that register or remove
                // others while running do not disturb the loop.
                holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
            }
            ShadowLooper.idleMainLooper()
        }
    }
}

/** Films [text] as a [format] barcode until the app has a preview running and has taken a frame ([taken]). */
fun filmBarcode(text: String, format: BarcodeFormat, taken: () -> Boolean) = await {
    DeviceCamera.showToCamera(text, format)
    // The pause gives the app's work off the main thread time to take the frame before taken is
    // asked.
    Thread.sleep(50)
    taken()
}

/** Signs [workfileUser] in (facility 11, camera allowed), opens Scan from home and films [vin] as a CODE 39 barcode
 *  until the app asks to decode it; returns the scanner screen. */
fun scanVin(backend: StandInBackend, vin: String): Activity {
    backend.referenceData.repairFacilities.items += RepairFacilityReferenceData().apply { repairFacilityID = 11; name = "Main St" }
    backend.addUser(workfileUser)
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    DeviceCamera.install()
    val main = signInToHome(backend, workfileUser.userName, workfileUser.password)
    (awaitView(main) { it is TextView && it.id == R.id.diag_qn_label && it.text == "Scan" }.parent.parent as View).performClick()
    ShadowLooper.idleMainLooper()
    val scanner = launchNext(main)
    DeviceCamera.createSurfaces(scanner)
    // Filming repeats until the decodeVin request reaches the backend, so the returned scanner has
    // already read the VIN.
    filmBarcode(vin, BarcodeFormat.CODE_39) { "POST api/rfmobile/workfile/decodeVin" in backend.requests }
    return scanner
}
