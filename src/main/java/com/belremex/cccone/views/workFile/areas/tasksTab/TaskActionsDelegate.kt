/*
 * Callbacks a task card uses to ask its host to complete or edit that task.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab

import com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.TaskViewModel

internal interface TaskActionsDelegate {
  fun completeTask(task: TaskViewModel)

  fun editTask(task: TaskViewModel)
}
