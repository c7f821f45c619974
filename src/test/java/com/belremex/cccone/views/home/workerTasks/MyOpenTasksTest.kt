/*
 * Lists tasks on the home screen, opens one and completes it from its detail activity, then checks
 * the backend. Three tasks are seeded, two for worker 42 and one for worker 77. The list must show
 * worker 42's tasks in order of due time and hide the other one. Completing a task sends a PUT to
 * the task's path, and the detail activity then finishes.
 */
package com.belremex.cccone.views.home.workerTasks

import android.app.Activity
import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.domainobjects.WorkerTaskStatus
import com.belremex.cccone.domainobjects.WorkerTaskType
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitStarted
import com.belremex.cccone.testing.clickRow
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.waitUntil
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailActivity
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** The home screen lists the user's open tasks; one opened from there can be completed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class MyOpenTasksTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * The due time is now plus dueInHours hours, so a smaller value means the task is due sooner.
     */
    private fun task(id: Long, name: String, assignee: Int, dueInHours: Int) {
        backend.tasks[id] = WorkerTask(
            id = id, repairFacilityID = 11, assignedToWorkerID = assignee, status = WorkerTaskStatus.Scheduled,
            finalDueDateTime = Date(System.currentTimeMillis() + dueInHours * 3_600_000L),
            type = WorkerTaskType(id = 3, name = name), createdByUserID = 1,
        )
    }

    @Test
    fun anOpenTaskIsListedAndCompletingItClosesItOnTheServer() {
        task(900, "Call customer", assignee = 42, dueInHours = 5)
        task(901, "Order parts", assignee = 42, dueInHours = 2)
        task(902, "Someone else's", assignee = 77, dueInHours = 1)
        val main = homeScreen(backend)

        waitUntil { "Call customer" in shownTexts(main) }
        val texts = shownTexts(main)
        // Order parts (due in 2h) must appear before Call customer (due in 5h). indexOf returns -1
        // for a missing text, which falls outside the range and fails the check.
        assert(texts.indexOf("Order parts") in 0 until texts.indexOf("Call customer")) { texts.toString() }
        assertFalse(texts.toString(), "Someone else's" in texts)

        clickRow(main, "Call customer")
        @Suppress("UNCHECKED_CAST")
        val detail: Activity = Robolectric.buildActivity(WorkfileTaskDetailActivity::class.java,
            awaitStarted { it.component?.className == WorkfileTaskDetailActivity::class.java.name }).setup().get()
        // Runs the main looper's pending work so the detail's views are ready before the click.
        ShadowLooper.idleMainLooper()
        detail.findViewById<View>(R.id.btn_complete).performClick()

        // The status is checked first and the request log after it, so the PUT is already recorded
        // when the assertion runs.
        waitUntil { backend.tasks[900]!!.status == WorkerTaskStatus.Complete }
        assert("PUT api/rfmobile/tasks/900" in backend.requests) { backend.requests.toString() }
        // The detail closes itself after the server update.
        waitUntil { detail.isFinishing }
    }
}
