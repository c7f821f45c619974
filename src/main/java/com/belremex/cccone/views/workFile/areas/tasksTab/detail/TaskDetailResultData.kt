/*
 * Outcome of the task detail screen: what kind of change happened, and the task, if there is one.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

data class TaskDetailResultData(val type: TaskDetailResultType, val task: WorkerTaskDto?)
