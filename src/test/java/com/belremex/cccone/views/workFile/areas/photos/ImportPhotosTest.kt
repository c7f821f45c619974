/*
 * Connects the background task service, opens workfile J-501 on its photos tab, scrolls every
 * shown list to its end and taps the plus button of the add-from-library control. The started
 * ACTION_GET_CONTENT intent is answered with a RESULT_OK intent that carries a device photo URI.
 * The test waits until one of the workfile's attachments has bytes stored in the backend. It then
 * checks that there is exactly one attachment, labelled as the first numbered photo, that headers
 * were posted as a batch, and what the uploaded bytes begin with.
 */
package com.belremex.cccone.views.workFile.areas.photos

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.R
import com.belremex.cccone.views.workFile.areas.photos.controls.AddFromLibraryButton
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.awaitView
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.connectBackgroundTaskService
import com.belremex.cccone.testing.devicePhoto
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend
import java.util.concurrent.TimeUnit

/**
 * On the workfile's photos tab, "add from library" opens the device's picker; the picked photo is added to the
 * workfile (header batch) and its bytes go up through the background task queue (importPhoto). The picker is the
 * device's part: a stand-in answers with a photo file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class ImportPhotosTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aPhotoPickedFromTheLibraryIsImported() {
        // Connected first, so the upload queued by the import has a service to run on.
        connectBackgroundTaskService()
        seedWorkfile(backend)
        val workfile = openWorkfile(backend, "J-501")
        showTab(workfile, "PHOTOS")

        // The additional photos come last in the tab's list: scroll there
        fun lists(v: View): List<RecyclerView> = listOfNotNull((v as? RecyclerView)?.takeIf { it.isShown }) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        // A list with no adapter falls back to 1, so it scrolls to position 1 - 1 = 0.
        lists(workfile.window.decorView).forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        awaitView(workfile) { it is AddFromLibraryButton }.findViewById<View>(R.id.plusButton).performClick()
        val picker = awaitStarted { it.action == Intent.ACTION_GET_CONTENT }
        val photo = devicePhoto(workfile, "library")
        // The result is delivered under the picker intent, as if the device picker had returned
        // this photo.
        shadowOf(workfile).receiveResult(picker, Activity.RESULT_OK, Intent().setData(photo))
        // Waiting for stored bytes, not just the header, means the upload has finished before the
        // checks run.
        await { backend.workfiles[501]!!.attachments.any { backend.attachments.containsKey(it.guid) } }
        // single() also fails if the import added more than one attachment.
        val attachment = backend.workfiles[501]!!.attachments.single()
        assertEquals("Photo 01", attachment.label)   // an unclassified photo, numbered
        assertTrue("POST api/rfmobile/attachment/batchAddHeaders" in backend.requests)
        val bytes = backend.attachments[attachment.guid]!!
        assertEquals(0xFF.toByte(), bytes[0]); assertEquals(0xD8.toByte(), bytes[1])   // a JPEG
    }
}
