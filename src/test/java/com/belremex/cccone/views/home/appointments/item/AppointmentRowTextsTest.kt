/*
 * Checks the texts and flags that an appointment row's view model derives from a calendar event,
 * and the progress overlay of a row view bound twice. Each case builds its event through row. Row
 * fixes a 30-minute duration and a "Training" estimator time type. It attaches a repair order only
 * when an order block is passed, and fills that order with the block. The last test binds one
 * reused view first to an event already begun and then to a later one.
 */
package com.belremex.cccone.views.home.appointments.item

import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.CalendarEvent
import com.belremex.cccone.domainobjects.CalendarRepairOrderInfo
import com.belremex.cccone.domainobjects.CalendarWorkerTask
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date
import java.util.TimeZone

/** What an appointment row shows for an event: the owner's name, the vehicle, whether it opens a workfile, and its progress overlay. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class AppointmentRowTextsTest {
    /**
     * Defaults to a WorkerTask event starting now. With order null the worker task has no repair
     * order, which the blank-vehicle and no-workfile cases rely on.
     */
    private fun row(type: String = "WorkerTask", start: Date = Date(), order: (CalendarRepairOrderInfo.() -> Unit)? = null) = AppointmentItemViewModel(CalendarEvent().apply {
        startDateTime = start; durationMinutes = 30; eventType = type; estimatorTimeType = "Training"
        workerTask = CalendarWorkerTask().apply { repairOrderInfo = order?.let { CalendarRepairOrderInfo().apply(it) } }
    })

    @Test
    fun theNameIsShortenedForLongNamesAndACompanyOrEstimatorTimeTakesItsPlace() {
        // A short first name plus last name is shown whole.
        assertEquals("Dana Cruz", row { ownerFirstName = "Dana"; ownerLastName = "Cruz" }.name)
        // The long first name is cut to its initial: "Alexandrina" becomes "A." while the last
        // name stays whole.
        assertEquals("A. Montgomery-Smithson", row { ownerFirstName = "Alexandrina"; ownerLastName = "Montgomery-Smithson" }.name)
        // A company name takes the place of the owner's personal name.
        assertEquals("Acme Body", row { ownerFirstName = "Dana"; ownerLastName = "Cruz"; ownerCompanyName = "Acme Body" }.name)
        // For an EstimatorTime event the "Training" type set by row is shown instead of the owner.
        assertEquals("Training", row("EstimatorTime") { ownerFirstName = "Dana" }.name)
    }

    @Test
    fun theVehicleIsBlankWithoutARepairOrderAndOnlyOpportunitiesAndRepairOrdersOpenAWorkfile() {
        // Without a repair order, vehicleInfo is the empty string, not null.
        assertEquals("", row().vehicleInfo)
        // Year, make and model are joined with single spaces.
        assertEquals("2019 Honda Civic", row { vehicleYear = 2019; makeCode = "Honda"; model = "Civic" }.vehicleInfo)
        // The stages map to the flags pairwise: no order and stage 1 give false, stages 2 and 3
        // give true, and stage 4 gives false.
        assertEquals(listOf(false, false, true, true, false), listOf(null, 1, 2, 3, 4).map { stage ->
            (if (stage == null) row() else row { customerVisitStageID = stage }).canLaunchWorkfile
        })
    }

    @Test
    fun aReusedRowHidesTheProgressOverlayForAnAppointmentNotYetStarted() {
        // The row reads the start as UTC and shifts it to local time, so the offset is taken out here.
        val now = System.currentTimeMillis().let { it - TimeZone.getDefault().getOffset(it) }
        // One view is kept for both binds, so the second bind has to undo what the first made
        // visible.
        val view = AppointmentItemView(RuntimeEnvironment.getApplication())
        // Each bind gets a new view model whose start is shifted by the given minutes. 60_000L
        // keeps the millisecond product a Long.
        val bindStartingInMinutes = { minutes: Int ->
            view.bindData(row(start = Date(now + minutes * 60_000L)).apply {
                // The formatter is set inside apply, so it is in place before bindData runs.
                timeFormatter = object : ITimeFormatProvider { override val formatString = "h:mm a" }
            })
        }
        val overlay = view.findViewById<View>(R.id.progress_view)
        // Started ten minutes ago, so the overlay shows.
        bindStartingInMinutes(-10)
        assertEquals(View.VISIBLE, overlay.visibility)
        // Starts in an hour, so the same view must now hide the overlay, and GONE is expected
        // rather than INVISIBLE.
        bindStartingInMinutes(60)
        assertEquals("the overlay of a not-yet-started appointment", View.GONE, overlay.visibility)
    }
}
