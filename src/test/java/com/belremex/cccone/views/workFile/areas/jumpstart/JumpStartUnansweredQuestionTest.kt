/*
 * Starts JumpStart, moves on to the question step and presses NEXT without choosing an answer. The
 * test waits for the prompt asking to answer every question, then checks that the activity is
 * still open and that neither the process step nor a save was requested. So the check stops the
 * flow on the device before any estimate is built.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.dialogTexts
import com.belremex.cccone.testing.nextToQuestion
import com.belremex.cccone.testing.seedJumpStartWorkfile
import com.belremex.cccone.testing.startJumpStart
import com.belremex.cccone.testing.tapNewest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Rule: every question must be answered before JumpStart builds (3-process) and saves the estimate. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class JumpStartUnansweredQuestionTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun anUnansweredQuestionHoldsTheEstimateBack() {
        seedJumpStartWorkfile(backend)
        val (_, _, jumpstart) = startJumpStart(backend)
        nextToQuestion(jumpstart)

        tapNewest(jumpstart, "NEXT")

        await { "Please answer all questions first." in dialogTexts() }
        assertFalse(jumpstart.isFinishing)
        // Matching on the path endings catches a process or save request sent to any session.
        assertFalse(backend.requests.toString(), backend.requests.any { it.endsWith("3-process") || it.endsWith("/save") })
    }
}
