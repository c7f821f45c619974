/*
 * Analytics event sent when the add-task button is pressed.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

object TaskButtonSelected : TaskEvent(actionName = "add_task_button_selected")
