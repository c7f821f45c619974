/*
 * Seeds a JumpStart-ready workfile, sets its vehicle year to 1999, and taps the smart estimate
 * action. The test waits for the unsupported-year dialog, then checks that the workfile started no
 * activity and that no estimating POST reached the backend. Together these show the refusal
 * happens on the device, before JumpStart opens or a session is requested.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.dialogTexts
import com.belremex.cccone.testing.seedJumpStartWorkfile
import com.belremex.cccone.testing.tapSmartEstimate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Rule: JumpStart takes vehicles of 2001 or later; an older one is refused before JumpStart or a session starts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class JumpStartOldVehicleTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aVehicleOlderThan2001IsRefusedBeforeAnySessionOpens() {
        seedJumpStartWorkfile(backend).year = 1999

        val workfile = tapSmartEstimate(backend)

        await { "Unsupported vehicle year" in dialogTexts() }
        // Robolectric's nextStartedActivity is null only when the activity started no intent, so
        // this also rules out any other screen being opened.
        assertEquals(null, shadowOf(workfile).nextStartedActivity)
        assertFalse(backend.requests.toString(), backend.requests.any { it.startsWith("POST estimating") })
    }
}
