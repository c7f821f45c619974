/*
 * Photo helpers for tests. devicePhoto writes a solid-color 640 x 480 JPEG to the cache and
 * returns its file URI. connectBackgroundTaskService points the app's service binding at a real
 * BackgroundTaskService instance.
 */
package com.belremex.cccone.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.content.Intent
import com.belremex.core.android.tasks.BackgroundTaskService
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A photo as the device's camera or gallery holds it: a JPEG file in the app's cache, by its file URI. */
fun devicePhoto(activity: Activity, name: String, color: Int = Color.GRAY): Uri {
    val file = File(activity.cacheDir, "$name.jpg")
    // A file with the same name is overwritten.
    file.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return Uri.fromFile(file)
}

/**
 * Lets the app's binding to its background task queue (BackgroundTaskService) reach the real service, as Android
 * would (Robolectric connects nothing on its own). Call before the app's screens start.
 */
fun connectBackgroundTaskService() {
    val application = RuntimeEnvironment.getApplication()
    // setupService creates the service and runs its onCreate.
    val service = Robolectric.setupService(BackgroundTaskService::class.java)
    val intent = Intent(application, BackgroundTaskService::class.java)
    // Any bind to this component then gets the binder that the service's own onBind returned.
    shadowOf(application).setComponentNameAndServiceForBindService(intent.component, service.onBind(intent))
}
