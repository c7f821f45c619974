/*
 * Hosts the screen for creating or editing one worker task and sends the outcome back to the
 * caller as an activity result. Two extension functions pack the launch extras and start it for a
 * result. onCreate unpacks those extras, builds the task service and view model, prepares the
 * task-type and assign-to picker sheets, and mounts the fragment. Picker choices are written into
 * view-model observables. A back press either saves edits through the loading-wrapped saveTask,
 * offers a discard dialog, or leaves at once. The result is set only when the saved task differs
 * from the copy taken at launch.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

import android.app.Activity
import android.content.Intent
import com.belremex.cccone.domainobjects.WorkerTask
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.R
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.app.ui.dataBinding.setTextColorRes
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.framework.core.android.objectModel.use
import com.belremex.cccone.domainobjects.WorkerHeader
import com.belremex.cccone.domainobjects.WorkerTaskType
import com.belremex.cccone.services.workfile.GlobalErrors
import com.belremex.cccone.services.workfile.ITasksServiceFactory
import com.belremex.cccone.services.workfile.TasksError
import com.belremex.cccone.services.workfile.TasksResult
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerAdapter
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerListener
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerView
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.belremex.framework.ui.widget.bottomSheet.CCCBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.belremex.framework.ui.R as UiR

/**
 * onCreate, onSaveInstanceState, onRestoreInstanceState and updateTaskActivityResult read and
 * write these keys as string literals rather than through these constants, so renaming a value
 * here needs the same change there.
 */
const val TASK_PARAM_KEY = "tasks_param_key"
const val TASK_SELECTED_RF_KEY = "tasks_selected_rf_key"
const val TASK_SAVED_STATE_KEY = "tasks_saved_state"
const val TASK_EDIT_MODE_KEY = "task_edit_mode_extra_key"
const val TASK_EDIT_MODE_SAVED_STATE_KEY = "task_edit_mode_saved_state"
const val TASK_NEW_SAVED_STATE_KEY = "task_new_saved_state"
const val REQUEST_NEW_TASK = 53482
const val REQUEST_EDIT_TASK = 53483
const val TASK_WORKFILE_ID_KEY = "tasks_workfile_id_key"
const val TASK_RESULT_KEY = "task_result_key"
const val TASK_CREATE_ORIGIN_KEY = "task_create_origin_key"
const val TASK_SERVICE_WRITER_ID_KEY = "task_service_writer_id_key"
const val TASK_IS_USER_TECH_KEY = "task_is_user_tech_key"
const val TASK_JOB_NUMBER_KEY = "task_job_number_key"
const val TASK_ORIGIN_HOME = "task_origin_home"

/**
 * Opens the screen in New mode without a task extra, so onCreate sees a null task and no original
 * copy; the caller gets the result under REQUEST_NEW_TASK.
 */
fun Activity.startNewTaskActivity(workfileId: Long,
                                  selectedRepairFacilityId: Int,
                                  originText: String,
                                  isUserTech: Boolean,
                                  serviceWriterWorkerId: Int?) {
    val intent = Intent(this, WorkfileTaskDetailActivity::class.java)

    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra(TASK_EDIT_MODE_KEY, TaskEditMode.New as android.os.Parcelable)
    intent.putExtra(TASK_SELECTED_RF_KEY, selectedRepairFacilityId)
    intent.putExtra(TASK_WORKFILE_ID_KEY, workfileId)
    intent.putExtra(TASK_CREATE_ORIGIN_KEY, originText)
    intent.putExtra(TASK_IS_USER_TECH_KEY, isUserTech)
    // A nullable Int goes in as a Serializable and is read back with getSerializableExtra, where
    // null becomes 0.
    intent.putExtra(TASK_SERVICE_WRITER_ID_KEY, serviceWriterWorkerId)
    this.startActivityForResult(intent, REQUEST_NEW_TASK)
}

/**
 * Opens the screen on an existing task in the given mode; the task travels as its DTO and comes
 * back to the caller under REQUEST_EDIT_TASK.
 */
fun Activity.startEditTaskActivity(workerTask: WorkerTask,
                                   editTaskMode: TaskEditMode,
                                   workfileId: Long?,
                                   selectedRepairFacilityId: Int,
                                   isUserTech: Boolean,
                                   serviceWriterWorkerId: Int?,
                                   roJobNumber: String? = null,
                                   isFromHome: Boolean = false) {
  val intent = Intent(this, WorkfileTaskDetailActivity::class.java)

  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
  intent.putExtra(TASK_PARAM_KEY, workerTask.toDto())
  intent.putExtra(TASK_EDIT_MODE_KEY, editTaskMode as android.os.Parcelable)
  intent.putExtra(TASK_SELECTED_RF_KEY, selectedRepairFacilityId)
  // A null workfile id is read back through getLongExtra's default of 0, which the toolbar shows
  // as no workfile.
  intent.putExtra(TASK_WORKFILE_ID_KEY, workfileId)
  intent.putExtra(TASK_IS_USER_TECH_KEY, isUserTech)
  intent.putExtra(TASK_SERVICE_WRITER_ID_KEY, serviceWriterWorkerId)
  intent.putExtra(TASK_JOB_NUMBER_KEY, roJobNumber)
  intent.putExtra(TASK_ORIGIN_HOME, isFromHome)
  this.startActivityForResult(intent, REQUEST_EDIT_TASK)
}

/**
 * Acts as the fragment's action listener and as the listener for both picker sheets; coroutines
 * started by launch run in this activity's scope.
 */
class WorkfileTaskDetailActivity : BaseRFActivity(), TaskDetailActionsListener,
    BottomSheetPickerListener, CoroutineScope {

    /**
     * Both are assigned in onCreate; the back handler and every picker callback assume onCreate
     * has finished.
     */
    lateinit var fragment: WorkfileTaskDetailFragment

    lateinit var viewModel: WorkfileTaskDetailViewModel

    @Inject
    internal lateinit var taskServiceFactory: ITasksServiceFactory

    @Inject
    lateinit var preferences: IRFSharedPreferences

    @Inject
    lateinit var networkService: NetworkConnectivityService

    @Inject
    lateinit var analytics: IAnalyticsService

    private lateinit var vmFactory: TaskDetailViewModelFactory

    private lateinit var taskDialog: BottomSheetDialog
    private lateinit var taskDialogList: RecyclerView

    /**
     * Analytics label taken from the launch origin: "My Tasks" from Home, otherwise "Workfile".
     */
    var taskEditLabel: String? = null

    private lateinit var assignDialog: BottomSheetDialog
    private lateinit var assignDialogList: RecyclerView

    /**
     * Copy of the task as it was at launch; edit-mode back handling compares saved results against
     * it to decide whether anything changed.
     */
    var originalTask: WorkerTask? = null

    var originText: String? = null

    /**
     * 0 means the task has no workfile, which both disables the toolbar link and picks the
     * no-workfile label.
     */
    private var relatedWorkfileId = 0L

    fun configToolBarTitle(titleRes: Int) {
        val toolbar = requireNotNull(toolbar)
        val title = toolbar.findViewById<TextView>(R.id.tb_title)
        title.setText(titleRes)
    }

    /**
     * Picks the toolbar text in order: an id of 0 shows a grey no-workfile label; otherwise a
     * missing or empty job number shows the generic workfile title, else the job number itself,
     * both underlined as a link.
     */
    private fun configToolBarWorkFileNumber(
        relatedWorkfileId: Long,
        jobNumber: String?,
        fromHomeScreen: Boolean
    ) {
        val toolbar = requireNotNull(toolbar)
        val lookupWorkfileNum = toolbar.findViewById<TextView>(R.id.tb_wf_number)
        when {
            relatedWorkfileId == 0L -> {
                lookupWorkfileNum.setText(R.string.no_workfile)
                lookupWorkfileNum.setTextColorRes(R.color.grey62)
            }
            jobNumber.isNullOrEmpty() -> {
                lookupWorkfileNum.setText(R.string.title_activity_work_file)
                lookupWorkfileNum.paint.isUnderlineText = true
            }
            else -> {
                lookupWorkfileNum.text = jobNumber
                lookupWorkfileNum.paint.isUnderlineText = true
            }
        }
        // only shown when the task was opened from Home
        lookupWorkfileNum.visibility = if (fromHomeScreen) View.VISIBLE else View.GONE
        // The link is clickable only when there is a workfile to open.
        lookupWorkfileNum.setOnClickListener(if (relatedWorkfileId == 0L) null else workFileClickHandler)
    }

    /**
     * Online, the workfile id is stored for the next launch and the screen then goes through the
     * same back handling as a real back press, so unsaved edits are still saved or offered for
     * discard first; offline only an error is shown.
     */
    private val workFileClickHandler = View.OnClickListener {
        if (networkService.isDeviceOnline()) {
            preferences.storeWorkfileIdForLaunch(relatedWorkfileId)

            // Leave through the regular back handling
            backPressedCallback.handleOnBackPressed()
            return@OnClickListener
        }
        else{
            // Display offline warning message
            appDialog.displayError(DeviceOfflineException(), "")
        }
    }

    /**
     * Registered in onCreate and enabled from the start, so every back press goes through here
     * first.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Tells handleTasksError to skip its own dialog for the next failure, because the
            // back-press flow shows save errors itself.
            backPressed = true
            // Assumes the view model always holds an edit mode once onCreate has run; a null here
            // throws.
            val editMode = viewModel.taskEditModeObservable.value!!
            when (editMode) {
                TaskEditMode.New -> modeNewBackPressed()
                else -> modeEditBackPressed()
            }
        }
    }

    /**
     * Disabling the callback for the duration of the dispatch lets the default back behaviour
     * finish the activity; without it, onBackPressed would call this callback again and loop.
     */
    private fun proceedWithDefaultBack() {
        backPressedCallback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        backPressedCallback.isEnabled = true
    }

    /**
     * NOTE:
     *  - configToolBarTitle handles setting the toolbar title
     *  - configToolBarWorkFileNumber handles setting up the toolbar (workfile number/job number) in the title bar ( if needed)
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The callback is bound to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        setContentView(R.layout.activity_comment_box)

        EdgeToEdgeUtil.configureSystemBarsColor(this, android.R.color.white)

        // The task is null when launched through startNewTaskActivity.
        val passedIntent = intent!!
        val passedWorkerTaskDto = passedIntent.getParcelableExtra<WorkerTaskDto>("tasks_param_key")
        val passedWorkerTask = passedWorkerTaskDto?.let { it.toDomainObject() }
        // A copy, so later edits to the passed task can't change the baseline used by tasksDiffer.
        originalTask = passedWorkerTask?.copy()
        // The edit mode is a required extra; a launch without it fails here.
        val taskEditMode = requireNotNull(passedIntent.getParcelableExtra<TaskEditMode>("task_edit_mode_extra_key"))
        val fromHomeScreen = passedIntent.getBooleanExtra("task_origin_home", false)
        val jobNumber = passedIntent.getStringExtra("task_job_number_key")

        relatedWorkfileId = passedIntent.getLongExtra("tasks_workfile_id_key", 0)
        configToolBarWorkFileNumber( relatedWorkfileId, jobNumber, fromHomeScreen )
        taskEditLabel = if (fromHomeScreen) "My Tasks" else "Workfile"

        val selectedRf = passedIntent.getIntExtra("tasks_selected_rf_key", 0)

        val isUserTech = passedIntent.getBooleanExtra("task_is_user_tech_key", false)
        // Reads back the nullable Int put in as a Serializable; a missing or null id becomes 0 for
        // the view model factory.
        val swid = passedIntent.getSerializableExtra("task_service_writer_id_key") as Int?
        val svcWriterId: Int = swid ?: 0
        originText = passedIntent.getStringExtra("task_create_origin_key")

        //DI: Create viewmodel
        val taskService = taskServiceFactory.create(relatedWorkfileId, selectedRf)
        vmFactory = TaskDetailViewModelFactory(taskService, passedWorkerTask, taskEditMode, isUserTech, svcWriterId)
        viewModel = ViewModelProvider(this, vmFactory).get(WorkfileTaskDetailViewModel::class.java)

        initTaskBottomSheet(taskService.taskTypes)
        with(taskService) {
            // The assign sheet needs the view model's user-tech flag and service-writer id, so it
            // can only be built after the view model exists.
            initAssignBottomSheet(workerHeaders, passedWorkerTask, viewModel.isUserTech, viewModel.serviceWriterId)
        }

        if (taskEditMode != TaskEditMode.New)
            overridePendingTransition(UiR.anim.slide_in_right, UiR.anim.hold)
        else
            overridePendingTransition(UiR.anim.slide_in_bottom, UiR.anim.hold)

        // commitNow attaches the fragment at once, so it exists before injection runs on the next
        // lines.
        fragment = WorkfileTaskDetailFragment.newInstance()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commitNow()

        //DI: inject fragment and viewmodel
        inject(fragment, daggerComponent)

        inject(viewModel, daggerComponent)
    }

    private fun initTaskBottomSheet(taskTypes: List<WorkerTaskType>) {
        val taskTypeItems = taskTypeItems(taskTypes)
        val taskTypeSheet = BottomSheetPickerView(this@WorkfileTaskDetailActivity, R.string.task_type)
            .initBottomSheetPickerAdapter(
                BottomSheetPickerAdapter(
                    domains = taskTypeItems,
                    listener = this
                )
            )

        this@WorkfileTaskDetailActivity.taskDialogList = taskTypeSheet.recyclerView
        taskDialog = CCCBottomSheetDialog(
            this,
            R.style.BottomSheetDialogTheme
        ).initContentView(taskTypeSheet) as BottomSheetDialog
    }

    /**
     * Keeps only active, non-milestone types and sorts them by name ignoring case, e.g. "body",
     * "Alpha", "Paint" become Alpha, body, Paint. A type with a null id or name throws.
     */
    private fun taskTypeItems(types: List<WorkerTaskType>): List<BottomSheetPickerItem> {
        return types.filter { it.isActive && !it.isMilestone }
            .map { BottomSheetPickerItem(it.id!!, it.name!!, it) }
            .sortedBy { it.display.lowercase() }
    }

    private fun initAssignBottomSheet(workerHeaders: List<WorkerHeader>, task: WorkerTask?, isUserTech: Boolean, swId: Int) {
        val workerHeaderItems: List<BottomSheetPickerItem> = when (isUserTech) {
            true -> createTechWorkerHeaderItems(workerHeaders, swId)
            false -> createDefaultWorkerHeaderItems(workerHeaders)
        }

        // Preselects the worker whose display name equals the task's assigned name; with no task
        // or no match the index is -1.
        val selectedItemIndex = task?.let { t -> workerHeaderItems.indexOfFirst { it.display == t.assignedToWorkerName } } ?: -1
        val assignToSheet = BottomSheetPickerView(this@WorkfileTaskDetailActivity, R.string.assigned_to)
            .initBottomSheetPickerAdapter(
                BottomSheetPickerAdapter(
                    domains = workerHeaderItems,
                    listener = this,
                    selectedPosition = selectedItemIndex
                )
            )

        this@WorkfileTaskDetailActivity.assignDialogList = assignToSheet.recyclerView
        this@WorkfileTaskDetailActivity.assignDialog = CCCBottomSheetDialog(
            this,
            R.style.BottomSheetDialogTheme
        ).initContentView(assignToSheet) as BottomSheetDialog
    }

    /**
     * Moves the service writer to the top between two section entries, both with id -100, then
     * adds everyone else sorted by name ignoring case. Example: Bob(5), amy(7), Carl(9) with swID
     * 7 gives ASSIGNED ESTIMATOR, amy, OTHER EMPLOYEES, Bob, Carl. When swID is not found, the
     * result is just the sorted list with no sections.
     */
    private fun createTechWorkerHeaderItems(headers: List<WorkerHeader>, swID: Int): List<BottomSheetPickerItem> {
        // Copied so the removal and sort don't touch the service's list.
        val headersCopy = headers.toMutableList()
        val swIndex = headersCopy.indexOfFirst { it.workerID == swID }
        val swHeader = if (swIndex !=-1) headersCopy.removeAt(swIndex) else null
        if (headersCopy.size > 1) headersCopy.sortBy { it.displayName.lowercase() }

        val picks: MutableList<WorkerHeader> = mutableListOf()
        // section headers around the assigned estimator
        swHeader?.let{
            picks.add(WorkerHeader(-100, "ASSIGNED ESTIMATOR"))
            picks.add(it)
            picks.add(WorkerHeader(-100, "OTHER EMPLOYEES"))
        }
        picks.addAll(headersCopy)
        return picks.map{ BottomSheetPickerItem(it.workerID.toLong(), it.displayName, it)}
    }

    private fun createDefaultWorkerHeaderItems(headers: List<WorkerHeader>): List<BottomSheetPickerItem> {
        return headers.map { BottomSheetPickerItem(it.workerID.toLong(), it.displayName, it) }
            .sortedBy { it.display.lowercase() }
    }

    override fun onTaskTypeClick() {
        (taskDialogList.adapter as? BottomSheetPickerAdapter)?.also {
            val pos = it.selectedPosition
            // A selected position of 0 or less, including -1 for nothing selected, scrolls to the
            // top; otherwise the list opens on the current choice.
            if (pos <= 0) taskDialogList.scrollToPosition(0) else taskDialogList.scrollToPosition(pos)
            taskDialog.show()
        }
        // Runs even when the adapter cast fails and no sheet opens.
        fragment.clearTaskTypeError()
    }

    override fun onAssignToClick() {
        (assignDialogList.adapter as? BottomSheetPickerAdapter)?.also {
            val pos = it.selectedPosition
            if (pos <= 0) assignDialogList.scrollToPosition(0) else assignDialogList.scrollToPosition(pos)
            assignDialog.show()
        }
    }

    /**
     * Routes by the payload type carried on the item; payloads of any other type are ignored.
     */
    override fun bottomSheetPickerItemSelected(item: BottomSheetPickerItem) {
        when (item.item) {
            is WorkerTaskType -> dismissTaskType(item.item as WorkerTaskType)
            is WorkerHeader -> dismissAssignTo(item.item as WorkerHeader)
        }
    }

    override fun dismissTaskType(selectedTaskType: WorkerTaskType) {
        // Setting the observable is what carries the choice to the fragment and view model; the
        // sheet is then closed.
        viewModel.taskTypeObservable.value = selectedTaskType
        taskDialog.dismiss()
    }

    override fun dismissAssignTo(selectedWorker: WorkerHeader) {
        viewModel.assignedToObservable.value = selectedWorker
        assignDialog.dismiss()
    }

    /**
     * The exit animation mirrors the entry chosen in onCreate: a slide to the right for edit modes
     * and a slide down for New.
     */
    override fun finishAfterTransition() {
        super.finishAfterTransition()
        val editMode = viewModel.taskEditModeObservable.value
        if (editMode != TaskEditMode.New)
            overridePendingTransition(UiR.anim.hold, UiR.anim.slide_out_right)
        else
            overridePendingTransition(UiR.anim.hold, R.anim.slide_out_bottom_500)
    }

    /**
     * Saves the edit mode, the current view-model field values laid onto a blank task, and the
     * last saved task if any, as JSON, so onRestoreInstanceState can rebuild the view model's
     * state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val editMode = viewModel.taskEditMode
        outState.putParcelable("task_edit_mode_saved_state", editMode)

        val ser = JsonSerializer<WorkerTask>()
        // save copy of view only fields for new task save state
        val newTask = viewModel.setViewModelFieldsOnTask(WorkerTask())
        val serializedNewTask = ser.serialize(newTask)
        outState.putString("task_new_saved_state", serializedNewTask)

        viewModel.savedTask?.let {
            val serializedTask = ser.serialize(it)
            outState.putString("tasks_saved_state", serializedTask)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Restores in the order the state was saved: edit mode first, then the unsaved field
        // values, then the saved task, which becomes null when none was saved.
        val editModeSaved = savedInstanceState.getParcelable<TaskEditMode>("task_edit_mode_saved_state")
        editModeSaved?.also { viewModel.restoreTaskEditMode(it) }

        val newTaskSaved = restoreNewTaskFromSaveState(savedInstanceState)
        newTaskSaved?.also { viewModel.restoreFieldsFromNewTask(newTaskSaved) }

        val editTaskSaved = restoreTaskFromSaveState(savedInstanceState)
        viewModel.savedTask = editTaskSaved
    }

    /**
     * Returns null when no new-task state was saved; the JSON round trip mirrors
     * onSaveInstanceState.
     */
    private fun restoreNewTaskFromSaveState(savedInstanceState: Bundle): WorkerTask? {
        val serializedNewTask = savedInstanceState.getString("task_new_saved_state")
        val ser = JsonSerializer<WorkerTask>()
        return serializedNewTask?.let {
            ser.deserialize(it, WorkerTask::class.java)
        }
    }

    private fun restoreTaskFromSaveState(savedInstanceState: Bundle): WorkerTask? {
        val serializedTask = savedInstanceState.getString("tasks_saved_state")
        val ser = JsonSerializer<WorkerTask>()
        return serializedTask?.let {
            ser.deserialize(it, WorkerTask::class.java)
        }
    }

    /**
     * New tasks are never saved on back: when the view model returns parameters, the user must
     * confirm discarding them, with an offline-specific dialog when there is no network; when it
     * returns null, the screen just closes.
     */
    private fun modeNewBackPressed() {
        val newTaskParams = viewModel.createNewTaskParameters()
        if (newTaskParams != null) {
            if (networkService.isDeviceOnline()) {
                showDiscardEditsDialog()
            } else {
                //offline - confirm discard
                showDiscardOfflineEditsDialog()
            }
        } else {
            proceedWithDefaultBack()
        }
    }

    /**
     * Three paths: offline with pending edits asks before discarding; online with pending edits
     * saves first; with nothing pending, a task saved earlier on this screen decides the result.
     * originalTask must be set, so edit modes require a task extra at launch.
     */
    private fun modeEditBackPressed() {
        val originalTask = originalTask!!
        val editTaskParams = viewModel.createEditTaskParameters()

        if (editTaskParams != null && !networkService.isDeviceOnline()) {
            //offline - confirm discard
            showDiscardOfflineEditsDialog()
        } else if (editTaskParams != null) {
            // The save runs in a coroutine so the loading view can show while the service call
            // runs off the main thread.
            launch {
                val result = saveTask(editTaskParams)
                // An Unauthed error keeps the screen open, shows the underlying throwable and,
                // after that dialog, offers to discard the edits.
                if (result.error?.let { it as? TasksError }?.type == GlobalErrors.Unauthed) {
                    //auth error: do not dismiss, show the error and offer to discard edits
                    delay(250)
                    appDialog.displayError((result.error as TasksError).throwable!!, "Error Saving Task", "Error Saving Task") {
                        showDiscardEditsDialog()
                    }
                } else if (result.result != null) {
                    //dismiss task
                    val savedTask = result.result.task
                    // Example: renaming the task gives ChangedTask, so analytics is tracked and
                    // RESULT_OK is set with the saved DTO; an identical save sets no result here
                    // and the caller keeps whatever result was set before.
                    val changeType = if (tasksDiffer(savedTask, originalTask)) TaskDetailResultType.ChangedTask else TaskDetailResultType.NoChange
                    if(changeType == TaskDetailResultType.ChangedTask) {
                        //taskEditLabel set from the intent extras in onCreate
                        analytics.track(TaskChanged(taskEditLabel))
                        val resultActivityData = TaskDetailResultData(changeType, savedTask.toDto())
                        updateTaskActivityResult(resultActivityData)
                    }
                    // The short delay before leaving lets the loading view close before the
                    // transition.
                    delay(300)
                    proceedWithDefaultBack()
                } else {
                    // A null result with a non-Unauthed error is shown here, because the back-press
                    // flag kept handleTasksError from showing it, then discarding the edits is offered.
                    val error = result.error
                    if (error != null) {
                        delay(250)
                        val shownError = (error as? TasksError)?.throwable ?: error
                        appDialog.displayError(shownError, "Error Saving Task", "Error Saving Task") {
                            showDiscardEditsDialog()
                        }
                    } else {
                        // Neither a result nor an error: the screen ends with RESULT_CANCELED and
                        // no task.
                        endActivityWithTaskResult(TaskDetailResultData(TaskDetailResultType.NoChange, null))
                    }
                }
            }
        } else {
            // In edit modes a null here throws; a task saved earlier on this screen is still
            // reported as changed even though there is nothing left to save.
            val savedTask = viewModel.savedTask!! //not null in modeEdit
            if (tasksDiffer(savedTask, originalTask)) {
                // dismiss if saved edits, no edit params
                val resultActivityData = TaskDetailResultData(TaskDetailResultType.ChangedTask, savedTask.toDto())
                updateTaskActivityResult(resultActivityData)
            }
            proceedWithDefaultBack()
        }
    }

    /**
     * Updates the task activity result with [data], then transitions the activity
     * out after a small delay.
     */
    fun endActivityWithTaskResult(data: TaskDetailResultData) {
        updateTaskActivityResult(data)
        launch {
            delay(300)
            finishAfterTransition()
        }
    }

    private fun updateTaskActivityResult(data: TaskDetailResultData) {
        // NoChange maps to RESULT_CANCELED and any other type to RESULT_OK; the task extra may be
        // null.
        val resultCode = if (data.type == TaskDetailResultType.NoChange) Activity.RESULT_CANCELED else Activity.RESULT_OK
        val intent = Intent()
        intent.putExtra("task_result_key", data.task)
        setResult(resultCode, intent)
    }
    /**
     * Only the positive button leaves the screen; any other button does nothing here.
     */
    private fun showDiscardEditsDialog() {
        appDialog.displayNegativePositivePickerDialog(
            R.string.discardTaskTitle,
            null,
            R.string.continueEditing,
            R.string.discardButton
        ) { di, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                di.dismiss()
                proceedWithDefaultBack()
            }
        }
    }

    /**
     * Only the negative button leaves the screen here; any other button does nothing here.
     */
    private fun showDiscardOfflineEditsDialog() {
        appDialog.displayNegativePositivePickerDialog(
            R.string.discardOfflineEditsTitle,
            R.string.discardOfflineEditsMessage,
            R.string.discardButton,
            R.string.cancel_all_caps
        ) { di, which ->
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                di.dismiss()
                proceedWithDefaultBack()
            }
        }
    }

    /**
     * Set by every back press and cleared by the next handleTasksError call, which skips that one
     * dialog.
     */
    private var backPressed = false

    /**
     * Public entry that unpacks the parameters built by the view model.
     */
    suspend fun saveTask(params: TaskSaveParameters) : TaskSaveResultOrError {
        return saveTask(params.loadingMessage, params.mode, params.action)
    }

    private suspend fun saveTask(
        loadingMessage: String,
        mode: TaskEditMode,
        action: suspend () -> TasksResult
    ): TaskSaveResultOrError {
        // The loading view is shown before the action and hidden in finally, so it closes on
        // success, on a returned error and on a thrown exception alike.
        return LoadingViewController.Factory.create(this@WorkfileTaskDetailActivity, loadingMessage).use {
            it.show()
            try {
                // Only the action runs on Dispatchers.Default; error handling and dialogs continue
                // on the calling context.
                val result: TasksResult = withContext(Dispatchers.Default) {
                    action() //single service call will block, not the UI
                }

                val taskError = result.error
                // A returned error and a thrown exception both go through handleTasksError and
                // come back as an error result instead of propagating to the caller.
                if (taskError != null) {
                    handleTasksError(taskError)
                    val errors = TaskSaveResultOrError(error=taskError)
                    errors
                } else {
                    // Without an error the service result is assumed present; a null here throws
                    // and ends in the catch branch.
                    val saveResult = TaskSaveResult(mode, result.result!!)
                    val taskSaveResultOrError = TaskSaveResultOrError(saveResult)
                    taskSaveResultOrError
                }
            } catch (exception: Exception) {
                handleTasksError(exception)
                TaskSaveResultOrError(error=exception)
            } finally {
                it.hide()
            }
        }
    }

    private fun handleTasksError(error: Throwable) {
        // During a back press the dialog is skipped once, because modeEditBackPressed shows the
        // error itself.
        if (backPressed) {
            backPressed = false
            return
        }

        // A TasksError carrying a throwable shows that inner throwable; anything else is shown as
        // it is.
        if(error is TasksError && error.throwable != null) {
            appDialog.displayError(error.throwable, "Error Saving Task")
            return
        }

        appDialog.displayError(error, "Error Saving Task")
    }

    override fun onDestroy() {
        // Each picker adapter was built with this activity as its listener, so both are detached
        // before the base teardown.
        taskDialogList.adapter = null
        assignDialogList.adapter = null

        super.onDestroy()
    }
}
