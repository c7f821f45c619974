/*
 * Carries a task save's outcome, as a TaskSaveResult or a Throwable, through ResultXor.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

import com.belremex.cccone.app.async.ResultXor

/**
 * Both default to null, so either argument can be omitted.
 */
data class TaskSaveResultOrError(override val result: TaskSaveResult? = null,
                                 override val error: Throwable? = null) : ResultXor<TaskSaveResult>(result, error)
