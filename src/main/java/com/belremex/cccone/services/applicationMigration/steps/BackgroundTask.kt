package com.belremex.cccone.services.applicationMigration.steps

import java.io.Serializable
import java.util.Date
import java.util.UUID

////
/// The basic attributes of a background task.
///
open class BackgroundTask : Serializable
{
    companion object
    {
        // Matches the UID CustomObjectInputStream routes to this class for stored BackgroundTask
        // data.
        private const val serialVersionUID = 6648211424068495595L
    }

    /// Indicates whether or not the task was cancelled.
    var isCanceled: Boolean = false
        private set

    // Transient properties are not persisted..
    @Transient
    private var isExecuting: Boolean = false

    /// Identifier used to uniquely identify a task.
    var taskId = UUID.randomUUID().toString()

    /// The date and time to attempt the next execution.
    var nextAttemptDate: Date? = null

    /// The number of attempts made for the task.
    var retryCount: Byte = 0

    constructor() : super()

    // Clears runtime state only; taskId, retryCount and nextAttemptDate are kept.
    fun reset()
    {
        isCanceled = false
        setIsExecuting(false)
        isQueuedForExecution = false
    }

    /// Cancels the task.
    fun cancel()
    {
        isCanceled = true
    }

    /// Indicates whether or not the task is actively being executed.
    fun setIsExecuting(isExecuting: Boolean) {
        this.isExecuting = isExecuting
        return
    }

    // Indicates whether or not the task is currently running, active or not.
    var isActive : Boolean = false

    // Indicates whether or not the task is queued for execution, regardless of whether it's actively being executed.
    var isQueuedForExecution : Boolean = false
}
