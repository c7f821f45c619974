package com.belremex.cccone.views.workFile.photoViewer

import android.widget.TextView
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitView
import com.belremex.cccone.testing.openPhotoViewer
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.shownTexts
import com.belremex.framework.core.android.imaging.ImageUtil
import com.belremex.framework.core.android.imaging.decodeSampledBitmap
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.StandInBackend

/** Tapping a photo of the workfile's photos tab opens the photo viewer on that photo, its image fetched from the attachment API. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class ViewWorkfilePhotoTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    private val guid = "0f2b6c1e-1111-4222-8333-444455556666"

    @Test
    fun tappingAWorkfilePhotoOpensTheViewerOnIt() {
        val activity = openPhotoViewer(backend, guid)
        awaitView(activity) { it is TextView && it.text.toString() == "Photo 01" }   // its detail: the photo's label
        await { "GET api/rfmobile/attachment/image/$guid" in backend.requests }
        assertFalse("View params" in shownTexts(activity))   // the camera params option stays hidden
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the real decoder, which finds no image in the bytes
    fun photoBytesThatAreNoImageDecodeToNoBitmap() {
        assertNull(ImageUtil().decodeSampledBitmap(byteArrayOf(1, 2, 3), 640, 480))
    }

}
