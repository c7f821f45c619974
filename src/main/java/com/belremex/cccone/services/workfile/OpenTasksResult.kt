/*
 * Outcome of fetching open tasks: a list of WorkerTask or a TasksError, so it shares the task
 * error type.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.app.async.ResultXor
import com.belremex.cccone.domainobjects.WorkerTask

data class OpenTasksResult(override val result: List<WorkerTask>? = null, override val error: TasksError? = null) :
    ResultXor<List<WorkerTask>>(result, error)
