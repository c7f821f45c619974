package com.belremex.core.android.tasks

import com.belremex.framework.core.common.exceptions.CCCException

/**
 * The message records the task class and retry count at construction time, so later retries do not
 * change it.
 */
class BackgroundTaskExecutionException(
    /**
     * The task that encountered the exception.
     */
    task: BackgroundTask,

    innerException: Throwable
) : CCCException(createExceptionMessage(task), innerException) {

    companion object {
        /**
         * Builds the exception message.
         * @param task The task that had the exception.
         * @return The exception message.
         */
        private fun createExceptionMessage(task: BackgroundTask): String {
            // simpleName is empty for anonymous task classes, leaving the message starting with
            // the text after it.
            return "${task::class.java.simpleName} failed execution with retryCount of ${task.retryCount}"
        }
    }
}
