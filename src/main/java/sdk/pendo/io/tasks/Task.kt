package sdk.pendo.io.tasks

abstract class Task(
    name: String,
    cancelable: Boolean = true,
) {
    val name: String = name

    val cancelable = cancelable

    var queue: TaskQueue? = null
        private set

    /**
     * Calling this again with the same queue (by identity) does nothing. A different queue throws,
     * because the queue is never cleared.
     */
    fun initQueue(queue: TaskQueue) {
        // If there's no change, we're done.
        if (this.queue === queue) return
        // Don't allow a task to be scheduled for multiple queues.
        if (this.queue != null) throw IllegalStateException("task is in multiple queues")
        this.queue = queue
    }

    /** The nanotime that this task should be next executed. */
    var executeAtNanos: Long = -1L

    /**
     * Runs the task and returns the delay until the next execution. Return -1 to not repeat this
     * task.
     */
    abstract fun runOnce(): Long

    override fun toString(): String = name
}
