package com.belremex.framework.core.android.tasks;

import java.util.concurrent.Callable;

/**
 * Specifies the contract that needs to be met if a class is going to be registered and used to process various types
 * of background tasks.
 *
 * @param <TTask> The type of BackgroundTask object that the task processor instance will process data.
 * @param <TResult> The type of object that the task will return when processed.
 */
public interface IBackgroundTaskProcessor<TTask, TResult> extends Callable<TResult>
{
    /**
     * Sets the background task that the processor instance will use to process data.
     * @param task The generic {@link BackgroundTask} that contains, or will provide, the data necessary to process
     *             the task.
     */
    void setBackgroundTask(TTask task);
}
