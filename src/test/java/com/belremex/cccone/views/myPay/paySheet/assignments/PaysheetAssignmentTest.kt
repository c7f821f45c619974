/*
 * Seeds a pay sheet, a work file for repair order RO-1001 and two work orders on that file, one
 * for another worker. It then goes from My Pay through the pay sheet to the assignment screen. The
 * back end links workOrders to workOrderDetails by laborAssignmentId. The screen must show the
 * lines of Pat Lee's order, whose abstractWorkerId is 42, and not the lines of Sam Roe's.
 */
package com.belremex.cccone.views.myPay.paySheet.assignments

import android.widget.TextView
import com.belremex.cccone.domainobjects.LaborHours
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkOrder
import com.belremex.cccone.domainobjects.WorkOrderDetails
import com.belremex.cccone.domainobjects.WorkOrderDetailsLineItem
import com.belremex.cccone.domainobjects.WorkOrderTotals
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.allViews
import com.belremex.cccone.testing.awaitActivity
import com.belremex.cccone.testing.openMyPay
import com.belremex.cccone.testing.seedCurrentPaysheet
import com.belremex.cccone.testing.seedMyPayWorker
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.views.myPay.paySheet.PaysheetActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** "View Assignment" on a pay sheet's repair-order row opens the technician's work order on that repair order. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class PaysheetAssignmentTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()


    @Test
    fun viewAssignmentShowsTheWorkOrderOfTheRepairOrder() {
        seedMyPayWorker(backend)
        seedCurrentPaysheet(backend)
        // The work file ties id 501 to RO-1001, the repair order on the seeded pay sheet.
        backend.workfiles[501L] = WorkFile().apply { id = 501L; repairFacilityID = 11; repairOrderNumber = "RO-1001" }
        // One LaborHours value, 3.5 hours of Body, serves both Pat Lee's work order and its
        // totals.
        val body = LaborHours().apply { accountName = "Body"; assignedHours = 3.5 }
        // Two orders on the same work file, so the screen has to pick one; Sam Roe's comes first
        // in the list.
        backend.workOrders[501L] = mutableListOf(
            WorkOrder().apply { laborAssignmentId = 76; abstractWorkerId = 43; workerName = "Sam Roe"; hoursBreakdown = emptyList() },
            WorkOrder().apply { laborAssignmentId = 77; abstractWorkerId = 42; workerName = "Pat Lee"; hoursBreakdown = listOf(body) },
        )
        // The details for Sam Roe's order, id 76, hold the "Refinish hood" line, which must not
        // appear.
        backend.workOrderDetails[76L] = WorkOrderDetails().apply {
            id = 76; totals = WorkOrderTotals(); items = listOf(WorkOrderDetailsLineItem(2, "Paint", 1, 2.0, "Refinish hood", ""))
        }
        // The details for Pat Lee's order, id 77, hold the bumper line and the 3.5 hours the
        // screen shows.
        backend.workOrderDetails[77L] = WorkOrderDetails().apply {
            id = 77; totals = WorkOrderTotals().apply { totalAssignedHours = 3.5; hoursBreakdown = listOf(body) }
            items = listOf(WorkOrderDetailsLineItem(1, "Body", 1, 3.5, "Repl front bumper cover", "04711-T2A-A00"))
        }
        val main = signInToHome(backend, "pat.lee", "secret")
        openMyPay(main)
        ScreenWindows.click("VIEW PAYSHEET")
        awaitActivity(PaysheetActivity::class.java)

        // Clicks the row's Assignment text once it is there.
        ScreenWindows.awaitClick("Assignment")
        val assignment = awaitActivity(ViewPaysheetAssignmentActivity::class.java)
        // The details load after the activity starts, so the test waits for Pat Lee's line before
        // reading any texts.
        ScreenWindows.await("the work order lines") {
            allViews(assignment.window.decorView).filterIsInstance<TextView>().any { it.text == "Repl front bumper cover" }
        }

        // Only shown views are read, so texts in hidden views do not count.
        val texts = allViews(assignment.window.decorView).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Assignment RO-1001", "Body", "3.5")))
        // The absence of Sam Roe's line shows that the other worker's order was not displayed.
        assertTrue(texts.toString(), "Refinish hood" !in texts)
    }
}
