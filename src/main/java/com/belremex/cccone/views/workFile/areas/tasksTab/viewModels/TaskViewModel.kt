/*
 * Builds display-ready rows for the tasks tab from WorkerTask objects: a label, the assignee text
 * and its colour, the due-date text and its colour, comments, and whether the task can still be
 * completed. The Factory takes a time format and the tasks service's edit permission and passes
 * them, with a task, to the companion create function, which picks every string and colour
 * resource. The status and closed checks always read the status of the wrapped task.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.domainobjects.WorkerTaskStatus
import com.belremex.cccone.services.workfile.ITasksService
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.common.tools.DateTimeUtil
import java.util.Locale

data class TaskViewModel(
    val taskId: Long,
    val taskType: String,
    val assignedTo: String,
    val assignedToColor: Int,
    val dueDate: String,
    val dueDateColor: Int,
    val comments: String,
    val task: WorkerTask,
    private val canEditTask: Boolean
) {
    /**
     * Computed once at construction: true only when the task is neither Cancelled nor Complete and
     * editing was allowed.
     */
    private val completable = !isClosed() && canEditTask

    val status: WorkerTaskStatus
        get() { return task.status }

    fun isClosed() = status == WorkerTaskStatus.Cancelled || status == WorkerTaskStatus.Complete
    fun isCompletable() = completable

    companion object {
        val darkOrangeColorRes = R.color.darkOrange
        val primaryTextColorRes = R.color.primaryText
        val grey68TextColorRes = R.color.grey68
        val redTextColorRes = R.color.indicator_red

        /**
         * Create a task view model.
         */
        @Suppress("NestedBlockDepth")
        internal fun create(task: WorkerTask, timeFormat: String, canEditTask: Boolean): TaskViewModel {
            // A missing type name becomes an empty label rather than null.
            val typeText: String = task.type.name?.uppercase(Locale.getDefault()) ?: ""

            var assignedToColor = primaryTextColorRes
            var assignedTo = task.assignedToWorkerName

            // Both null and whitespace-only names count as unassigned and are highlighted in dark
            // orange.
            if (assignedTo == null || assignedTo.isBlank()) {
                assignedToColor = darkOrangeColorRes
                assignedTo = "Unassigned"
            }

            val status = task.status
            val finalDueDateTime = task.finalDueDateTime
            val dueDateColor: Int
            val dueDateText: String

            // Branch order matters: closed statuses win over the due date, so a Complete task with
            // a due date shows "Complete" in grey, not its date.
            when {
                status == WorkerTaskStatus.Complete -> {
                    dueDateColor = grey68TextColorRes
                    dueDateText = "Complete"
                }

                status == WorkerTaskStatus.Cancelled -> {
                    dueDateColor = grey68TextColorRes
                    dueDateText = "Cancelled"
                }

                finalDueDateTime != null -> {
                    dueDateText = DateTimeUtil.convertToFriendlyDateTimeString(
                        finalDueDateTime,
                        "MM/dd",
                        timeFormat
                    )

                    // A due date is red only when the task reports itself overdue; otherwise it is
                    // grey.
                    dueDateColor = if (task.isOverdue()) {
                        redTextColorRes
                    } else {
                        grey68TextColorRes
                    }
                }

                else -> {
                    dueDateColor = darkOrangeColorRes
                    dueDateText = "No Due Date"
                }
            }

            // The task must already have an id, since a null id throws a NullPointerException
            // here.
            return TaskViewModel(
                taskId = task.id!!,
                taskType = typeText,
                assignedTo,
                assignedToColor,
                dueDateText,
                dueDateColor,
                task.comments ?: "",
                task,
                canEditTask
            )
        }
    }

    /**
     * The format string is read once when the factory is built, while edit permission is asked of
     * the tasks service for each task.
     */
    class Factory(timeFormatter: ITimeFormatProvider, private val tasksService: ITasksService) {
        private val timeFormat: String = timeFormatter.formatString
        fun create(task: WorkerTask): TaskViewModel = TaskViewModel.create(
            task, timeFormat, tasksService.canEditTask(task)
        )
    }
}
