/*
 * Backs a task detail screen by keeping each editable task field in LiveData and turning the type,
 * assignee and dates into display strings through MediatorLiveData. Construction binds the saved
 * task into those fields unless the mode is New. The create, edit, cancel, complete and reopen
 * calls each return TaskSaveParameters, whose lambda calls ITasksService when run. Edits are
 * applied to a copy of savedTask, or to a blank WorkerTask, by setViewModelFieldsOnTask, and
 * onTaskReopened swaps in the result and rebinds. timeFormatter must be injected before any time
 * display observable gets an observer.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belremex.cccone.domainobjects.IWorkerHeader
import com.belremex.cccone.domainobjects.NullableWorkerHeader
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.domainobjects.WorkerTaskStatus
import com.belremex.cccone.domainobjects.WorkerTaskType
import com.belremex.cccone.services.workfile.ITasksService
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.common.tools.DateTimeUtil
import java.util.Date
import javax.inject.Inject

/**
 * savedTask may be null only when taskEditMode is New, because bindTask and the edit paths
 * dereference it with !! in every other mode.
 */
class WorkfileTaskDetailViewModel(
        private val taskService : ITasksService,
        savedTask : WorkerTask?,
        taskEditMode : TaskEditMode,
        val isUserTech : Boolean,
        val serviceWriterId : Int
) : ViewModel() {

    /**
     * Baseline for edit diffs and the source copied by cancel, complete and reopen; onTaskReopened
     * replaces it with the saved result.
     */
    var savedTask: WorkerTask? = savedTask

    // Task edit mode.
    var taskEditMode: TaskEditMode = taskEditMode
    /**
     * Kept in step with taskEditMode by bindTask and restoreTaskEditMode, which set both together.
     */
    val taskEditModeObservable = MutableLiveData<TaskEditMode>()

    // Type of Task.
    val taskTypeObservable = MutableLiveData<WorkerTaskType>()
    val taskTypeDisplayObservable = MediatorLiveData<String>().apply {
        addSource(taskTypeObservable) {
            // A null type shows as an empty string rather than "null".
            value = it?.name ?: ""
        }
    }

    // Assigned To.
    val assignedToObservable = MutableLiveData<IWorkerHeader>()
    val assignedToDisplayObservable = MediatorLiveData<String>().apply {
        addSource(assignedToObservable) {
            value = it?.displayName ?: ""
        }
    }

    // Task comments.
    val commentsObservable = MutableLiveData<String>()

    /**
     * Resolved on the first time conversion, so reading it before timeFormatter is injected
     * throws.
     */
    private val timeFormat: String by lazy {
        timeFormatter.formatString
    }

    @Inject lateinit var timeFormatter : ITimeFormatProvider

    // Due date and time.
    val dueDateTimeObservable = MutableLiveData<Date?>()
    val dueDateDisplayObservable = MediatorLiveData<String>().apply {
        addSource(dueDateTimeObservable) {
            // Fixed MM/dd/yyyy pattern; falls back to an empty string when convertToString returns
            // null.
            value = it.toDateString()
        }
    }
    val dueDateTimeDisplayObservable = MediatorLiveData<String>().apply {
        addSource(dueDateTimeObservable) {
            value = it.toTimeString()
        }
    }

    // Closed date and time.
    val closedDateTimeObservable = MutableLiveData<Date?>()
    val closedDateDisplayObservable = MediatorLiveData<String>().apply {
        addSource(closedDateTimeObservable) {
            value = it.toDateString()
        }
    }
    val closedDateTimeDisplayObservable = MediatorLiveData<String>().apply {
        addSource(closedDateTimeObservable) {
            value = it.toTimeString()
        }
    }

    /**
     * Must stay below the observable declarations, since Kotlin runs initializers in textual order
     * and bindTask writes to them.
     */
    init {
        bindTask(this.taskEditMode, this.savedTask)
    }

    private fun Date?.toDateString() : String {
        return  DateTimeUtil.convertToString(this, "MM/dd/yyyy") ?: ""
    }

    private fun Date?.toTimeString() : String {
        return DateTimeUtil.convertToString(this, timeFormat) ?: ""
    }

    private fun bindTask(taskEditMode : TaskEditMode, task: WorkerTask?) {

        this.taskEditMode = taskEditMode
        this.taskEditModeObservable.value = taskEditMode

        // In New mode the fields stay null, and setViewModelFieldsOnTask then leaves the blank
        // task's defaults in place.
        if (taskEditMode != TaskEditMode.New) {
            this.taskTypeObservable.value = task!!.type
            this.assignedToObservable.value = NullableWorkerHeader(task.assignedToWorkerID, task.assignedToWorkerName)
            this.commentsObservable.value = task.comments ?: ""

            this.dueDateTimeObservable.value = task.finalDueDateTime

            // Outside Completed or Cancelled the closed date stays null, so an edit keeps whatever
            // closedDateTime the copied task already has.
            this.closedDateTimeObservable.value = if (taskEditMode == TaskEditMode.Completed || taskEditMode == TaskEditMode.Cancelled) {
                task.closedDateTime
            } else {
                null
            }
        }
    }

    // Returns TaskSaveParameters when the edited fields differ from the saved task; otherwise, returns null.
    fun createEditTaskParameters() : TaskSaveParameters? {

        // For example, if the user opens a task and changes nothing, the copy equals savedTask and
        // no save parameters are produced.
        val editedTask = diffEditedTask() ?: return null

        return TaskSaveParameters(
                "Saving Task",
                taskEditMode,
                { taskService.updateTaskAsync(editedTask) }
        )
    }

    // Returns TaskSaveParameters when the entered fields differ from an empty task; otherwise, returns null.
    fun createNewTaskParameters() : TaskSaveParameters? {

        val newTask = diffNewTask() ?: return null

        return TaskSaveParameters(
                "Creating Task",
                taskEditMode,
                { taskService.createTaskAsync(newTask) }
        )
    }

    fun reOpenTask() : TaskSaveParameters {

        return TaskSaveParameters(
                "Re-opening Task",
                taskEditMode,
                {
                    // Built from savedTask as stored, not from the current field edits, and read
                    // only when the lambda runs.
                    val task = savedTask!!

                    val newTask = task.copy()
                    newTask.status = WorkerTaskStatus.Scheduled

                    taskService.updateTaskAsync(newTask)
                }
        )
    }

    fun onTaskReopened(saveResult : TaskSaveResult) {
        val task = saveResult.task
        savedTask = task

        // Rebinding in Edit mode clears the closed date fields and updates the mode observable.
        bindTask(TaskEditMode.Edit, task)
    }

    fun cancelTask() : TaskSaveParameters {

        return TaskSaveParameters(
                "Cancelling Task",
                taskEditMode,
                {
                    // Unlike the edit path, current field values are applied with no diff check,
                    // so the call is made even when nothing changed.
                    val task = createEditedTask()
                    task.status = WorkerTaskStatus.Cancelled

                    taskService.updateTaskAsync(task)
                }
        )
    }

    fun completeTask() : TaskSaveParameters {

        return TaskSaveParameters(
                "Completing Task",
                taskEditMode,
                {
                    val task = createEditedTask()
                    task.status = WorkerTaskStatus.Complete

                    taskService.updateTaskAsync(task)
                }
        )
    }

    private fun diffEditedTask() : WorkerTask? {
        // Compare the edited task with the saved task.
        val savedTask = this.savedTask!!
        // The edits go onto a copy so that savedTask still holds the old values for tasksDiffer.
        val task = setViewModelFieldsOnTask(savedTask.copy())

        return if (tasksDiffer(task, savedTask)) {
            task
        } else {
            // They are the same. Do nothing.
            null
        }
    }

    private fun createEditedTask() : WorkerTask {

        val savedTask = this.savedTask!!
        return setViewModelFieldsOnTask(savedTask.copy())
    }

    private fun diffNewTask() : WorkerTask? {
        // There is no old task yet, so create an empty task for comparison.
        val newTask = setViewModelFieldsOnTask(WorkerTask())

        // A second fresh WorkerTask serves as the baseline, so only fields set away from its
        // defaults count as changes.
        return if (tasksDiffer(newTask, WorkerTask())) {
            newTask
        } else {
            // Default task is same as new task. Do nothing.
            null
        }
    }

    /**
     * Only non-null values overwrite the task, so clearing a field to null in the UI never clears
     * it on the task.
     */
    fun setViewModelFieldsOnTask(task: WorkerTask) : WorkerTask {
        this.taskTypeObservable.value?.let {
            task.type = it
        }

        this.assignedToObservable.value?.let {
            task.assignedToWorkerID = it.workerID
            task.assignedToWorkerName = it.displayName
        }

        this.commentsObservable.value?.let {
            task.comments = it
        }

        this.dueDateTimeObservable.value?.let {
            task.finalDueDateTime = it
        }

        this.closedDateTimeObservable.value?.let {
            task.closedDateTime = it
        }

        return task
    }

    /**
     * Unlike bindTask, this copies closedDateTime regardless of mode and leaves taskEditMode
     * unchanged.
     */
    fun restoreFieldsFromNewTask(task: WorkerTask) {
        this.taskTypeObservable.value = task.type
        this.assignedToObservable.value = NullableWorkerHeader(task.assignedToWorkerID, task.assignedToWorkerName)
        this.commentsObservable.value = task.comments ?: ""
        this.dueDateTimeObservable.value = task.finalDueDateTime
        this.closedDateTimeObservable.value = task.closedDateTime
    }

    /**
     * Changes only the mode; field values are not rebound.
     */
    fun restoreTaskEditMode(mode: TaskEditMode) {
        this.taskEditMode = mode
        this.taskEditModeObservable.value = mode
    }
}

/**
 * These messages use the same text as the literals given to TaskSaveParameters above, except
 * TASK_SAVE_ERROR_MESSAGE, which has no counterpart there.
 */
internal const val TASK_CANCELLING_MESSAGE = "Cancelling Task"

internal const val TASK_CREATING_MESSAGE = "Creating Task"

internal const val TASK_REOPENING_MESSAGE = "Re-opening Task"

internal const val TASK_COMPLETING_MESSAGE = "Completing Task"

internal const val TASK_SAVING_MESSAGE = "Saving Task"

internal const val TASK_SAVE_ERROR_MESSAGE = "Error Saving Task"
