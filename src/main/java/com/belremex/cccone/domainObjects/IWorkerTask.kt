package com.belremex.cccone.domainobjects

import java.util.Date

/**
 * Defines a Work task.
 */
interface IWorkerTask {
    //PK ID for this table
    val id: Long?

    //Facility that this applies to
    val repairFacilityID: Int

    //The worker assigned, referencing the worker table, and the worker's name
    val assignedToWorkerID: Int?
    val assignedToWorkerName: String?

    //Original Order # as its known by the external system the order came from, the external vendor
    val repairOrderNumber: String?

    //Original Job # as its known by the external system the order came from, can be used for searches
    val jobNumber: String?

    //Created date of the task
    val createdDateTime: Date?

    //User who created the task
    val createdByUserID: Int?

    //Date the task is set to be complete
    val originalDueDateTime: Date?

    //Final agreed date the task is set to be complete, can be the same as the originalDueDateTime
    val finalDueDateTime: Date?

    //Date the task was closed or marked complete by the tech or manager
    val closedDateTime: Date?

    //Duration of the task, in minutes
    val durationMinutes: Int?

    //FK to the external system the order came from
    val repairOrderID: Long?

    //Year, Make model information
    val vehicleYear: Int?
    val vehicleMake: String?
    val vehicleModel: String?

    //Type of the task
    val type: WorkerTaskType?

    //Status of the task
    val status: WorkerTaskStatus?

    //Source of the task data
    val source: WorkerTaskSource?

    val comments: String?
}
