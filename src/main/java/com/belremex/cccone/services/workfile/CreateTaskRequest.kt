package com.belremex.cccone.services.workfile

import java.util.Date

/**
 * Data structure used to request the creation of a new task
 */
data class CreateTaskRequest(
    override val workerTaskTypeID: Int,
    override val assignedToWorkerID: Int?,
    override val status: Int,
    override val dueDateTime: Date?,
    override val comments: String,
    override val clientGuid: String,
    override val repairFacilityId: Int
) : ICreateTaskRequest
