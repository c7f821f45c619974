/*
 * Pairs a saved WorkerTask with the TaskEditMode it was edited under.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

import com.belremex.cccone.domainobjects.WorkerTask

data class TaskSaveResult(val mode: TaskEditMode, val task: WorkerTask)
