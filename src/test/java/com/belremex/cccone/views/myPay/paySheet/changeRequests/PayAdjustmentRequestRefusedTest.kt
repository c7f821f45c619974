/*
 * Seeds the worker and a current pay sheet, then fills in and submits a pay adjustment through
 * submitPayAdjustment, whose block empties the back end's payroll pay sheets. The test waits for
 * the error text, with the spinner's text gone. It then checks that nothing was stored and that
 * the form still holds its values.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.seedCurrentPaysheet
import com.belremex.cccone.testing.seedMyPayWorker
import com.belremex.cccone.testing.submitPayAdjustment
import com.belremex.cccone.testing.windowTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * Error path: when HR payroll refuses the pay adjustment (its pay sheet is gone there), the app hides its
 * "Creating Pay Request..." spinner, shows the error and keeps the filled-in form for another try.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class PayAdjustmentRequestRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aRefusedPayAdjustmentShowsTheErrorAndKeepsTheForm() {
        seedMyPayWorker(backend)
        seedCurrentPaysheet(backend)

        submitPayAdjustment(backend) { backend.payroll.paysheets.clear() }
        // Both conditions are checked together, since the error could show while the spinner text
        // still lingers. The error text has two spaces and must match exactly.
        ScreenWindows.await("the error, the spinner gone") { windowTexts().let { "Oops!  Something went wrong" in it && "Creating Pay Request..." !in it } }

        // No pay request was stored at HR payroll.
        assertTrue(backend.payroll.payRequests.isEmpty())
        // The entered 1.5 hours is still on screen, next to the form's label and Submit.
        assertTrue(ScreenWindows.texts().toString(), ScreenWindows.texts().containsAll(listOf("Request Hours", "1.5", "Submit")))
    }
}
