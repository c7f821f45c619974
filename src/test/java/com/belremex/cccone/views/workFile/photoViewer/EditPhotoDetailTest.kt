/*
 * Opens the photo viewer on an attachment of workfile 501 and taps its label, Photo 01, to reach
 * the editable field. It types Front bumper and leaves with a back press. The test waits for the
 * viewer to finish, then for the backend's single attachment of workfile 501 to carry the new
 * label.
 */
package com.belremex.cccone.views.workFile.photoViewer

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitView
import com.belremex.cccone.testing.openPhotoViewer
import com.belremex.cccone.testing.await
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** A label changed in the photo viewer's detail is saved to the workfile when the viewer is left. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class EditPhotoDetailTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    private val guid = "0f2b6c1e-1111-4222-8333-444455556666"

    @Test
    fun aLabelChangedInThePhotoDetailIsSavedWhenTheViewerIsLeft() {
        // Connected before the viewer opens, because the save goes through the background task
        // queue.
        com.belremex.cccone.testing.connectBackgroundTaskService()
        val viewer = openPhotoViewer(backend, guid)
        com.belremex.cccone.testing.tapText(viewer, "Photo 01")
        val label = awaitView(viewer) { it is android.widget.EditText && it.text.toString() == "Photo 01" } as android.widget.EditText
        label.setText("Front bumper")
        // Lets the text change be processed before leaving, so the new label is the one that gets
        // saved.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        (viewer as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        await { viewer.isFinishing }   // after saving through the background task queue
        // single() also requires that the edit changed the existing attachment rather than adding
        // a second one.
        await { backend.workfiles[501]!!.attachments.single().label == "Front bumper" }
    }

}
