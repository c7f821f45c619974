package com.belremex.cccone.services.workfile

import java.util.Date

/**
 * A DTO for editing workfile tasks.
 */
data class UpdateTaskRequest(
    override val workerTaskTypeID: Int,
    override val assignedToWorkerID: Int?,
    override val status: Int,
    override val dueDateTime: Date?,
    override val comments: String
) :
    ITaskRequest
