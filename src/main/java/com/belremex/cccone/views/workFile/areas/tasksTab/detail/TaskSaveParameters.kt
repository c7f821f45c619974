/*
 * Inputs for saving a task: the loading message, the edit mode and the suspending save call.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

import com.belremex.cccone.services.workfile.TasksResult

data class TaskSaveParameters(
    val loadingMessage: String,
    val mode: TaskEditMode,
    val action: suspend () -> TasksResult
)
