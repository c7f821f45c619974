/*
 * Builds AppointmentItemViewModel straight from a CalendarEvent, with no screen, and checks the
 * name, vehicle text and workfile-launch flag it derives. The row helper leaves repairOrderInfo
 * null unless a configuring block is passed. It always sets estimatorTimeType to "Training", so
 * the estimator-time case has text to show.
 */
package com.belremex.cccone.views.home.appointments.item

import com.belremex.cccone.domainobjects.CalendarEvent
import com.belremex.cccone.domainobjects.CalendarRepairOrderInfo
import com.belremex.cccone.domainobjects.CalendarWorkerTask
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** What an appointment row shows for an event: the owner's name, the vehicle, and whether it opens a workfile. */
class AppointmentRowTextsTest {
    /**
     * Without an order block the task carries no repair order info, which is the input for the
     * blank-vehicle and no-launch cases.
     */
    private fun row(type: String = "WorkerTask", order: (CalendarRepairOrderInfo.() -> Unit)? = null) = AppointmentItemViewModel(CalendarEvent().apply {
        startDateTime = Date(); durationMinutes = 30; eventType = type; estimatorTimeType = "Training"
        workerTask = CalendarWorkerTask().apply { repairOrderInfo = order?.let { CalendarRepairOrderInfo().apply(it) } }
    })

    @Test
    fun theNameIsShortenedForLongNamesAndACompanyOrEstimatorTimeTakesItsPlace() {
        assertEquals("Dana Cruz", row { ownerFirstName = "Dana"; ownerLastName = "Cruz" }.name)
        // The full name "Alexandrina Montgomery-Smithson" is long, so the first name is cut to its
        // initial.
        assertEquals("A. Montgomery-Smithson", row { ownerFirstName = "Alexandrina"; ownerLastName = "Montgomery-Smithson" }.name)
        // A company name replaces the person's name entirely.
        assertEquals("Acme Body", row { ownerFirstName = "Dana"; ownerLastName = "Cruz"; ownerCompanyName = "Acme Body" }.name)
        assertEquals("Training", row("EstimatorTime") { ownerFirstName = "Dana" }.name)
    }

    @Test
    fun theVehicleIsBlankWithoutARepairOrderAndOnlyOpportunitiesAndRepairOrdersOpenAWorkfile() {
        assertEquals("", row().vehicleInfo)
        assertEquals("2019 Honda Civic", row { vehicleYear = 2019; makeCode = "Honda"; model = "Civic" }.vehicleInfo)
        // Stage ids null and 1 to 4 give false, false, true, true, false, so only stages 2 and 3
        // launch a workfile.
        assertEquals(listOf(false, false, true, true, false), listOf(null, 1, 2, 3, 4).map { stage ->
            (if (stage == null) row() else row { customerVisitStageID = stage }).canLaunchWorkfile
        })
    }
}
