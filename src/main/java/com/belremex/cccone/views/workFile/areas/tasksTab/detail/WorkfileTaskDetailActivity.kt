package com.belremex.cccone.views.workFile.areas.tasksTab.detail

import android.app.Activity
import android.content.Intent
import com.belremex.cccone.domainobjects.WorkerTask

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

fun Activity.startNewTaskActivity(workfileId: Long,
                                  selectedRepairFacilityId: Int,
                                  originText: String,
                                  isUserTech: Boolean,
                                  serviceWriterWorkerId: Int?) {
    val intent = Intent(this, WorkfileTaskDetailActivity::class.java)

    // CLEAR_TOP finishes any activities above an existing detail screen in the task, so only one
    // detail screen stays on the back stack.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    // New mode passes no task extra; the detail screen must not expect TASK_PARAM_KEY here.
    intent.putExtra(TASK_EDIT_MODE_KEY, TaskEditMode.New)
    intent.putExtra(TASK_SELECTED_RF_KEY, selectedRepairFacilityId)
    intent.putExtra(TASK_WORKFILE_ID_KEY, workfileId)
    intent.putExtra(TASK_CREATE_ORIGIN_KEY, originText)
    intent.putExtra(TASK_IS_USER_TECH_KEY, isUserTech)
    // A null service writer id is still put, so the key is present with a null value.
    intent.putExtra(TASK_SERVICE_WRITER_ID_KEY, serviceWriterWorkerId)
    this.startActivityForResult(intent, REQUEST_NEW_TASK)
}

/**
 * workfileId may be null, unlike the new-task path, which always supplies one.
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
  // The task travels as a DTO because the intent extra needs a serializable or parcelable form of
  // the task.
  intent.putExtra(TASK_PARAM_KEY, workerTask.toDto())
  intent.putExtra(TASK_EDIT_MODE_KEY, editTaskMode)
  intent.putExtra(TASK_SELECTED_RF_KEY, selectedRepairFacilityId)
  intent.putExtra(TASK_WORKFILE_ID_KEY, workfileId)
  intent.putExtra(TASK_IS_USER_TECH_KEY, isUserTech)
  intent.putExtra(TASK_SERVICE_WRITER_ID_KEY, serviceWriterWorkerId)
  intent.putExtra(TASK_JOB_NUMBER_KEY, roJobNumber)
  intent.putExtra(TASK_ORIGIN_HOME, isFromHome)
  // Results come back with REQUEST_EDIT_TASK, distinct from REQUEST_NEW_TASK, so the caller can
  // tell edits from creations.
  this.startActivityForResult(intent, REQUEST_EDIT_TASK)
}
