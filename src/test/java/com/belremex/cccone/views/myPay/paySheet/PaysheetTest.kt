/*
 * Seeds the worker and a current pay sheet, opens My Pay, taps VIEW PAYSHEET and waits for
 * PaysheetActivity and its total. The texts from all windows are then cut to those from "MY
 * INFORMATION" on. Those texts are checked for the repair order's line and the total.
 */
package com.belremex.cccone.views.myPay.paySheet

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.awaitActivity
import com.belremex.cccone.testing.openMyPay
import com.belremex.cccone.testing.seedCurrentPaysheet
import com.belremex.cccone.testing.seedMyPayWorker
import com.belremex.cccone.testing.signInToHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** "VIEW PAYSHEET" on the current pay period opens the pay sheet with its repair-order pay and total. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class PaysheetTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun viewPaysheetShowsTheRepairOrderPayAndTheTotal() {
        seedMyPayWorker(backend)
        seedCurrentPaysheet(backend)
        val main = signInToHome(backend, "pat.lee", "secret")
        openMyPay(main)

        ScreenWindows.click("VIEW PAYSHEET")
        awaitActivity(PaysheetActivity::class.java)
        // The activity starting is not enough, since its texts load later, so the test waits for
        // the total's label.
        ScreenWindows.await("the pay sheet") { "PAYSHEET TOTAL" in ScreenWindows.texts() }

        // Drops the texts before "MY INFORMATION", leaving only the pay sheet's part.
        val texts = ScreenWindows.texts().let { it.subList(it.indexOf("MY INFORMATION"), it.size) }
        assertTrue(texts.toString(), texts.containsAll(listOf("RO# RO-1001", "2020 Honda Civic", "Body", "$87.50", "3.50")))
        // The total is the text right after its label. With one repair-order line it equals that
        // line's 87.50.
        assertEquals("$87.50", texts[texts.indexOf("PAYSHEET TOTAL") + 1])
    }
}
