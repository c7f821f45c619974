/*
 * Seeds workfile 506 with one work order: labor assignment 77 for worker Sam Tech, with three
 * assigned and one clocked hour of Body labor. The details of assignment 77 have one line, Repair
 * hood. A user who may manage labor assignments and holds feature code CCWLB opens the WORK tab
 * and taps the worker, which starts WorkOrderDetailsActivity for the test to launch. The test
 * checks that the line shows, that the toolbar sits wholly above the list, and that the details
 * came from the workorder endpoint for 506 and 77.
 */
package com.belremex.cccone.views.workFile.areas.workOrders

import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.LaborHours
import com.belremex.cccone.domainobjects.WorkOrder
import com.belremex.cccone.domainobjects.WorkOrderDetails
import com.belremex.cccone.domainobjects.WorkOrderDetailsLineItem
import com.belremex.cccone.domainobjects.WorkOrderTotals
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.launchStarted
import com.belremex.cccone.testing.locationInWindow
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.tapText
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.workfileUser
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The work orders tab lists the workers' assignments; tapping one opens its details with their lines. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class WorkOrdersTabTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * Copies every field of the shared workfileUser and adds the permission and feature code that
     * this test grants.
     */
    private val user = StandInBackend.User(
        workfileUser.userId, workfileUser.userName, workfileUser.firstName, workfileUser.lastName, workfileUser.repairerId,
        workfileUser.repairFacilityIds, workfileUser.password, permissions = listOf("MANAGE_LABOR_ASSIGNMENTS"), featureCodes = listOf("CCWLB"),
    )

    @Test
    fun aWorkOrderOpensWithItsLines() {
        seedWorkfile(backend, 506, "J-506")
        // One LaborHours object is shared by the order's breakdown and the details totals, so both
        // report the same account and hours.
        val hours = LaborHours().apply { accountName = "Body"; assignedHours = 3.0; clockedHours = 1.0; laborType = 1 }
        backend.workOrders[506] = mutableListOf(WorkOrder().apply {
            laborAssignmentId = 77; abstractWorkerId = 9; workerName = "Sam Tech"; workerType = 1; payType = 3; assignedHoursTotal = 3.0; clockedHoursTotal = 1.0
            hoursBreakdown = listOf(hours)
        })
        // Keyed by 77, the work order's laborAssignmentId, which is the id that the details
        // request carries.
        backend.workOrderDetails[77] = WorkOrderDetails().apply {
            id = 77
            totals = WorkOrderTotals().apply { totalAssignedHours = 3.0; hoursBreakdown = listOf(hours) }
            items = listOf(WorkOrderDetailsLineItem(estimateLineKey = 11, accountName = "Body", laborType = 1, assignedHours = 3.0, partDescription = "Repair hood"))
        }

        val workfile = openWorkfile(backend, "J-506", user)
        showTab(workfile, "WORK")
        tapText(workfile, "Sam Tech")

        // Robolectric only records the started intent; launchStarted brings the details activity
        // up from it.
        val details = launchStarted(awaitStarted { it.component?.className == WorkOrderDetailsActivity::class.java.name })
        assertTrue(details is WorkOrderDetailsActivity)
        // The lines load after the activity starts, so their text is awaited before anything is
        // measured.
        await { "Repair hood" in shownTexts(details) }
        // The title bar stands in the card at the top, above the lines.
        val toolbar = details.findViewById<View>(R.id.toolbar)
        val lines = details.findViewById<View>(R.id.recyclerView)
        val toolbarAt = locationInWindow(toolbar)
        val linesAt = locationInWindow(lines)
        // Index 1 of a window location is the y coordinate. The toolbar must have height, its
        // bottom must not pass the top of the list, and the failure message reports both
        // positions.
        assertTrue("toolbar ${toolbarAt[1]}+${toolbar.height}, lines ${linesAt[1]}", toolbar.height > 0 && toolbarAt[1] + toolbar.height <= linesAt[1])
        // The path joins workfile id 506 and labor assignment id 77.
        assertTrue(backend.requests.toString(), "GET api/rfmobile/workfile/506/workorder/77" in backend.requests)
    }
}
