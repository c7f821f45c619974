/*
 * Analytics event for a created task, carrying an optional label.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

class TaskCreated(labelText: String?) : TaskEvent(actionName = "task_created", labelText = labelText)
