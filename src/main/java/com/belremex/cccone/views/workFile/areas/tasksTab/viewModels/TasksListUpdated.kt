package com.belremex.cccone.views.workFile.areas.tasksTab.viewModels

/**
 * Signals that the tasks list was updated.
 */
class TasksListUpdated
