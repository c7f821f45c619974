/*
 * Analytics event for a cancelled task, carrying an optional label.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

class TaskCancelled(labelText: String?) : TaskEvent(actionName = "task_cancelled", labelText = labelText)
