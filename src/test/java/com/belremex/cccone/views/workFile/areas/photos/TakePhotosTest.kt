/*
 * Runs the photos tab from start to finish under Robolectric. A tap on the "Front" placeholder
 * must start RFCameraActivity. The test then hands that activity's result back to the workfile as
 * a JSON array holding one photo path. Finally it polls the StandInBackend's maps until both the
 * attachment header and its uploaded bytes are present. The backend is started in a field
 * initializer and stopped in the @After method, and JUnit makes a new instance for each test, so
 * nothing carries over between tests.
 */
package com.belremex.cccone.views.workFile.areas.photos

import android.app.Activity
import android.content.Intent
import com.belremex.cccone.app.camera.RF_CAMERA_MULTI_SHOT_ACTIVITY_RESULT
import com.belremex.cccone.app.camera.RFCameraActivity
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.connectBackgroundTaskService
import com.belremex.cccone.testing.devicePhoto
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * On the workfile's photos tab a placeholder ("Front") opens the camera; the photo it returns is added to the
 * workfile (header batch) and its bytes go up through the background task queue. The camera is the device's part:
 * a stand-in answers with a photo file, as the app's camera screen does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class TakePhotosTest {
    private val backend = StandInBackend().start()

    /**
     * JUnit runs this even when an assertion above fails, so the backend is always stopped.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun aPhotoTakenForAPlaceholderIsAddedAndUploaded() {
        // The service is connected before any screen is opened because the photo bytes this test
        // waits for are sent through the background task queue.
        connectBackgroundTaskService()
        seedWorkfile(backend)
        val workfile = openWorkfile(backend, "J-501")
        showTab(workfile, "PHOTOS")

        tapText(workfile, "Front")
        // The started intent is kept because Robolectric's receiveResult must be given the same
        // intent that started the camera in order to route the result back to the workfile.
        val camera = awaitStarted { it.component?.className == RFCameraActivity::class.java.name }
        val photo = devicePhoto(workfile, "front")
        // The extra is a JSON array string, so one photo path becomes a one-element array such as
        // ["/path/front.jpg"].
        shadowOf(workfile).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra(RF_CAMERA_MULTI_SHOT_ACTIVITY_RESULT, "[\"$photo\"]"))

        // The wait ends only when an attachment on workfile 501 also has bytes stored under its
        // guid, meaning both the header call and the upload have finished.
        await { backend.workfiles[501]!!.attachments.any { backend.attachments.containsKey(it.guid) } }
        val attachment = backend.workfiles[501]!!.attachments.single()
        assertEquals("Front", attachment.label)
        // The backend records requests as "METHOD path" strings, so this proves the header went in
        // through the batch endpoint.
        assertTrue("POST api/rfmobile/attachment/batchAddHeaders" in backend.requests)
        val bytes = backend.attachments[attachment.guid]!!
        // Only the first two bytes are compared, not the whole photo.
        assertEquals(0xFF.toByte(), bytes[0]); assertEquals(0xD8.toByte(), bytes[1])   // a JPEG
    }
}
