/*
 * Analytics event for a completed task, carrying an optional label.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

class TaskCompleted(labelText: String?) : TaskEvent(actionName = "task_completed", labelText = labelText)
