/*
 * Covers the tasks tab from list to detail and back. Task 9001 is added to the backend with
 * repairOrderID 501, so it belongs to workfile J-501, and the tab shows it under its type name in
 * capitals. Tapping it starts WorkfileTaskDetailActivity, which the test builds from the recorded
 * intent. After Complete finishes the detail, its result is returned to the workfile. The backend
 * must then hold the task as Complete, and the tab must stop listing it.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab

import android.app.Activity
import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.domainobjects.WorkerTaskStatus
import com.belremex.cccone.domainobjects.WorkerTaskType
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.awaitView
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.tapText
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The tasks tab lists the workfile's open tasks; one is opened in the task detail and completed there. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class WorkfileTasksTabTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aTaskOpenedFromTheTasksTabIsCompletedInItsDetail() {
        seedWorkfile(backend, 501, "J-501")
        // The task is Scheduled (open) and linked to workfile 501 through repairOrderID.
        backend.tasks[9001] = WorkerTask(
            id = 9001, repairFacilityID = 11, assignedToWorkerID = 42, status = WorkerTaskStatus.Scheduled,
            type = WorkerTaskType(3, "Order mirror", isActive = true), comments = "Left side", repairOrderID = 501,
        )
        val workfile = openWorkfile(backend, "J-501")
        showTab(workfile, "TASKS")
        await { "ORDER MIRROR" in shownTexts(workfile) }

        tapText(workfile, "ORDER MIRROR")
        val started = awaitStarted { it.component?.className == WorkfileTaskDetailActivity::class.java.name }
        // Robolectric only records the start, so the detail activity is built from that intent and
        // brought to the resumed state with setup().
        val detail = Robolectric.buildActivity(WorkfileTaskDetailActivity::class.java, started).setup().get()
        val complete = awaitView(detail) { it.id == R.id.btn_complete }
        // An open task shows no closed date and time (they are for a completed or cancelled task).
        assertTrue(listOf(R.id.ccctil_closed_date, R.id.tiet_closed_time).none { detail.findViewById<View>(it).isShown })
        complete.performClick()
        // Pressing Complete must finish the detail before its result can be read.
        await { detail.isFinishing }
        // The detail's result is returned to the workfile, as Android would deliver it, so the tab
        // refreshes.
        shadowOf(workfile).receiveResult(started, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)

        assertEquals(WorkerTaskStatus.Complete, backend.tasks.getValue(9001).status)
        // A completed task no longer counts as open, so it leaves the list.
        await { "ORDER MIRROR" !in shownTexts(workfile) }
    }
}
