/*
 * Seeds four tasks for worker 42 and checks the order and filtering of the home screen's open-task
 * list. Three tasks belong to facility 11 and one to facility 12. The list is read only after the
 * home screen shows one of the seeded names.
 */
package com.belremex.cccone.views.home.workerTasks

import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.domainobjects.WorkerTaskStatus
import com.belremex.cccone.domainobjects.WorkerTaskType
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.waitUntil
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** My open tasks lists only the selected shop's tasks: those with a due date soonest first, then those without one. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class MyOpenTasksOrderTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * A null dueInHours gives a task with no finalDueDateTime. Otherwise the due time is now plus
     * that many hours at 3,600,000 ms each, so 2 hours is 7,200,000 ms ahead.
     */
    private fun task(id: Long, name: String, facility: Int, dueInHours: Int?) {
        backend.tasks[id] = WorkerTask(
            id = id, repairFacilityID = facility, assignedToWorkerID = 42, status = WorkerTaskStatus.Scheduled,
            finalDueDateTime = dueInHours?.let { Date(System.currentTimeMillis() + it * 3_600_000L) },
            type = WorkerTaskType(id = 3, name = name), createdByUserID = 1,
        )
    }

    @Test
    fun tasksWithoutADueDateComeLastAndAnotherShopsTasksAreLeftOut() {
        task(900, "Sublet glass", 11, null)
        task(901, "Call customer", 11, 5)
        task(902, "Other shop", 12, 1)
        task(903, "Order parts", 11, 2)
        val main = homeScreen(backend)

        // Waits for one listed name, because the list fills in after the screen appears.
        waitUntil { "Call customer" in shownTexts(main) }
        val names = listOf("Sublet glass", "Call customer", "Other shop", "Order parts")
        // Filtering to the seeded names drops all other screen text. The expected order is the
        // task due in 2h, then the one due in 5h, then the one with no due date; facility 12's
        // task must be absent.
        assertEquals(listOf("Order parts", "Call customer", "Sublet glass"), shownTexts(main).filter { it in names })
    }
}
