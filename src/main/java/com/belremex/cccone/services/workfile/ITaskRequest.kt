package com.belremex.cccone.services.workfile

import java.util.Date

/********************************************************************
 *
 * Interface Name:  ITaskRequest
 * Description:     Interface for use in defining a new WorkerTask or an existing Worker task to be modified. This set of fields can either be attached to a WorkFile object or passed into the WorkFile service all by itself.
 *
 ********************************************************************/
interface ITaskRequest {
    // The DateTime value of the due date specified for the task.
    val dueDateTime: Date?

    // The ownerkey of the ConfigUser to assign the task to, or null if not assigning to a specific worker.
    val assignedToWorkerID: Int?

    // The ServerCode that identifies the task type. Supply valid task type IDs or else the task will be created without a task type.
    val workerTaskTypeID: Int

    // Any comments pertaining to the task being created.
    val comments: String

    // This status value indicates whether or not the task is currently active, open, or closed.
    val status: Int
}
