/*
 * Analytics event sent when a task is reopened, with no label.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

object TaskReOpened : TaskEvent(actionName = "task_reopened")
