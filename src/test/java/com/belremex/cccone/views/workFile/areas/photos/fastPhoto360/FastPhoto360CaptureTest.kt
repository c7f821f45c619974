/*
 * Drives a full FastPhoto 360 session with StillCamera shadowing the device camera. The loop waits
 * for each step's label, presses the shutter, and then waits until the backend holds one more
 * attachment before going on. Because of that wait, the attachments arrive in step order.
 * Afterwards the test opens the summary activity from its recorded start, waits for every upload,
 * and checks each attachment's classification against the side shown for it.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.StillCamera
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.awaitFastPhotoStep
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.launchStarted
import com.belremex.cccone.testing.openFastPhotoCamera
import com.belremex.cccone.testing.shownViews
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete.FastPhotoCompleteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * On the workfile's photos tab the 360 card opens the FastPhoto intro; "Start" opens the FastPhoto camera, which
 * walks round the vehicle one side per step; each shot is added to the workfile under its side and its bytes go up,
 * and the last step ends on the summary screen. The camera is the device's part: [StillCamera] stands in for its back
 * camera (android.hardware.Camera).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class, StillCamera::class])
class FastPhoto360CaptureTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aSessionStartedFromThe360CardShootsEveryStepAndUploadsEachPhoto() {
        // Returns the FastPhoto camera activity already opened on workfile 501, the id read back
        // from the backend below.
        val camera = openFastPhotoCamera(backend)

        // Each step names the side to shoot; a shot adds it to the workfile and the camera moves on to the next step.
        val steps = listOf("Front", "Left Front", "Left Fender", "Left Side", "Left Quarter Panel", "Left Rear", "Rear",
            "Right Rear", "Right Quarter Panel", "Right Side", "Right Fender", "Right Front")
        // Waiting for index + 1 attachments keeps one shot per step in order; for example, after
        // the third click ("Left Fender") exactly three headers must exist.
        steps.forEachIndexed { index, step ->
            awaitFastPhotoStep(camera, step)
            // single() also asserts that exactly one shutter button is visible at each step.
            shownViews(camera, R.id.shutterButton).single().performClick()
            await { backend.workfiles[501]!!.attachments.size == index + 1 }
        }

        // After the last step the session ends on the summary screen.
        val complete = launchStarted(awaitStarted { it.component?.className == FastPhotoCompleteActivity::class.java.name })
        // The count of 12 must match steps.size, one photo per step.
        assertEquals("You capture photos: 12", complete.findViewById<TextView>(R.id.tv_metric1).text.toString())
        // Headers were awaited one at a time, but their bytes may still be pending, so this waits
        // until all 12 have been uploaded.
        await { backend.workfiles[501]!!.attachments.all { backend.attachments.containsKey(it.guid) } }
        val sides = "Front LeftFront LeftFender LeftSide LeftQuarterPanel LeftRear Rear RightRear RightQuarterPanel RightSide RightFender RightFront"
        // Classification names are the step labels with the spaces removed, for example "Left
        // Quarter Panel" becomes LeftQuarterPanel, and they keep the order of the steps.
        assertEquals(sides.split(" "), backend.workfiles[501]!!.attachments.map { it.classification.name })   // each under the side shown
        assertEquals(0xD8.toByte(), backend.attachments[backend.workfiles[501]!!.attachments.last().guid]!![1])   // a JPEG
    }
}
