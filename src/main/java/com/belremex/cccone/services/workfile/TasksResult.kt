/*
 * Outcome of a single-task call: the WorkerTask or a TasksError, both defaulting to null.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.app.async.ResultXor
import com.belremex.cccone.domainobjects.WorkerTask

data class TasksResult(override val result: WorkerTask? = null, override val error: TasksError? = null) :
    ResultXor<WorkerTask>(result, error)
