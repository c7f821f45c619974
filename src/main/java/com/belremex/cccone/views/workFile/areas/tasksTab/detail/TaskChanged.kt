/*
 * Analytics event for a changed task, carrying an optional label.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

class TaskChanged(labelText: String?) : TaskEvent(actionName = "task_changed", labelText = labelText)
