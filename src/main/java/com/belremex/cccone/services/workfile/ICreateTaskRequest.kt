package com.belremex.cccone.services.workfile

/*******************************************************************
 *
 * Interface Name:  ICreateTaskRequest
 * Description:  Interface for use in building a new WorkerTask.
 *
 ********************************************************************/
interface ICreateTaskRequest : ITaskRequest {
    // The unique identifier of the repair facility under which the task will be created.
    val repairFacilityId: Int

    // The unique identifier of the client under which the task will be created.
    val clientGuid: String
}
