/*
 * Signs in a worker whose current pay sheet is hourly and who already has one pending pay request.
 * The test opens the pay sheet from My Pay and checks the wage type on the request rows. The pay
 * sheet's view model is read by reflection from the activity's private paysheetContext field. The
 * test waits until that model is set before it collects any rows.
 */
package com.belremex.cccone.views.myPay.paySheet

import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.awaitActivity
import com.belremex.cccone.testing.openMyPay
import com.belremex.cccone.testing.seedCurrentPaysheet
import com.belremex.cccone.testing.seedMyPayWorker
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetWageType
import com.belremex.cccone.views.myPay.paySheet.paysheetView.requests.OtherPayRequestRowViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The pay requests already on an hourly pay sheet are rows of the hourly wage type, as requests added later are. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class PaysheetPayRequestWageTypeTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun anHourlyPaysheetsPayRequestRowsCarryTheHourlyWageType() {
        seedMyPayWorker(backend)
        seedCurrentPaysheet(backend).paysheet.wagePayType = "Hourly"
        // One pending request under 901L, so the rows found later must be exactly this one.
        backend.payroll.payRequests[901L] = mutableListOf(PayRequest(5002, "advance", "Pending", null, null, null, null))
        val main = signInToHome(backend, "pat.lee", "secret")
        openMyPay(main)

        ScreenWindows.click("VIEW PAYSHEET")
        val activity = awaitActivity(PaysheetActivity::class.java)
        // Reflection reaches the private field, so renaming paysheetContext breaks this line.
        val context = PaysheetActivity::class.java.getDeclaredField("paysheetContext").apply { isAccessible = true }.get(activity) as PaysheetContext
        // The view model is loaded asynchronously, so rows are read only after it is non-null.
        ScreenWindows.await("the pay sheet") { context.paySheetVM != null }

        // The sections' rows are flattened, and only other-pay-request rows are kept.
        val rows = context.paySheetVM!!.items.flatMap { it.items }.filterIsInstance<OtherPayRequestRowViewModel>()
        // Exactly one request row is expected, typed Hourly as the seeded pay sheet is.
        assertEquals(listOf(PaysheetWageType.Hourly), rows.map { it.paysheetType })
    }
}
