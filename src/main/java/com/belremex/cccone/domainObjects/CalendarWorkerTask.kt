package com.belremex.cccone.domainobjects

import java.util.Date

/**
 * Represents a task assigned to a worker for a repair order.
 *
 * Includes details about the task's status, type, closure date, and associated repair order information.
 */
class CalendarWorkerTask {

    /**
     * Unique identifier for the worker task.
     */
    var workerTaskID: Long = 0

    /**
     * The current status of the worker task.
     */
    var status: WorkerTaskStatus? = null

    /**
     * The date and time when the task was closed.
     */
    var closedDateTime: Date? = null

    /**
     * Additional comments or notes related to the task.
     */
    var comments: String = ""

    /**
     * The name of the insurance company associated with the task.
     */
    var insuranceCompanyName: String = ""

    /**
     * The type of worker task assigned.
     */
    var taskType: CalendarWorkerTaskType? = null

    /**
     * Basic information about the associated repair order.
     */
    var repairOrderInfo: CalendarRepairOrderInfo? = null
}
