/*
 * Builds the task detail view-model from the service, the saved task, the edit mode, the
 * technician flag and the service writer id. modelClass is ignored, so the unchecked cast returns
 * a WorkfileTaskDetailViewModel whatever class is requested.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.services.workfile.ITasksService

internal class TaskDetailViewModelFactory(
  private val taskService: ITasksService,
  private val savedTask: WorkerTask?,
  private val taskEditMode: TaskEditMode,
  private val isUserTech: Boolean,
  private val serviceWriterId: Int
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return WorkfileTaskDetailViewModel(
      taskService,
      savedTask,
      taskEditMode,
      isUserTech,
      serviceWriterId)
      as T
  }
}
