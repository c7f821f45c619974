package com.belremex.cccone.views.workFile.areas.tasksTab.detail

/**
 * Represents the type of interaction that happened in the task detail screen.
 */
enum class TaskDetailResultType {
  /**
   * Outcomes the detail screen can report back.
   */
  CreatedTask,
  ChangedTask,
  NoChange
}
