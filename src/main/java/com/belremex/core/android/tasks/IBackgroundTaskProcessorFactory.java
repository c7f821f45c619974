package com.belremex.core.android.tasks;

/**
 * Factory for {@link IBackgroundTaskProcessor}s.
 */
public interface IBackgroundTaskProcessorFactory {

    /**
     * Registers the 'processorType' for 'backgroundTaskType'.
     *
     * @param backgroundTaskType The type of {@link BackgroundTask} to be registered.
     * @param processorType The type of {@link IBackgroundTaskProcessor} associated
     *                      with the 'backgroundTaskType'
     */
    void registerProcessorTypeForBackgroundTaskType(Class<?> backgroundTaskType, Class<?> processorType);

    /**
     * Creates and returns an instance of a {@link IBackgroundTaskProcessor} for the given
     * 'backgroundTask'.
     *
     * @param backgroundTask The {@link BackgroundTask} to be processed.
     * @return An instance of a {@link IBackgroundTaskProcessor} associated with the task's type.
     */
    IBackgroundTaskProcessor<?, ?> createInstance(BackgroundTask backgroundTask);
}
