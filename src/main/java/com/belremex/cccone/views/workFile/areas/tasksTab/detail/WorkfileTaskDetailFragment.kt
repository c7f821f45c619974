/*
 * Shows one workfile task from the host activity's view model and lets the user create, complete,
 * cancel or reopen it. The view model's observables drive the UI: the edit mode sets which
 * buttons, icons and dim overlays show and which fields take input, and the other observables fill
 * in the text. User input goes the other way through the host activity: picker results and comment
 * edits are written back into the view model's observables, and type and assignee clicks go to the
 * activity as its listener. Saves run in coroutines on the main dispatcher through the activity's
 * saveTask. On success the fragment finishes the activity with a result, except for reopen, which
 * stays on the screen.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker

import androidx.fragment.app.Fragment

import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkfileTaskDetailViewBinding
import com.belremex.cccone.domainobjects.WorkerTaskStatus
import com.belremex.framework.core.android.tools.ColorResCache
import com.belremex.framework.core.android.tools.KeyboardUtil
import com.belremex.framework.core.common.analytics.IAnalyticsService

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment presenting details of a selected workfile task.
 */
class WorkfileTaskDetailFragment: Fragment(),
    DatePickerDialog.OnDateSetListener, DialogInterface.OnCancelListener, TimePickerDialog.OnTimeSetListener, CoroutineScope {

    /**
     * Coroutine job for all coroutines started by this fragment.
     * @see [coroutineContext]
     */
    private val job: CompletableJob = Job()

    /**
     * Every coroutine launched here runs on the main thread and is a child of job.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job


    private var _binding: WorkfileTaskDetailViewBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView. Outside that window, _binding is
     * null and the !! throws.
     */
    private val binding: WorkfileTaskDetailViewBinding get() = _binding!!
    private lateinit var viewModel: WorkfileTaskDetailViewModel
    /**
     * This calendar is shared by the date and time pickers. It carries the due date across, so
     * picking a date keeps the earlier time, and picking a time keeps the chosen date.
     */
    private val tempCalendar: Calendar = GregorianCalendar()
    private var tempDate: Date? = null
    private var actionsListener: TaskDetailActionsListener? = null
    @Inject
    lateinit var analytics: IAnalyticsService

    companion object {
        fun newInstance() = WorkfileTaskDetailFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement TaskDetailActionsListener. Attaching to any other context fails
        // at once.
        if (context is TaskDetailActionsListener) {
            actionsListener = context
        } else {
            throw IllegalArgumentException("$context must implement TaskDetailBottomListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding =
            WorkfileTaskDetailViewBinding.inflate(inflater, container, false)
        return binding.root
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is owned by WorkfileTaskDetailActivity, so this cast fails under any
        // other host. It must be assigned before observeData and setupListeners, which both read
        // it.
        viewModel = (activity as WorkfileTaskDetailActivity).viewModel
        observeData()
        setupListeners()
    }

    /**
     * Observes view model data for presentation.
     */
    private fun observeData() {
        // Each mode maps to a set of controls. For example, Edit shows the button container and
        // complete/cancel but hides create and reopen. ReadOnly hides the whole button container,
        // and Completed or Cancelled show only reopen within it.
        viewModel.taskEditModeObservable.observe(viewLifecycleOwner) { taskEditMode ->

            //set toolbar title
            (activity as WorkfileTaskDetailActivity).configToolBarTitle(taskEditMode.getTitleRes())

            binding.containerBtn.visibility = if (taskEditMode != TaskEditMode.ReadOnly)
                View.VISIBLE else View.GONE

            binding.containerCompleteCancel.visibility = if (taskEditMode == TaskEditMode.Edit)
                View.VISIBLE else View.GONE

            binding.btnCreateTask.visibility = if (taskEditMode == TaskEditMode.New)
                View.VISIBLE else View.GONE

            binding.btnReOpen.visibility = if (taskEditMode == TaskEditMode.Completed || taskEditMode == TaskEditMode.Cancelled)
                View.VISIBLE else View.GONE

            // The closed date and time hints change only for Completed or Cancelled. Other modes
            // keep whatever hint was last set.
            if(taskEditMode == TaskEditMode.Completed) {
                binding.ccctilClosedDate.hint = getString(R.string.completed_date)
                binding.ccctilClosedTime.hint = getString(R.string.completed_time)
            }

            if(taskEditMode == TaskEditMode.Cancelled) {
                binding.ccctilClosedDate.hint = getString(R.string.cancelled_date)
                binding.ccctilClosedTime.hint = getString(R.string.cancelled_time)
            }

            binding.ivTaskType.visibility = if (taskEditMode == TaskEditMode.New)
                View.VISIBLE else View.GONE

            // Each dim overlay is the inverse of its icon: when the icon is visible, the overlay
            // is gone.
            binding.dimTaskType.visibility = if (taskEditMode == TaskEditMode.New)
                View.GONE else View.VISIBLE

            binding.ivAssignTo.visibility =
                if (TaskEditMode.New == taskEditMode || TaskEditMode.Edit == taskEditMode)
                    View.VISIBLE else View.GONE

            binding.dimAssignType.visibility =
                if (TaskEditMode.New == taskEditMode || TaskEditMode.Edit == taskEditMode)
                    View.GONE else View.VISIBLE

            binding.ivCalendar.visibility =
                if (TaskEditMode.New == taskEditMode || TaskEditMode.Edit == taskEditMode)
                    View.VISIBLE else View.GONE

            binding.dimDueDate.visibility =
                if (TaskEditMode.New == taskEditMode || TaskEditMode.Edit == taskEditMode)
                    View.GONE else View.VISIBLE

            binding.dimComment.visibility =
                if (TaskEditMode.New == taskEditMode || TaskEditMode.Edit == taskEditMode)
                    View.GONE else View.VISIBLE

            binding.dimClosedDateTime.visibility =
                if (TaskEditMode.New == taskEditMode || TaskEditMode.Edit == taskEditMode)
                    View.GONE else View.VISIBLE

            binding.tietTaskType.isEnabled = taskEditMode == TaskEditMode.New

            binding.tietAssignType.isEnabled = TaskEditMode.New == taskEditMode ||
                    TaskEditMode.Edit == taskEditMode

            binding.tietDueDate.isEnabled = taskEditMode == TaskEditMode.New ||
                    taskEditMode == TaskEditMode.Edit

            if (TaskEditMode.New == taskEditMode || TaskEditMode.Edit == taskEditMode) {
                binding.etComment.isEnabled = true
                // While a finger is down or moving, the scroll view is told not to intercept
                // touches, so the comment box can scroll its own text. On ACTION_UP this is
                // released. Returning false lets the EditText still handle the event normally.
                binding.etComment.setOnTouchListener { _, event ->
                    binding.nsvTask.requestDisallowInterceptTouchEvent(
                        event.action and MotionEvent.ACTION_MASK !=
                                MotionEvent.ACTION_UP
                    )
                    false
                }
            } else binding.etComment.isEnabled = false

        }

        viewModel.taskTypeDisplayObservable.observe(viewLifecycleOwner) { taskTypeName ->
            binding.tilTaskType.hint = requireActivity().resources.getString(R.string.task_type_asterisk)
            binding.tietTaskType.setText(taskTypeName)
        }

        viewModel.assignedToDisplayObservable.observe(viewLifecycleOwner) { assignedWorkerName ->
            binding.tietAssignType.setText(assignedWorkerName)
        }

        viewModel.dueDateDisplayObservable.observe(viewLifecycleOwner) { dueDateStr ->
            binding.tietDueDate.setText(dueDateStr)
        }

        // An empty or null string leaves the time field, clock icon and overlay unchanged. The
        // mode is read from viewModel.taskEditMode, not from the emitted value.
        viewModel.dueDateTimeDisplayObservable.observe(viewLifecycleOwner) { dueDateTimeStr ->
            if (!TextUtils.isEmpty(dueDateTimeStr)) {

                binding.tietTime.setText(dueDateTimeStr)

                binding.ivClock.visibility =
                    if (TaskEditMode.New == viewModel.taskEditMode || TaskEditMode.Edit == viewModel.taskEditMode)
                        View.VISIBLE else View.GONE

                binding.dimTime.visibility =
                    if (TaskEditMode.New == viewModel.taskEditMode || TaskEditMode.Edit == viewModel.taskEditMode)
                        View.GONE else View.VISIBLE

                binding.tietTime.isEnabled =
                    viewModel.taskEditMode == TaskEditMode.New || viewModel.taskEditMode == TaskEditMode.Edit
            }
        }

        // The equality check breaks the loop with the TextWatcher below. Without it, the watcher's
        // write-back would call setText again, and the cursor would reset on every keystroke.
        viewModel.commentsObservable.observe(viewLifecycleOwner) { comments ->
            if (binding.etComment.text?.toString() != comments.orEmpty()) {
                binding.etComment.setText(comments.orEmpty())
            }
        }

        // A null closed date hides the closed date and time block entirely.
        viewModel.closedDateTimeObservable.observe(viewLifecycleOwner) { closedDateTimeDate ->
            if (closedDateTimeDate != null) {
                binding.containerClosedDateTime.visibility = View.VISIBLE
            } else {
                binding.containerClosedDateTime.visibility = View.GONE
            }
        }

        viewModel.closedDateDisplayObservable.observe(viewLifecycleOwner) { closedDateStr ->
            binding.tietClosedDate.setText(closedDateStr)
        }

        viewModel.closedDateTimeDisplayObservable.observe(viewLifecycleOwner) { closedDateTimeStr ->
            binding.tietClosedTime.setText(closedDateTimeStr)
        }
    }

    /**
     * Sets up UI action listeners.
     */
    private fun setupListeners() {
        binding.tietTaskType.setOnClickListener {
            actionsListener?.onTaskTypeClick()
        }

        binding.tietAssignType.setOnClickListener {
            actionsListener?.onAssignToClick()
        }

        binding.tietDueDate.setOnClickListener {
            showDatePicker()
        }

        binding.tietTime.setOnClickListener {
            showTimePicker()
        }

        binding.btnCreateTask.setOnClickListener {
            tryCreateTask()
        }

        binding.btnReOpen.setOnClickListener {
            // Reopen does not close the activity. On a non-null result it tracks the event and
            // hands the task back to the view model. On a failed result nothing happens.
            updateTask({ viewModel.reOpenTask() }) { result ->
                result.result?.let {
                    analytics.track(TaskReOpened)
                    viewModel.onTaskReopened(it)
                }
            }
        }

        binding.btnComplete.setOnClickListener {
            updateTaskAndExit { viewModel.completeTask() }
        }

        binding.btnCancel.setOnClickListener {
            updateTaskAndExit { viewModel.cancelTask() }
        }

        // Pushes comment edits back to the view model when they differ from its value.
        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null view model value is treated as empty, so a blank field does not write an
                // empty string over a null.
                val comments = viewModel.commentsObservable.value ?: ""
                val newText = s?.toString() ?: ""
                if (comments != newText) {
                    viewModel.commentsObservable.value  = newText
                }
            }
        })
    }

    /**
     * Performs a task update in a coroutine context, invoking [completion] on the main thread when complete.
     * @param updateFunction A function that, when invoked, returns the [TaskSaveParameters] for the update, or null to skip it.
     * @param completion A completion block that is invoked on the main thread when the save has completed
     * with the resulting [TaskSaveResultOrError].
     */
    private fun updateTask(updateFunction: () -> TaskSaveParameters?, completion: (TaskSaveResultOrError) -> Unit) {
        // This passes straight to execTaskUpdate; the only difference from updateTaskAndExit is
        // the completion the caller supplies.
        execTaskUpdate(updateFunction, completion)
    }

    /**
     * Performs a task update and exits the workfile task detail activity if successful, emitting a task result back to the
     * workfile activity identifying the [TaskDetailResultType]. This is helpful for actions that either
     * didn't change anything or completed/cancelled a task.
     * @param updateFunction A function that, when invoked, returns the [TaskSaveParameters] for the update, or null to skip it.
     */
    private fun updateTaskAndExit(updateFunction: () -> TaskSaveParameters?) {
        execTaskUpdate(updateFunction) { result ->
            val activity = activity as? WorkfileTaskDetailActivity
            // If the save failed, or the fragment is no longer attached to the activity, nothing
            // happens and the screen stays open.
            if (result.result != null && activity != null) {
                val saveResult = result.result!!
                // This throws if the activity has no originalTask, since the result type needs it
                // for the comparison.
                val originalTask = activity.originalTask!!
                val newTask = saveResult.task
                // For example, completing a task changes its status. If tasksDiffer sees that, the
                // result is ChangedTask; otherwise it is NoChange.
                val resultType = if (tasksDiffer(newTask, originalTask)) {
                    TaskDetailResultType.ChangedTask
                } else {
                    TaskDetailResultType.NoChange
                }
                // Only the Complete and Cancelled statuses are tracked. Any other status exits
                // without an analytics event.
                when (saveResult.task.status) {
                    WorkerTaskStatus.Complete -> analytics.track(TaskCompleted(activity.taskEditLabel))
                    WorkerTaskStatus.Cancelled -> analytics.track(TaskCancelled(activity.taskEditLabel))
                    else -> {}
                }
                activity.endActivityWithTaskResult(TaskDetailResultData(resultType, saveResult.task.toDto()))
            }
        }
    }

    /**
     * Saves the task per the parameters from [updateFunction] and passes the result to the provided [completion] block.
     * The [completion] block is invoked on the main thread after the save has completed.
     * @param updateFunction A function that, when invoked, returns the [TaskSaveParameters] for the update, or null to skip it.
     * @param completion A completion block that will be invoked on the main thread when the save has completed
     * returning its results.
     */
    private fun execTaskUpdate(updateFunction: () -> TaskSaveParameters?, completion: (TaskSaveResultOrError) -> Unit) {
        // If updateFunction returns null, the save and the completion are both skipped. A null
        // from saveTask also skips the completion.
        launch {
            withContext(Dispatchers.Main) {
                val activity = this@WorkfileTaskDetailFragment.activity as WorkfileTaskDetailActivity
                updateFunction()
                    ?.let { activity.saveTask(it) }
                    ?.let { completion(it) }
            }
        }
    }

    /**
     * Tries to create a new task in a coroutine context.
     * This will also make sure the user populates a task type.
     */
    private fun tryCreateTask() {
        // Text that is only whitespace counts as a missing task type and shows the error instead
        // of saving.
        if (binding.tietTaskType.text.toString().trim().isEmpty()) {
            setTaskTypeError()
        } else {
            trySaveNewTask()
        }
    }

    /**
     * Tries to save a new task constructed from user input and process the result.
     * If successful, valid model save parameters are produced.
     * If a save succeeds, the activity is finished with the [TaskDetailResultType.CreatedTask] result type.
     */
    private fun trySaveNewTask() {
        val activity = activity as? WorkfileTaskDetailActivity
        if (activity != null) {
            // If the view model cannot build parameters, it returns here without launching a save.
            val createParams = viewModel.createNewTaskParameters() ?: return
            launch {
                val saveResult = activity.saveTask(createParams)
                // A failed save leaves the activity open with no feedback from this method.
                if (saveResult.result != null) {
                    analytics.track(TaskCreated(activity.originText))
                    activity.endActivityWithTaskResult(TaskDetailResultData(TaskDetailResultType.CreatedTask, saveResult.result!!.task.toDto()))
                }
            }
        }
    }

    private fun showDatePicker() {

        KeyboardUtil.hide(requireActivity())

        // With no due date yet, the picker opens on the current date and time.
        val dateValue: Date = viewModel.dueDateTimeObservable.value ?: GregorianCalendar().getTime()

        tempDate = dateValue

        tempCalendar.time = dateValue

        val datePicker = DatePickerDialog(
            requireActivity(), R.style.DateTimePickerDialogTheme, this,
            tempCalendar[Calendar.YEAR],
            tempCalendar[Calendar.MONTH],
            tempCalendar[Calendar.DAY_OF_MONTH]
        )

        datePicker.setOnCancelListener(this)
        datePicker.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // This sets the year, month and day, but keeps the hour and minute already in
        // tempCalendar. Month is zero-based in both DatePicker and Calendar.
        tempCalendar[year, month] = dayOfMonth
        viewModel.dueDateTimeObservable.value = tempCalendar.time
        binding.tietDueDate.clearFocus()
        // The time field is enabled once a date exists, since showTimePicker needs a due date.
        binding.tietTime.isEnabled = true
    }

    private fun showTimePicker() {
        KeyboardUtil.hide(requireActivity())
        // With no due date, tapping the time field opens nothing.
        viewModel.dueDateTimeObservable.value?.let {
            tempDate = it
            tempCalendar.time = it
            val timePicker = TimePickerDialog(
                activity, R.style.DateTimePickerDialogTheme, this,
                tempCalendar[Calendar.HOUR_OF_DAY], tempCalendar[Calendar.MINUTE], false
            )
            timePicker.setOnCancelListener(this)
            timePicker.show()
        }
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // This sets the date parts from tempCalendar together with the new hour and minute, and
        // zeroes the seconds. For example, choosing 2:30 PM gives 14:30:00 on the stored day.
        // Milliseconds are left as they were.
        tempCalendar[tempCalendar[Calendar.YEAR], tempCalendar[Calendar.MONTH], tempCalendar[Calendar.DAY_OF_MONTH], hourOfDay, minute] = 0

        binding.tietTime.clearFocus()
        viewModel.dueDateTimeObservable.value = tempCalendar.time
    }

    /**
     * Cancelling a picker only clears focus from the field that opened it. The due date is left
     * unchanged.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (binding.tietDueDate.hasFocus())
            binding.tietDueDate.clearFocus()
        if (binding.tietTime.hasFocus())
            binding.tietTime.clearFocus()
    }

    /**
     * Presents an error indicating the task type is missing.
     */
    private fun setTaskTypeError() {
        val taskTypeHint = requireActivity().resources.getString(R.string.task_type_asterisk)
        val taskTypeError = requireActivity().resources.getString(R.string.task_type_required)
        binding.tilTaskType.error = taskTypeError
        // The layout hint is emptied and the hint is put on the text field itself, so it can be
        // tinted red together with the icon.
        binding.tilTaskType.hint = ""
        binding.tietTaskType.hint = taskTypeHint
        binding.tietTaskType.setHintTextColor(indicatorRed())
        binding.ivTaskType.imageTintList = ColorStateList.valueOf(indicatorRed())
    }

    /**
     * Clears an error indicating the task type is missing.
     */
    fun clearTaskTypeError() {
        // This resets the error and the grey tint. The layout hint comes back only when the task
        // type observable emits again.
        binding.tilTaskType.error = null
        binding.tietTaskType.setHintTextColor(midGrey())
        binding.ivTaskType.imageTintList = ColorStateList.valueOf(midGrey())
    }

    fun indicatorRed(): Int {
        // The color is resolved from the activity's resources through ColorResCache. It requires
        // the fragment to be attached.
        return ColorResCache.getOrResolve(requireActivity(), R.color.indicator_red)
    }

    fun midGrey(): Int {
        return ColorResCache.getOrResolve(requireActivity(), R.color.midGrey)
    }

    override fun onDestroyView() {
        // Clearing _binding here means views are not held after they are destroyed. Any later
        // binding access throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // Dropping the reference means no click reaches the host after detach, because the calls
        // use safe access.
        actionsListener = null
        super.onDetach()
    }
}
