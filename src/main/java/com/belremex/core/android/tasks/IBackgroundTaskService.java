package com.belremex.core.android.tasks;

import com.belremex.framework.core.common.caching.FileSystemCache;

import java.util.List;

/**
 * The interface to the {@link BackgroundTaskService}.
 */
public interface IBackgroundTaskService {

    /**
     * Initialize the {@link BackgroundTaskService}.
     *
     * @param backgroundTaskProcessorFactory The factory that will be used to get the {@link IBackgroundTaskProcessor}s.
     * @param fileSystemCache The file system cache used to persist the tasks.
     */
    void initialize(IBackgroundTaskProcessorFactory backgroundTaskProcessorFactory, FileSystemCache<?> fileSystemCache);

    /**
     * Stop the {@link BackgroundTaskService}.
     *
     * @throws Exception If the service fails to stop.
     */
    void stop() throws Exception;

    /**
     * Start the {@link BackgroundTaskService}.
     *
     * @throws Exception If the service is not initialized before starting.
     */
    void start() throws Exception;

    /**
     * Save the {@link BackgroundTaskService}.
     *
     * @throws Exception If the service fails to save.
     */
    void save() throws Exception;

    /**
     * Submit a {@link BackgroundTask} to the {@link BackgroundTaskService}.
     *
     * @param task A reference to the {@link BackgroundTask} to queue for execution.
     * @return True if is queued for execution, otherwise false.
     */
    boolean submitTask(BackgroundTask task);

    /**
     * Get the list of {@link BackgroundTask} in the {@link BackgroundTaskService}.
     *
     * @return A list of {@link BackgroundTask} that the {@link BackgroundTaskService} is processing.
     */
    List<BackgroundTask> exposeTaskList();

    /**
     * Get a lock on the task list.
     *
     * @return An object for locking.
     */
    Object exposeTaskLock();
}
