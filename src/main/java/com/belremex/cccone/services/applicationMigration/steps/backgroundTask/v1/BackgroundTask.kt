package com.belremex.cccone.services.applicationMigration.steps.backgroundTask.v1

import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * Backwards compat class that represents a task to be executed by the local device in the background.
 */
open class BackgroundTask : Serializable {

    /**
     * A value indicating whether this backwards compat class is canceled.
     */
    private var isCanceled = false

    /**
     * Gets or sets a value indicating whether this [BackgroundTask] is currently queued for execution.
     */
    var isQueuedForExecution = false

    /**
     * A value indicating whether this [BackgroundTask] is in the active state of executing. Not serialized.
     */
    @Transient
    private var isExecuting: Boolean = false


    /**
     * Gets or sets the task identifier.
     */
    var taskId: String

    /**
     * Gets or sets the next attempt date.
     */
    var nextAttemptDate: Date? = null

    /**
     * Gets or sets the retry count (used to determine when max retry count has been exceeded).
     */
    var retryCount = 0.toByte()

    /**
     * Whether the task requires network access to perform its tasks.
     */
    var requiresNetwork: Boolean = false

    /**
     * An explicit indication of whether this is an active task.
     */
    private var isActive: Boolean = true

    /**
     * Initializes an instance of this class.
     */
    constructor() {
        // Each new task gets a random unique id; deserialization restores the saved id instead.
        this.taskId = UUID.randomUUID().toString()
    }

    /**
     * Initializes an instance of this class.
     *
     * @param isNetworkDependent Whether the task requires a network connection to execute.
     */
    constructor(isNetworkDependent: Boolean) : this() {
        // Runs after the no-arg constructor, so a task id is always set first.
        this.requiresNetwork = isNetworkDependent
    }

    /**
     * Clears all dispatch and executing fields to false.
     */
    open fun reset() {
        // Only dispatch state is cleared; retry count, next attempt date and the active flag stay
        // as they are.
        isCanceled = false

        // Marked transient, so after deserialization this is false until set again.
        isExecuting = false
        isQueuedForExecution = false
    }

    /**
     * Sets an explicit indication of whether this is an active task.
     *
     * @param isActive Whether this is an active task.
     */
    open fun setActive(isActive: Boolean) {
        this.isActive = isActive
    }

    /**
     * Gets whether this is an active task.
     */
    open fun isActive(): Boolean {
        return isActive
    }

    /**
     * Marks this task as one that has been desired to cancel.
     */
    open fun cancel() {isCanceled = true }

    /**
     * Sets whether it is in the active state of executing.
     *
     * @param isExecuting If `true`, flags the instance as currently executing.  Otherwise marks as not executing.
     */
    open fun setIsExecuting(isExecuting: Boolean) {
        this.isExecuting = isExecuting
    }

    /**
     * Gets whether this task has been canceled.
     */
    open fun isCanceled(): Boolean {
        return isCanceled
    }

    companion object {
        /**
         * Must stay fixed so persisted tasks remain readable by Java serialization.
         */
        private const val serialVersionUID = -5651646812794897945L
    }
}
