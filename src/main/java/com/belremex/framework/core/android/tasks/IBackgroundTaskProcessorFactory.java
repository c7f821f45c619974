package com.belremex.framework.core.android.tasks;

/**
 * An factory interface that specifies the contract that a background task thread pool executor will use for
 * instantiating background task processors to process various types of background tasks, depending on their type.
 * Task processors must return instances that implement the {@link IBackgroundTaskProcessor} interface.
 *
 * Please review the documentation available at {@link BackgroundTaskThreadPoolExecutor} for more information about
 * processing background tasks using this mechanism.
 *
 * @see IBackgroundTaskService
 * @see BackgroundTaskThreadPoolExecutor
 */
public interface IBackgroundTaskProcessorFactory
{
    /**
     * Gets a task processor instance that is appropriate for the type of background task that is provided. You must have
     * a special-purpose task processor class registered for the specific {@link BackgroundTask} type using the
     * {@link #registerProcessorTypeForBackgroundTaskType(Class, Class)} method before calling this one will create a new
     * instance.
     *
     * @param task The {@link BackgroundTask} that will be processed and that has a key in the mapping dictionary.
     * @return An {@link IBackgroundTaskProcessor} object that will process the task, otherwise null if the type of task
     * has no corresponding task processor registered.
     *
     * @see #registerProcessorTypeForBackgroundTaskType(Class, Class)
     */
    IBackgroundTaskProcessor<?, ?> createInstance(BackgroundTask task);

    /**
     * Maps a background task that will be added to the background task service to a processor class type that will
     * be responsible for processing the task.
     *
     * @param backgroundTaskType The type of background task that is going to be submit to a task service.
     * @param processorType The type of processor that will perform the logic of processing the task type.
     */
    void registerProcessorTypeForBackgroundTaskType(Class<?> backgroundTaskType, Class<?> processorType);

}
