/*
 * Seeds the worker and a current pay sheet and runs submitPayAdjustment. It then waits for the
 * back end's payroll to hold a labor request step and compares that step's fields. The form is
 * expected to close once the request is taken.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.seedCurrentPaysheet
import com.belremex.cccone.testing.seedMyPayWorker
import com.belremex.cccone.testing.submitPayAdjustment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * Submit: "Pay Adjustment" on a pay sheet's repair-order labor row, 1.5 hours picked on the hours wheel and a
 * comment, then Submit: HR payroll receives a labor pay request for that repair order and labor account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class PayAdjustmentRequestSubmitTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun payAdjustmentOnARepairOrderLaborRowPostsTheRequestedHours() {
        seedMyPayWorker(backend)
        seedCurrentPaysheet(backend)

        submitPayAdjustment(backend)
        // Steps are grouped per request, so flattening them shows whether any step exists at all.
        ScreenWindows.await("the request at HR payroll") { backend.payroll.laborRequestSteps.values.flatten().isNotEmpty() }

        // single fails if more than one step was stored, so one Submit must make exactly one
        // request.
        val request = backend.payroll.laborRequestSteps.values.flatten().single()
        // listOf<Any> lets the Long, Int, Double and String fields be compared in one assertion,
        // in this order.
        assertEquals(listOf<Any>("PayAdjustment", 501L, 31, 1.5, "Missed the bumper R&I"),
            listOf(request.payRequestType, request.repairOrderId, request.laborAccountId, request.hours, request.comment))
        // The form's "Request Hours" text goes away once the request is done.
        ScreenWindows.await("the form closed") { "Request Hours" !in ScreenWindows.texts() }
    }
}
