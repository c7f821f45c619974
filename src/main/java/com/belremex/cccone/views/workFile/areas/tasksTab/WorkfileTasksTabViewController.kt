package com.belremex.cccone.views.workFile.areas.tasksTab

/**
 * Shared keys and messages for the tasks tab, used for saved state and progress or error text.
 */
internal const val TASK_COMPLETE_ERROR_MESSAGE = "Unable to complete task"

internal const val TASK_COMPLETING_MESSAGE = "Completing Task"

internal const val TASK_FILTER_KEY = "task_filter_key"

internal const val TASK_ITEM_POSITION = "task_item_position"
