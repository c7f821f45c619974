/*
 * Checks paging back and retaking in the FastPhoto camera. Two sides are shot and uploaded, and
 * their guids and the second photo's bytes are kept. The test then pages back from "Left Fender"
 * to "Left Front" and presses Retake. It changes StillCamera's subject so the new capture differs,
 * then shoots again. The backend must then hold the same two attachments, with the second one
 * replaced in place.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

import android.graphics.Color
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.StillCamera
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.awaitFastPhotoStep
import com.belremex.cccone.testing.drawFrame
import com.belremex.cccone.testing.openFastPhotoCamera
import com.belremex.cccone.testing.shownViews
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Paging back, retake: a side shown again with its photo offers "Retake"; the new shot replaces its photo. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class, StillCamera::class])
class FastPhoto360RetakeTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aSideShotAgainAfterPagingBackReplacesItsPhoto() {
        val camera = openFastPhotoCamera(backend)
        awaitFastPhotoStep(camera, "Front")
        assertTrue(shownViews(camera, R.id.imageButtonArrowLeft).isEmpty())   // the first side has no step back
        // Each shot is awaited before the next one, so the first attachment is Front and the
        // second is Left Front.
        listOf("Front", "Left Front").forEachIndexed { index, step ->
            awaitFastPhotoStep(camera, step)
            shownViews(camera, R.id.shutterButton).single().performClick()
            await { backend.workfiles[501]!!.attachments.size == index + 1 }
        }
        // Waits until both photos have bytes, because leftFrontBytes is read just below.
        await { backend.workfiles[501]!!.attachments.all { backend.attachments.containsKey(it.guid) } }
        // Destructuring takes the first two guids in shot order.
        val (front, leftFront) = backend.workfiles[501]!!.attachments.map { it.guid }
        val leftFrontBytes = backend.attachments[leftFront]!!

        // One step back from "Left Fender" shows the "Left Front" photo, with "Retake".
        awaitFastPhotoStep(camera, "Left Fender")
        // Pressing the left paging container steps back one side, from "Left Fender" to "Left
        // Front".
        shownViews(camera, R.id.pagingLeftContainer).single().performClick()
        await {
            // A frame is drawn on every poll so the pager lays out the page it moved to before its
            // views are searched.
            drawFrame(camera)
            shownViews(camera, R.id.photoTitleLabel).any { (it as TextView).text.toString() == "Left Front" } && shownViews(camera, R.id.retakeButton).isNotEmpty()
        }
        shownViews(camera, R.id.retakeButton).single().performClick()
        // The subject colour is changed after Retake and before the shutter is pressed, so the new
        // capture's bytes differ from the old ones, which the last assertion relies on.
        StillCamera.subject = Color.WHITE
        awaitFastPhotoStep(camera, "Left Front")
        shownViews(camera, R.id.shutterButton).single().performClick()

        // Passes once the first guid is unchanged, the second has been replaced, and the
        // replacement's bytes have arrived.
        await { backend.workfiles[501]!!.attachments.map { it.guid }.let { it[0] == front && it[1] != leftFront && backend.attachments.containsKey(it[1]) } }
        val retaken = backend.workfiles[501]!!.attachments[1]
        // A size of 2 shows the retake replaced the photo rather than adding a third attachment.
        assertEquals(2, backend.workfiles[501]!!.attachments.size)
        assertEquals("LeftFront", retaken.classification.name)
        assertTrue("POST api/rfmobile/attachment/retakePhoto" in backend.requests)
        assertFalse(backend.attachments[retaken.guid]!!.contentEquals(leftFrontBytes))
    }
}
