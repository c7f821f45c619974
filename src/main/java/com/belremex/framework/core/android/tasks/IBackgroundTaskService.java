package com.belremex.framework.core.android.tasks;

import com.belremex.framework.core.common.caching.IFileSystemCache;
import com.squareup.otto.Bus;

import java.util.List;

/**
 * Defines a simple interface that that application can implement to create a service for processing arbitrary
 * background tasks.
 *
 * Please review the documentation available at {@link BackgroundTaskThreadPoolExecutor} for more information about
 * processing background tasks using this mechanism.
 *
 * @see BackgroundTaskThreadPoolExecutor
 */
public interface IBackgroundTaskService
{
    /**
     * Loads serialized tasks from the file system cache and begins a scheduler that automatically checks for any
     * pending work.
     * @throws Exception If the service could not be started.
     */
    void start() throws Exception;

    /**
     * Stops the scheduler and prevents further task processing on timed execution.
     * Tasks that are waiting for execution when this method is called will be saved in the file system for later
     * processing.
     *
     * @throws Exception If the service could not be stopped.
     */
    void stop() throws Exception;

    /**
     * Manually saves the list of tasks yet to be processed for resuming upon starting the service again.
     * @throws Exception If the tasks could not be saved.
     */
    void save() throws Exception;

    /**
     * Gets the core list of tasks that have yet to be processed successfully.
     * @return A {@link List} containing {@link BackgroundTask} objects that have yet to processed, or for which an error
     * occurred preventing a successful completion.
     */
    List<BackgroundTask> getCurrentTaskList();

    /**
     * Adds an object containing data and various settings that describe a task to be processed to the list of
     * background tasks that need processing.
     * @param newTask A task to be processed that inherits from {@link BackgroundTask}
     * @return true if the task was added to the collection; otherwise false.
     */
    boolean submitTask(BackgroundTask newTask);

    /**
     * Initializes an instance of the background task service with the necessary dependencies in order to process work.
     * @param processorFactory An object that contains mapping information that associates background task types with
     *                           task processor types.
     * @param fileSystemCache An object that the task service can use to cache task data locally.
     * @param eventBus The {@link Bus} for dispatching and receive notifications from the task service.
     */
    void initialize(IBackgroundTaskProcessorFactory processorFactory, IFileSystemCache<?> fileSystemCache, Bus eventBus);

    /**
     * Forces the queue to look for pending, active tasks and process.
     * In addition to checking for active and pending tasks, the service will also examine the
     * {@link BackgroundTask#setForceRun(boolean)} property, and run those tasks regardless of their activation status.
     * Tasks marked inactive using {@link BackgroundTask#setActive(boolean)} will not be processed, unless forced.
     */
    void forceProcessTasks();

    /**
     * Counts the number of tasks of a particular type that are currently scheduled for processing.
     * @param taskClass The type of task to query for the number of currently active tasks scheduled for processing.
     * @return Long a number containing the count of the current active tasks scheduled for processing.
     */
    long getTaskCountByType(Class<?> taskClass);
}
