/*
 * Drives the valuation request screen against a backend started for each test. The assignment is
 * seeded and the request screen opened, and the test waits for two things before it taps SUBMIT
 * REQUEST: the screen shows NOT SUBMITTED, and the backend holds a valuation for workfile 501. It
 * then checks the one submission the backend recorded and the valuation request saved back on
 * workfile 501.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation

import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.openValuationRequest
import com.belremex.cccone.testing.seedValuationAssignment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * From an insurer's assignment workfile a user with the valuation feature opens "Valuation Request" in the
 * workfile menu; the request is filled from the workfile, its valuation office and the rated vehicle conditions,
 * and SUBMIT REQUEST sends it to the valuation service: the screen then shows it submitted with its number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class TLValuationRequestTest {
    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own started
     * backend, and stop() releases it afterwards.
     */
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun submittingTheValuationRequestSendsItToTheValuationService() {
        seedValuationAssignment(backend)
        val request = openValuationRequest(backend)
        // Waiting for both keeps the click from racing the screen's load. The backend must already
        // hold workfile 501's valuation, because that valuation is read back after submitting.
        await { "NOT SUBMITTED" in ComposeSemantics.texts(request) && backend.valuations.valuations[501] != null }

        ComposeSemantics.click(request, "SUBMIT REQUEST")

        await { "SUBMITTED" in ComposeSemantics.texts(request) }
        // single() fails unless exactly one submission was recorded, so a repeated submit also
        // fails the test.
        val sent = backend.valuations.submissions.single()
        assertEquals(listOf(501L, "TL-77", "ACME"), listOf(sent.workfileId, sent.request.officeId, sent.request.companyCode))
        assertTrue(ComposeSemantics.texts(request).toString(), sent.vrNumber in ComposeSemantics.texts(request))
        val saved = backend.valuations.valuations.getValue(501).vehicleValuationRequest
        // The saved request must be marked submitted under the number the screen shows, with the
        // zip and user id taken from the seeded data.
        assertEquals(listOf(true, sent.vrNumber, "60601", "TL-77"), listOf(saved.isSubmitted, saved.vehValNumber, saved.zip, saved.userProfile?.userId))
    }
}
