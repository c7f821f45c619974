/*
 * Covers a submit that the valuation service refuses. The valuation office is seeded with company
 * code "ZETA". The test waits until the request has loaded and the backend holds valuation 501,
 * then presses SUBMIT REQUEST. An error dialog must appear, and the POST must have been made with
 * no submission recorded. The valuation must stay unsubmitted, and the screen must still offer a
 * submit.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation

import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.openValuationRequest
import com.belremex.cccone.testing.seedValuationAssignment
import com.belremex.cccone.testing.shownDialogTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Error path: a valuation request that the valuation service refuses is not marked submitted, and the user is told. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class TLValuationRequestRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aRequestTheValuationServiceRefusesStaysUnsubmittedAndTheUserIsTold() {
        // The shop's valuation office TL-77 is set up for another insurer's claims than this workfile's (ACME).
        seedValuationAssignment(backend, officeCompanyCode = "ZETA")
        val request = openValuationRequest(backend)
        // Also waits until valuation 501 exists in the backend, so the submit below acts on loaded
        // data.
        await { "NOT SUBMITTED" in ComposeSemantics.texts(request) && backend.valuations.valuations[501] != null }

        ComposeSemantics.click(request, "SUBMIT REQUEST")

        await { "An error occurred submitting request" in shownDialogTexts() }
        // The request did reach the endpoint, yet no submission was recorded.
        assertTrue("POST api/valuations/v1/workfiles/501" in backend.requests && backend.valuations.submissions.isEmpty())
        assertEquals(false, backend.valuations.valuations.getValue(501).vehicleValuationRequest.isSubmitted)
        // The screen still offers the submit, so the user can try again.
        assertTrue(ComposeSemantics.texts(request).containsAll(listOf("NOT SUBMITTED", "SUBMIT REQUEST")))
    }
}
