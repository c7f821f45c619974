package com.belremex.cccone.xrfmobile.services.backgroundTask

/**
 * Queues a given background task for execution.
 */
interface IBackgroundTaskService {
    /**
     * May throw instead of queueing, so the task might never run.
     */
    @Throws(Exception::class)
    fun submitTask(task: IBackgroundTask)
}
