/*
 * Seeds the My Pay worker, signs in, opens My Pay and reads the dashboard's texts across all
 * windows in screen order. The texts are cut into the current and last pay period blocks by their
 * headings. Each block is then filtered down to dates, amounts, buttons and status.
 */
package com.belremex.cccone.views.myPay.dashboard

import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.openMyPay
import com.belremex.cccone.testing.seedMyPayWorker
import com.belremex.cccone.testing.signInToHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The My Pay dashboard shows the current pay period's pay sheet and the last period's paid payroll. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class MyPayDashboardTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun dashboardShowsTheCurrentPaySheetAndTheLastPaidPayroll() {
        seedMyPayWorker(backend)
        val main = signInToHome(backend, "pat.lee", "secret")

        openMyPay(main)

        val texts = ScreenWindows.texts()
        // indexOf returns -1 for a missing heading and subList then throws, so all three headings
        // must be on screen.
        val current = texts.subList(texts.indexOf("CURRENT PAY PERIOD"), texts.indexOf("LAST PAY PERIOD"))
        val last = texts.subList(texts.indexOf("LAST PAY PERIOD"), texts.indexOf("MY DOCUMENTS"))
        // The amounts come in screen order; the first is the sum of the next three, 800 + 100 + 50
        // = 950.
        assertEquals(listOf("12/7/26 - 12/13/26", "$950.00", "$800.00", "$100.00", "$50.00", "VIEW PAYSHEET"), current.filter { it.startsWith("$") || it.contains("/") || it.startsWith("VIEW") })
        // Here the first amount is the second less the next two, 725 − 90 − 22.66 = 612.34.
        assertEquals(listOf("11/30/26 - 12/6/26", "Payday 12/11/26", "Paid", "$612.34", "$725.00", "$90.00", "$22.66", "VIEW PAYSTUB"),
            last.filter { it.startsWith("$") || it.contains("/") || it.startsWith("VIEW") || it == "Paid" })
    }
}
