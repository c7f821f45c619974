package com.belremex.cccone.domainobjects

import java.util.Date

/**
 * Implementation of a worker task record.  This object is also mutable and will contain an identifier property.
 */
data class WorkerTask(override var id: Long? = null,
                      override var repairFacilityID: Int = 0,
                      override var assignedToWorkerID: Int? = null,
                      override var assignedToWorkerName: String? = null,
                      override var status: WorkerTaskStatus = WorkerTaskStatus.Unscheduled,
                      override var createdDateTime: Date = Date(),
                      override val createdByUserID: Int? = null,
                      override var closedDateTime: Date? = null,
                      override var originalDueDateTime: Date? = null,
                      override var finalDueDateTime: Date? = null,
                      override var durationMinutes: Int? = null,
                      override var comments: String? = null,
                      override var type: WorkerTaskType = WorkerTaskType(),
                      override var source: WorkerTaskSource? = null,
                      override val repairOrderID: Long? = null,
                      override val repairOrderNumber: String? = null,
                      override val jobNumber: String? = null,
                      override val vehicleYear: Int? = null,
                      override val vehicleMake: String? = null,
                      override val vehicleModel: String? = null): IWorkerTask {

    /**
     * CHeck if this task is closed or open.
     */
    fun isClosed(): Boolean = (status == WorkerTaskStatus.Cancelled || status == WorkerTaskStatus.Complete)

    /**
     * Check if this task is overdue.
     */
    fun isOverdue(): Boolean = !isClosed() && finalDueDateTime != null && (Date()) > Date(finalDueDateTime!!.time + ((durationMinutes ?: 0) * 60000))


}
