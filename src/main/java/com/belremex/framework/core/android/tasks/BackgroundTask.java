package com.belremex.framework.core.android.tasks;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

/**
 * Defines a standardized foundation on which to base all background tasks.
 */
public class BackgroundTask implements Serializable
{
    private boolean isActive;
    private Date nextAttemptDate;
    private boolean isCanceled;
    /**
     * Transient, so it is false after deserialization; a task saved mid-run is not restored as
     * executing.
     */
    private transient boolean isExecuting;
    private boolean isQueuedForExecution;
    private boolean isForceRun;
    /**
     * A byte counter wraps from 127 to -128 when incremented past its maximum.
     */
    private byte retryCount;
    /**
     * Generated once per object and kept through serialization, so a restored task keeps its
     * identity.
     */
    private final String taskId;

    /**
     * Initializes the task state and creates a new instance of the <see cref="BackgroundTask"/> class.
     */
    public BackgroundTask()
    {
        // A random UUID string, so two tasks never share an identifier in practice.
        this.taskId = UUID.randomUUID().toString();
        this.isActive = true;
    }

    /**
     * Resets the status flags that tracks the task execution state.
     */
    public void reset()
    {
        // Active state, retry count, next attempt date and task ID are left unchanged by a reset.
        this.isCanceled = false;
        this.isExecuting = false;
        this.isQueuedForExecution = false;
        this.isForceRun = false;
    }

    /**
     * Sets the active state of the current task. When set to false, the task may be submitted to the task service but
     * will not be processed.
     *
     * @param active Set to true to mark the task as active, otherwise false.
     */
    public void setActive(boolean active)
    {
        this.isActive = active;
    }

    /**
     * Answers the question of whether or not the background task is in a state that will allow the task service to
     * submit it for processing.
     * @return true if the task is active; otherwise false.
     */
    public boolean isActive()
    {
        return this.isActive;
    }

    /**
     * Cancels the task, ensuring that the task will not be executed when submitted to the background task manager.
     */
    public void cancel()
    {
        this.isCanceled = true;
    }

    /**
     * Gets a flag indicating whether or not the task has been flagged as canceled.
     * @return true if the task is canceled; otherwise false.
     */
    public boolean isCanceled()
    {
        return this.isCanceled;
    }

    /**
     * Flags the task as either having been queued for execution by a {@link BackgroundTaskThreadPoolExecutor}, or it's
     * state has been reset to indicate that is is ready for processing. This internal flag is used by the task service
     * to determine the current status of a given task.
     *
     * @param queued Set to true if this task has been queued for execution, otherwise false.
     */
    public void setQueuedForExecution(boolean queued)
    {
        this.isQueuedForExecution = queued;
    }

    /**
     * Gets a flag indicating whether or not the task has been queued for execution.
     * @return true of the task has been queued for execution; otherwise false.
     */
    public boolean isQueuedForExecution()
    {
        return this.isQueuedForExecution;
    }

    /**
     * Forces the background task manager to run the task when tasks are forced to process by it's
     * {@link IBackgroundTaskService#forceProcessTasks()} method.
     * @param value Set to true to indicate that the task should be forced to run, otherwise set to false.
     *
     * @see IBackgroundTaskService#forceProcessTasks()
     */
    public void setForceRun(boolean value)
    {
        this.isForceRun = value;
    }

    /**
     * Gets a flag indicating whether or not the task has been flagged as being forced to run.
     * @return true if the task status is set to force run; otherwise false.
     *
     * @see IBackgroundTaskService#forceProcessTasks()
     */
    public boolean isForceRun()
    {
        return this.isForceRun;
    }

    /**
     * Gets the date and time when the task can be reattempted after a failure.
     * @return The {@link Date} when the task can be processed following a failure, or null if the task processed
     * successfully.
     */
    public Date getNextAttemptDate()
    {
        return this.nextAttemptDate;
    }

    /**
     * Sets the date and time when the task can be reattempted after a failure.
     * @param date A date and time when the task can next be processed.
     */
    public void setNextAttemptDate(Date date)
    {
        this.nextAttemptDate = date;
    }

    /**
     * Gets the current number of attempts that have been made.
     * @return byte value containing the number of attempts.
     */
    public byte getRetryCount()
    {
        return this.retryCount;
    }

    /**
     * A method for incrementing the internal retry counter.
     */
    public void incrementRetryCount()
    {
        // No upper bound is enforced here; callers compare against their own retry limit.
        this.retryCount++;
    }

    /**
     * This method is called on the task to indicate that it is being executed, or when it completes execution to reset
     * the executing status.
     * @param executing Set to true when the task is executing; otherwise false.
     */
    public void setIsExecuting(boolean executing)
    {
        this.isExecuting = executing;
    }

    /**
     * Gets a GUID-style unique identifier generated when the task object was instantiated.
     * @return String containing the task identifier.
     */
    public String getTaskId()
    {
        return this.taskId;
    }
}
