package com.belremex.framework.core.android.tasks;

import com.belremex.framework.core.common.exceptions.CCCException;

/**
 * An exception indicating that the maximum number of execution attempts has been exceeded while trying to process
 * a background task.
 */
public class BackgroundTaskRetryExceededException extends CCCException {

    /**
     * Initializes a new instance of the {@link BackgroundTaskRetryExceededException} class with a message describing the
     * exception.
     *
     * @param message Describes the condition that caused the exception.
     */
    public BackgroundTaskRetryExceededException(String message) {
        // Thrown when a task has used up its allowed attempts.
        super(message);
    }

    /**
     * Initializes a new instance of the {@link BackgroundTaskRetryExceededException} class with a message describing the
     * exception, and the exception that caused this one.
     *
     * @param message Describes the condition that caused the exception.
     * @param cause The {@link Throwable} that caused this exception.
     */
    public BackgroundTaskRetryExceededException(String message, Throwable cause) {
        // The cause keeps the failure from the final attempt.
        super(message, cause);
    }
}
