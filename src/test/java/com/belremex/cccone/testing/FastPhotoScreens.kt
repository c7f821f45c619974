/*
 * Drives the app, under Robolectric, to its FastPhoto 360 camera and lets tests photograph a solid
 * colour. StillCamera shadows android.hardware.Camera: getParameters fills in the parameters a
 * device reports, and takePicture encodes a JPEG of the shared subject colour and hands it to the
 * callbacks. openFastPhotoCamera installs the camera info and permission before any screen opens.
 * It then walks through the photos tab, the 360 card and the intro, feeding the intro's result
 * back to the workfile so that the workfile starts the camera. awaitFastPhotoStep then polls,
 * drawing a frame each round, until the wanted step shows ready to shoot.
 */
package com.belremex.cccone.testing

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.Camera
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.belremex.cccone.R
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCameraActivity
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.intro.FastPhotoIntroActivity
import java.io.ByteArrayOutputStream
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import standin.backend.StandInBackend

/**
 * Stand-in for the device's back camera (android.hardware.Camera) as the FastPhoto 360 camera uses it: it reports the
 * parameters a device has (auto focus, no zoom) and each shot is a JPEG of [subject]. Use with
 * @Config(shadows = [..., StillCamera::class]) and [installStillCamera].
 */
@Implements(Camera::class)
class StillCamera : ShadowCamera() {
    @Implementation
    override fun getParameters(): Camera.Parameters = super.getParameters().apply {
        // Each key is set only when the parameters lack it, so a value already there, whether set
        // by the app or by Robolectric, keeps it; for example "zoom-supported" becomes "false"
        // only if nothing has set it.
        mapOf("focal-length" to "4.0", "max-zoom" to "0", "zoom-supported" to "false", "zoom-ratios" to "100", "zoom" to "0",
            "focus-mode" to "auto", "focus-mode-values" to "auto", "max-num-focus-areas" to "0", "max-num-metering-areas" to "0",
            "exposure-compensation" to "0", "min-exposure-compensation" to "0", "max-exposure-compensation" to "0", "exposure-compensation-step" to "0",
        ).forEach { (key, value) -> if (get(key) == null) set(key, value) }
    }

    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        // The bitmap is built at every shot and reads subject then, so a test that changes subject
        // between shots gets photos of different colours.
        val photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(subject) }
        val bytes = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // The shutter callback runs before the JPEG one, and the raw callback is never called; the
        // JPEG callback gets a null camera.
        shutter?.onShutter()
        jpeg?.onPictureTaken(bytes, null)
    }

    companion object {
        /** The colour that the camera sees. */
        @Volatile var subject: Int = Color.GRAY
    }
}

/** The device has its one back camera, and the app may use it. */
fun installStillCamera() {
    // Registers camera id 0 as back-facing with an orientation of 90 degrees.
    ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
    // Grants CAMERA to the application, so the app's permission check passes without a prompt.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
}

/**
 * Signs in, opens workfile J-501 (seeded in [backend]) on its photos tab, taps the 360 card, "Start" on the intro and
 * returns the FastPhoto camera that the photos tab opens then.
 */
fun openFastPhotoCamera(backend: StandInBackend): Activity {
    // The order matters: the camera info and permission must exist before the camera screen
    // starts, and the workfile must be seeded before it is opened.
    connectBackgroundTaskService()
    installStillCamera()
    seedWorkfile(backend)
    val workfile = openWorkfile(backend, "J-501")
    showTab(workfile, "PHOTOS")
    // The 360 card is found as the first enabled Button whose direct parent is a CardView.
    awaitView(workfile) { it is Button && it.parent is CardView && it.isEnabled }.performClick()
    val introIntent = awaitStarted { it.component?.className == FastPhotoIntroActivity::class.java.name }
    val intro = launchStarted(introIntent)
    intro.findViewById<Button>(R.id.btn_start).performClick()
    // Robolectric does not return the intro's result to the workfile by itself; passing on its
    // result code and intent here is what makes the photos tab start the camera.
    shadowOf(workfile).receiveResult(introIntent, shadowOf(intro).resultCode, shadowOf(intro).resultIntent)
    val camera = launchStarted(awaitStarted { it.component?.className == FastPhotoCameraActivity::class.java.name })
    // Called on the camera activity before it is returned, so every caller gets the screen with
    // this already done.
    DeviceCamera.createSurfaces(camera)
    return camera
}

/** Waits until the FastPhoto [camera] shows [step] live (no photo over the preview), ready to shoot. */
fun awaitFastPhotoStep(camera: Activity, step: String) = await {
    // A frame is drawn every round, because views that move only on draws would otherwise never
    // reach the step.
    drawFrame(camera)
    // All four must hold at once: the title shows the step, no transition view shows, the shutter
    // button shows and the retake button does not.
    shownViews(camera, R.id.photoTitleLabel).any { (it as TextView).text.toString() == step } && shownViews(camera, R.id.photoTransitionView).isEmpty() &&
        shownViews(camera, R.id.shutterButton).isNotEmpty() && shownViews(camera, R.id.retakeButton).isEmpty()
}

/** The display draws [activity]'s window once (Robolectric draws nothing by itself; scrolling views move on draws). */
fun drawFrame(activity: Activity) = activity.window.decorView.let {
    // Bitmap.createBitmap rejects a width or height of 0, so a window not yet laid out draws onto
    // a 1 by 1 bitmap.
    it.draw(Canvas(Bitmap.createBitmap(maxOf(it.width, 1), maxOf(it.height, 1), Bitmap.Config.ARGB_8888)))
}

/** The views of [activity] with the id [id] that show. */
fun shownViews(activity: Activity, id: Int): List<View> = allViews(activity.window.decorView).filter { it.id == id && it.isShown }
