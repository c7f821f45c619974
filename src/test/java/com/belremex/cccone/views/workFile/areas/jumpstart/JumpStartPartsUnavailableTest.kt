/*
 * Empties the backend's JumpStart parts so the begin step has nothing to return, then starts
 * JumpStart. Once the begin request has gone out and the retry dialog is shown, the test dismisses
 * the dialog and waits for the activity to finish. It then checks that a session DELETE was sent,
 * that the backend holds no sessions, and that the result does not report an estimate as ready.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.dialogTexts
import com.belremex.cccone.testing.seedJumpStartWorkfile
import com.belremex.cccone.testing.startJumpStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** Error path: when 1-begin has no parts for the workfile, JumpStart shows an error, closes its session and ends without an estimate. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class JumpStartPartsUnavailableTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun partsThatCannotBeLoadedEndJumpStartAndCloseTheSession() {
        seedJumpStartWorkfile(backend)
        backend.eaas.jumpstartParts.clear()
        val (_, _, jumpstart) = startJumpStart(backend)

        // Both conditions are required, so the dialog being checked is the one raised after begin
        // was requested.
        await { backend.requests.any { it.endsWith("jumpstart-stp/1-begin") } && "Please try again" in dialogTexts() }
        ShadowDialog.getLatestDialog().dismiss()
        await { jumpstart.isFinishing }

        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("DELETE estimating/v1/") && it.endsWith("/sessions") })
        assertTrue(backend.eaas.sessions.isEmpty())
        // The default is true, so this passes only when the extra is present and set to false; a
        // missing extra would fail it.
        assertFalse(shadowOf(jumpstart).resultIntent.getBooleanExtra(JUMPSTART_IS_ESTIMATE_READY_EXTRA_KEY, true))
    }
}
