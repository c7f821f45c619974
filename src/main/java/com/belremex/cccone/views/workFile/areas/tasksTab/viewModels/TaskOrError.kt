package com.belremex.cccone.views.workFile.areas.tasksTab.viewModels

import com.belremex.cccone.app.async.ResultXor
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.services.workfile.TasksError

/**
 * Represents either a Task or an Error.
 */
data class TaskOrError(

    override val result: WorkerTask? = null,
    override val error: TasksError? = null

) : ResultXor<WorkerTask>(result, error)
