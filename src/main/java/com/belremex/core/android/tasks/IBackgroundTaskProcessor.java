package com.belremex.core.android.tasks;

import java.util.concurrent.Callable;

/**
 * The interface for background task processors.
 *
 * @param <TTask> The type of BackgroundTask the processor is processing.
 * @param <TResult> The type of result returned from the processor.
 */
public interface IBackgroundTaskProcessor<TTask, TResult> extends Callable<TResult> {

    /**
     * Gets the {@link BackgroundTask} being processed.
     *
     * @return A reference to the {@link BackgroundTask}.
     */
    TTask requireBackgroundTask();

    /**
     * Sets the {@link BackgroundTask}.
     *
     * @param task A reference to the {@link BackgroundTask} to be processed.
     */
    void setBackgroundTask(TTask task);
}
