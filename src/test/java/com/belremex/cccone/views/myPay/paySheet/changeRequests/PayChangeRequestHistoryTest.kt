/*
 * Seeds a pay change request and one submitted step for it in the back end's payroll. It then goes
 * from My Pay to the pay sheet and opens the pay history of the repair-order labor row. The
 * request in payRequests and its step in laborRequestSteps are linked by the request id 5001,
 * which is PayRequest's first value and the key of the steps. The test checks that the history
 * lists the repair order, labor account, request type, hours and comment.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests

import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.SubmittedLaborPayRequest
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.awaitActivity
import com.belremex.cccone.testing.openMyPay
import com.belremex.cccone.testing.seedCurrentPaysheet
import com.belremex.cccone.testing.seedMyPayWorker
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.views.myPay.paySheet.PaysheetActivity
import java.util.Date
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * History: the pay history of a pay sheet's repair-order labor shows the pay change requests made on it.
 * (Submitting one: PayAdjustmentRequestSubmitTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class PayChangeRequestHistoryTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun payHistoryShowsThePayChangeRequestOfTheRepairOrderLabor() {
        seedMyPayWorker(backend)
        seedCurrentPaysheet(backend)
        // The request type is stored in lower case as "payadjustment"; the history is expected to
        // show it as "Pay Adjustment".
        backend.payroll.payRequests[901L] = mutableListOf(PayRequest(5001, "payadjustment", "Pending", 501, 31, "RO-1001", "Body"))
        backend.payroll.laborRequestSteps[5001L] =
            mutableListOf(SubmittedLaborPayRequest("payadjustment", 5001, "Submitted", Date(), 501, 31, 1.5, null, "Missed the bumper R&I"))
        val main = signInToHome(backend, "pat.lee", "secret")
        openMyPay(main)
        ScreenWindows.click("VIEW PAYSHEET")
        awaitActivity(PaysheetActivity::class.java)

        // The My Pay screen below has a "Pay History" of its own: wait for the paysheet row's one too
        ScreenWindows.await("the paysheet's Pay History") { ScreenWindows.texts().count { it == "Pay History" } == 2 }
        ScreenWindows.click("Pay History")
        // The history loads after the click, so the test waits for its step text.
        ScreenWindows.await("the pay history") { "Request Submitted" in ScreenWindows.texts() }

        // The slice starts three texts before "Request Submitted", so the three texts shown just
        // before it in the entry are included and everything above them is dropped.
        val history = ScreenWindows.texts().let { it.subList(it.indexOf("Request Submitted") - 3, it.size) }
        // containsAll ignores order, so only the presence of each text in that slice is checked.
        assertTrue(history.toString(), history.containsAll(listOf("RO# RO-1001", "Body", "Pay Adjustment", "1.50 hours", "Missed the bumper R&I")))
    }
}
