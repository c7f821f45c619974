/*
 * Task-completed analytics event with a fixed label, tracked when a task is completed from its
 * card.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

object TaskCompletedFromTile : TaskEvent(actionName = "task_completed", labelText = "Tile_Workfile")
