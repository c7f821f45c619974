/*
 * Plain JUnit tests of the tasks tab view models, with no Robolectric. TaskViewModel.Factory is
 * given a time format and an ITasksService whose members all throw except canEditTask, so the
 * accessors under test must not reach the service. Due dates are set in hours from now so that
 * "overdue" and "later" hold at any time. The comparator is checked both for overall order and for
 * the exact values it returns.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.domainobjects.WorkerTaskStatus
import com.belremex.cccone.services.workfile.ITasksService
import com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.TaskViewModel
import com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.WorkfileTasksTabViewModel
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** The tasks tab's row text (assignee, due date, colours, completable) and the order of its tasks. */
class TaskDueDateAndOrderTest {
    private val tasks = object : ITasksService {
        override val workerHeaders get() = TODO()
        override val taskTypes get() = TODO()
        override suspend fun getTaskAsync(taskId: Long) = TODO()
        override suspend fun getOpenTasksAsync() = TODO()
        override suspend fun createTaskAsync(task: WorkerTask) = TODO()
        override suspend fun updateTaskAsync(task: WorkerTask) = TODO()
        override fun canEditTask(task: WorkerTask) = true
    }
    /**
     * The format string is " HH:mm", with a leading space.
     */
    private val factory = TaskViewModel.Factory(object : ITimeFormatProvider { override val formatString = " HH:mm" }, tasks)
    /**
     * One hour in milliseconds.
     */
    private val hour = 3_600_000L

    @Test
    fun theDueDateTextShowsTheStateOrTheDateInRedWhenOverdue() {
        // Due two hours ago, Scheduled, and with no assignee, so the due date is red and the
        // assignee reads "Unassigned" in dark orange.
        val overdue = factory.create(WorkerTask(id = 1, status = WorkerTaskStatus.Scheduled, finalDueDateTime = Date(System.currentTimeMillis() - 2 * hour)))
        assertEquals(R.color.indicator_red to "Unassigned", overdue.dueDateColor to overdue.assignedTo)
        assertEquals(R.color.darkOrange, overdue.assignedToColor)
        val later = factory.create(WorkerTask(id = 2, assignedToWorkerName = "Sam", finalDueDateTime = Date(System.currentTimeMillis() + 2 * hour)))
        assertEquals(listOf(R.color.grey68, "Sam", true), listOf(later.dueDateColor, later.assignedTo, later.isCompletable()))
        // A task without finalDueDateTime shows "No Due Date" in dark orange.
        assertEquals("No Due Date" to R.color.darkOrange, factory.create(WorkerTask(id = 3)).let { it.dueDate to it.dueDateColor })
        // Date(0) is long past, yet a Complete task stays grey and cannot be completed, so the
        // state wins over overdue.
        val done = factory.create(WorkerTask(id = 4, status = WorkerTaskStatus.Complete, finalDueDateTime = Date(0)))
        assertEquals(listOf("Complete", R.color.grey68, false), listOf(done.dueDate, done.dueDateColor, done.isCompletable()))
        assertEquals("Cancelled", factory.create(WorkerTask(id = 5, status = WorkerTaskStatus.Cancelled)).dueDate)
    }

    @Test
    fun openTasksComeFirstByDueDateThenCompleteThenCancelled() {
        val now = System.currentTimeMillis()
        val list = listOf(
            WorkerTask(id = 1, status = WorkerTaskStatus.Cancelled),
            WorkerTask(id = 2, status = WorkerTaskStatus.Complete),
            WorkerTask(id = 3, finalDueDateTime = Date(now + 5 * hour)),
            WorkerTask(id = 4, finalDueDateTime = Date(now + hour)),
        )
        // The expected order is id 4 (due in one hour), then 3 (in five hours), then Complete,
        // then Cancelled.
        assertEquals(listOf(4L, 3L, 2L, 1L), list.sortedWith(WorkfileTasksTabViewModel.tasksComparator).map { it.id })
    }

    @Test
    fun anOpenTaskWithoutADueDateSortsAfterOneWithADueDateOnEitherSide() {
        val undated = WorkerTask(id = 1)
        val dated = WorkerTask(id = 2, finalDueDateTime = Date(System.currentTimeMillis() + hour))
        // The exact values 1 and -1 are asserted, not just their signs.
        assertEquals(1, WorkfileTasksTabViewModel.tasksComparator.compare(undated, dated))
        assertEquals(-1, WorkfileTasksTabViewModel.tasksComparator.compare(dated, undated))
    }
}
