/*
 * Checks end to end that a workfile opens with its data and that an edit is saved on close. The
 * seeded workfile 501, numbered J-501, is marked drivable. openWorkfile finds it from the home
 * screen. The test checks the GET of that workfile and a few shown texts. It then switches to the
 * VEHICLE tab, taps Is not drivable and closes the workfile.
 */
package com.belremex.cccone.views.workFile

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.closeWorkfile
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** A workfile found on the home screen opens with its data; a change made in it is saved when it is closed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class OpenWorkfileTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aWorkfileOpensAndItsChangeIsSavedOnClose() {
        seedWorkfile(backend, 501, "J-501").vehicleInfo.isDrivable = true

        val workfile = openWorkfile(backend, "J-501")

        // The request log is the failure message, so a missing fetch shows what was requested
        // instead.
        assertTrue(backend.requests.toString(), "GET api/rfmobile/workfile/501" in backend.requests)
        val texts = shownTexts(workfile)
        // These texts come from seedWorkfile's data for 501, not from values set in this test.
        assertTrue(texts.toString(), "RO-501" in texts && "2019 Honda" in texts && "2HGFC2F59KH500001" in texts)

        showTab(workfile, "VEHICLE")
        tapText(workfile, "Is not drivable")
        // Closing waits until the update is posted; the backend's copy must then show the flag
        // flipped to false.
        closeWorkfile(workfile) { "POST api/rfmobile/workfile/updateWithLock" in backend.requests }

        assertEquals(false, backend.workfiles[501]!!.vehicleInfo.isDrivable)
    }
}
