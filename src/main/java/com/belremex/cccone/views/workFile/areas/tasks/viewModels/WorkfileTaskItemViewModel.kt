package com.belremex.cccone.views.workFile.areas.tasks.viewModels

import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.domainobjects.WorkerTaskStatus
import com.belremex.framework.core.android.tools.ContractUtils
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.common.tools.DateTimeUtil
import com.belremex.framework.core.common.ui.ViewModel

/**
 * Display model for one task row; a null task or null time format provider yields an empty row
 * with every flag false and blank text.
 */
open class WorkfileTaskItemViewModel(
    workerTask: WorkerTask?,
    timeFormatProvider: ITimeFormatProvider?
) : ViewModel<WorkerTask?>(workerTask) {
    /**
     * The `id` property is the unique identifier of the task.
     */
    val id: Long?

    /**
     * The `taskTypeName` property is the value to be used as the main description of the task.
     */
    val taskTypeName: String

    /** The `isOverdue` property indicates whether the task is overdue or not. */
    val isOverdue: Boolean

    /** The `isComplete` property indicates whether the task is complete or not. */
    val isComplete: Boolean

    /** The `isUnassigned` property indicates whether the task is assigned to someone or not. */
    val isUnassigned: Boolean

    /**
     * The `statusOrAssignmentInfo` property is the value to be displayed as a secondary description
     * of the task. The specific value depends on the task status.
     */
    val statusOrAssignmentInfo: String

    /**
     * Every property is assigned once in each branch, so adding a property means setting it in
     * both branches.
     */
    init {
        if (workerTask == null || timeFormatProvider == null) {
            id = null
            taskTypeName = ""
            isOverdue = false
            isComplete = false
            isUnassigned = false
            statusOrAssignmentInfo = ""
        } else {
            id = workerTask.id
            // A null type name becomes an empty string so the row text is never null.
            taskTypeName = if (workerTask.type.name != null) workerTask.type.name!! else ""
            isOverdue = workerTask.isOverdue()
            isComplete = workerTask.isClosed()
            // Unassigned depends only on the worker ID, so a task with an ID but no name counts as
            // assigned with a blank name.
            isUnassigned = workerTask.assignedToWorkerID == null
            val assignedToName =
                if (isUnassigned) {
                    ""
                } else if (workerTask.assignedToWorkerName != null) {
                    workerTask.assignedToWorkerName!!
                } else {
                    ""
                }
            val closedDateTime = workerTask.closedDateTime
            // Closed time is formatted with the date prefix, giving for example "MM/dd/yyyy "
            // followed by the provider's time pattern; no closed time yields "".
            val friendlyClosedDateTime =
                closedDateTime?.let { dateTime ->
                    DateTimeUtil.convertToFriendlyDateTimeString(
                        dateTime,
                        dateFormatPrepend,
                        timeFormatProvider.formatString
                    )
                }
                    ?: ""
            val finalDueDateTime = workerTask.finalDueDateTime
            val friendlyFinalDueDateTime =
                finalDueDateTime?.let { dateTime ->
                    DateTimeUtil.convertToFriendlyDateTimeString(
                        dateTime,
                        dateFormatPrepend,
                        timeFormatProvider.formatString
                    )
                }
                    ?: ""
            // Complete tasks show the closed time, Cancelled shows a fixed label and never the
            // assignee, and every other status shows the final due time.
            statusOrAssignmentInfo =
                when (workerTask.status) {
                    WorkerTaskStatus.Complete ->
                        buildStatusOrAssignmentInfo(assignedToName, friendlyClosedDateTime)

                    WorkerTaskStatus.Cancelled -> "Cancelled"
                    else -> buildStatusOrAssignmentInfo(assignedToName, friendlyFinalDueDateTime)
                }
        }
    }

    /**
     * Joins the assignee and date as "Name, date", falls back to whichever one is present, or
     * returns "" when both are missing.
     */
    private fun buildStatusOrAssignmentInfo(
        assignedToName: String,
        friendlyDateTimeString: String
    ): String {
        // Blank checks here treat whitespace-only text as missing, while the later branches test
        // only for empty text.
        return if (!(friendlyDateTimeString.isBlank() || assignedToName.isBlank())) {
            "$assignedToName, $friendlyDateTimeString"
        } else if (friendlyDateTimeString.isEmpty() && assignedToName.isNotEmpty()) {
            assignedToName
        } else if (assignedToName.isEmpty() && friendlyDateTimeString.isNotEmpty()) {
            friendlyDateTimeString
        } else {
            ""
        }
    }

    /**
     * Throws through the contract check when the row was built without a task, so call it only on
     * rows made from a real task.
     */
    fun requireWorkerTask(): WorkerTask {
        return ContractUtils.requireNotNull(domainObject)
    }

    companion object {
        /**
         * Date pattern placed before the provider's time format string when building friendly
         * date-time text.
         */
        const val dateFormatPrepend = "MM/dd/yyyy "
    }
}
