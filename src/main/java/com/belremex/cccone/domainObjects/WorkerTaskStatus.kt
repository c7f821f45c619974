package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * Enum for the status of the Worker Task
 */
enum class WorkerTaskStatus(val enumVal: Int): Identifiable<Int> {
    /**
     * Codes are distinct powers of two, so they can be OR-ed, e.g. Complete | Cancelled = 0x0C.
     */
    Unscheduled(0x01),
    Scheduled(0x02),
    Complete(0x04),
    Cancelled(0x08);

    /**
     * Gets the identifiable ID of the object.
     * @return The identifiable object ID.
     */
    override val id: Int
        get() = enumVal

    override fun toString(): String {
        return when(this){
            WorkerTaskStatus.Unscheduled -> "Unscheduled"
            WorkerTaskStatus.Scheduled -> "Scheduled"
            WorkerTaskStatus.Complete -> "Complete"
            WorkerTaskStatus.Cancelled -> "Cancelled"
        }
    }

    /**
     * Same closed states that WorkerTask.isClosed checks.
     */
    fun isClosed(): Boolean = (this == WorkerTaskStatus.Complete || this == WorkerTaskStatus.Cancelled)
}
