/*
 * Binds the app to the background task service and, once the bind completes, gives the service its
 * processor factory and cache. Until then, callers can submit tasks through
 * getDisconnectedService, which holds them in a list. onServiceConnected initializes and starts
 * the real service, replays that queue into it, and from then on forwards each new task directly.
 * getService returns null whenever no matching binder has been received.
 */
package com.belremex.cccone.app.tasks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.belremex.core.android.tasks.BackgroundTask;
import com.belremex.core.android.tasks.BackgroundTaskService;
import com.belremex.core.android.tasks.IBackgroundTaskProcessorFactory;
import com.belremex.core.android.tasks.IBackgroundTaskService;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.caching.FileSystemCache;
import com.belremex.framework.core.common.caching.SecureFileSystemCache;

import java.util.ArrayList;
import java.util.List;

public final class BackgroundTaskServiceConnection
    implements ServiceConnection
{
    private final IBackgroundTaskProcessorFactory backgroundTaskProcessorFactory;
    private final SecureFileSystemCache<?> fileSystemCache;
    private final DisconnectedBackgroundTaskService disconnectedBackgroundTaskService;

    /**
     * Set only in onServiceConnected, and only when the binder is of the service's own type. While
     * it is null, getService returns null.
     */
    private BackgroundTaskService.BackgroundTaskServiceBinder binder;

    public BackgroundTaskServiceConnection(IBackgroundTaskProcessorFactory backgroundTaskProcessorFactory, SecureFileSystemCache<?> fileSystemCache)
    {
        this.backgroundTaskProcessorFactory = backgroundTaskProcessorFactory;
        this.fileSystemCache = fileSystemCache;

        disconnectedBackgroundTaskService = new DisconnectedBackgroundTaskService();
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service)
    {
        // Cast the IBinder and get the BackgroundTaskService instance

        if (service instanceof BackgroundTaskService.BackgroundTaskServiceBinder)
        {
            binder = (BackgroundTaskService.BackgroundTaskServiceBinder) service;
        }

        // If the binder was of another type and none was set earlier, nothing is initialized or
        // started, and queued tasks stay in the list.
        IBackgroundTaskService backgroundTaskService = getService();
        if (backgroundTaskService == null)
        {
            return;
        }

        // The service needs the factory and cache before start runs, so initialize comes first.
        backgroundTaskService.initialize(backgroundTaskProcessorFactory, fileSystemCache);

        try
        {
            backgroundTaskService.start();
        }
        catch (Exception e)
        {
            Tracer.traceError(e, "failed to start backgroundTaskService");
        }

        // Runs even when start threw, so the queued tasks are still handed to the service.
        disconnectedBackgroundTaskService.onServiceConnected(backgroundTaskService);
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0)
    {
        IBackgroundTaskService backgroundTaskService = getService();
        if (backgroundTaskService == null)
        {
            return;
        }

        // Exceptions from stop are logged and not passed on to the caller.
        try
        {
            backgroundTaskService.stop();
        }
        catch (Exception e)
        {
            Tracer.traceError(e, "BackgroundTaskServiceConnection::onServiceDisconnected");
        }
    }

    public IBackgroundTaskService getDisconnectedService()
    {
        return disconnectedBackgroundTaskService;
    }

    public IBackgroundTaskService getService()
    {
        if (binder != null)
        {
            return binder.getService();
        }

        return null;
    }

    /**
     * Stands in for the service while unbound. submitTask queues tasks until onServiceConnected
     * supplies the real service, then forwards to it. It returns true in both cases without
     * reading the real service's result.
     */
    static final class DisconnectedBackgroundTaskService
            implements IBackgroundTaskService
    {
        final List<BackgroundTask> taskList = new ArrayList<>();
        IBackgroundTaskService backgroundTaskService;

        @Override
        public void initialize(IBackgroundTaskProcessorFactory backgroundTaskProcessorFactory, FileSystemCache<?> cache) {}

        @Override
        public Object exposeTaskLock()
        {
            // No lock object exists for this queue, so callers get null.
            return null;
        }

        @Override
        public List<BackgroundTask> exposeTaskList()
        {
            // Returns the live queue itself, so changes made through it affect what gets replayed.
            return taskList;
        }

        @Override
        public boolean submitTask(BackgroundTask task)
        {
            if (backgroundTaskService != null)
            {
                backgroundTaskService.submitTask(task);
            }
            else
            {
                taskList.add(task);
            }

            return true;
        }

        void onServiceConnected(IBackgroundTaskService backgroundTaskService)
        {
            // Assigned before the replay, so a task submitted after this point goes straight to
            // the service instead of into the list.
            this.backgroundTaskService = backgroundTaskService;

            try
            {
                for (BackgroundTask backgroundTask : taskList)
                {
                    backgroundTaskService.submitTask(backgroundTask);
                }

                // The count is read before the clear, so with three queued tasks the message
                // reports 3.
                Tracer.traceDebug("Submitted %d background tasks from the disconnectedBackgroundTaskService taskList", taskList.size());
                // Skipped if any submission throws. The list then still holds every queued task,
                // including those already passed to the service.
                taskList.clear();
            }
            catch (Exception e)
            {
                Tracer.traceError(e, "failed to submit one or more tasks to backgroundTaskService from DisconnectedBackgroundTaskService tasklist");
            }
        }

        /**
         * These lifecycle calls do nothing here. The real service's start and stop are driven by
         * the connection callbacks.
         */
        @Override
        public void start() {}

        @Override
        public void stop() {}

        @Override
        public void save() {}
    }
}
