package com.belremex.cccone.views.workFile.areas.tasksTab.detail

/**
 * Progress and error texts shown while a task action runs; each constant names one action.
 */
internal const val TASK_CANCELLING_MESSAGE = "Cancelling Task"
internal const val TASK_CREATING_MESSAGE = "Creating Task"
internal const val TASK_REOPENING_MESSAGE = "Re-opening Task"
internal const val TASK_COMPLETING_MESSAGE = "Completing Task"
internal const val TASK_SAVING_MESSAGE = "Saving Task"
internal const val TASK_SAVE_ERROR_MESSAGE = "Error Saving Task"
