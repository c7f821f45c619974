/*
 * Callbacks from the task detail screen: opening the task-type and assignee pickers, and receiving
 * the chosen type or worker when each picker closes.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

import com.belremex.cccone.domainobjects.WorkerHeader
import com.belremex.cccone.domainobjects.WorkerTaskType

internal interface TaskDetailActionsListener {
  fun onTaskTypeClick()

  fun onAssignToClick()

  fun dismissTaskType(selectedTaskType: WorkerTaskType)

  fun dismissAssignTo(selectedWorker: WorkerHeader)
}
