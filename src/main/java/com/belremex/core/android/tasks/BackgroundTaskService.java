package com.belremex.core.android.tasks;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.belremex.framework.core.android.threading.BackgroundWorkerThread;
import com.belremex.framework.core.android.tools.ContractUtils;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.caching.FileSystemCache;
import com.belremex.framework.core.common.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * An Android {@link Service} that manages the processing of {@link BackgroundTask}s.
 */
public final class BackgroundTaskService extends Service implements IBackgroundTaskService {
    /**
     * The scheduler rescans the task list this often, so at most one task is handed to the worker
     * per interval.
     */
    private static final int PROCESS_TASKS_INTERVAL_MS = 500;
    /**
     * The only message code handleMessage processes; any other what value is traced and returns
     * false.
     */
    private static final int PROCESS_TASK_MESSAGE = 1;
    /**
     * Cache key under which the whole task list is stored; changing it orphans lists already
     * persisted under the old key.
     */
    private static final String TASK_LIST_CACHE_KEY = "backgroundTask.taskList";

    private final IBinder serviceBinder = new BackgroundTaskServiceBinder();
    /**
     * Guards taskList; exposed through exposeTaskLock so callers iterating exposeTaskList hold the
     * same monitor.
     */
    private final Object taskLock = new Object();
    private final Comparator<BackgroundTask> taskComparator = new TaskComparator();

    private BackgroundTaskServiceWorkerThread backgroundWorkerThread;
    private BackgroundTaskRetryPolicy retryPolicy;
    private IBackgroundTaskProcessorFactory backgroundTaskProcessorFactory;
    private FileSystemCache fileSystemCache;
    private List<BackgroundTask> taskList;
    private boolean isInitialized;
    private boolean isRunning;

    @Override
    public void onCreate() {
        // Starts empty so submitTask works before start(); start() replaces this list with the
        // persisted one.
        taskList = new ArrayList<>();
        retryPolicy = new BackgroundTaskRetryPolicy();
    }

    @Override
    public void onDestroy() {
        try {
            stop();
        } catch (Exception e) {
            Tracer.traceError(e, "error occurred while stopping backgroundTaskService");
        }
        super.onDestroy();
        Tracer.traceInfo("BackgroundTaskService destroyed.");
    }

    @Override
    public void initialize(IBackgroundTaskProcessorFactory backgroundTaskProcessorFactory, FileSystemCache<?> fileSystemCache) {
        this.backgroundTaskProcessorFactory = ContractUtils.requireNotNull(backgroundTaskProcessorFactory, "backgroundTaskProcessorFactory is null");
        this.fileSystemCache = ContractUtils.requireNotNull(fileSystemCache, "fileSystemCache is null");
        this.isInitialized = true;
    }

    @Override
    public synchronized void stop() throws Exception {
        if (!isRunning && backgroundWorkerThread == null) {
            return;
        }
        // Tasks are deactivated before the worker quits, so a PROCESS_TASK_MESSAGE still in the
        // queue is skipped by processTask instead of run.
        deactivateAllTasks();
        stopBackgroundProcessing();
        // Persisting after the worker quits writes the list once processing has stopped; tasks are
        // stored inactive and reactivated on load.
        persistTasks();
        isRunning = false;
        Tracer.traceInfo("stopped BackgroundTaskService.");
    }

    @Override
    public synchronized void start() throws Exception {
        // Without initialize() the factory and cache are null and loading or processing would
        // throw.
        if (!isInitialized) {
            throw new Exception("Must call initialize() before start()");
        }

        if (isRunning) {
            Tracer.traceInfo("BackgroundTaskService already started and is running.");
            return;
        }

        // Loading replaces taskList, so tasks submitted before start() are dropped unless they
        // were persisted.
        loadTasksFromPersistence();
        stopBackgroundProcessing();
        startBackgroundProcessing();
        isRunning = true;
        Tracer.traceInfo("started BackgroundTaskService.");
    }

    @Override
    public synchronized void save() throws Exception {
        persistTasks();
    }

    @Override
    public IBinder onBind(Intent i) {
        return serviceBinder;
    }

    @Override
    public boolean submitTask(BackgroundTask task) {
        synchronized (taskLock) {
            taskList.add(task);
        }
        // Processing starts lazily on the first submit if start() has not run; later submits reuse
        // the same worker.
        if (backgroundWorkerThread == null) {
            startBackgroundProcessing();
        }
        // Usually false right after submitting, since the flag is set only when the scheduler
        // later enqueues the task.
        return task.isQueuedForExecution;
    }

    @Override
    public List<BackgroundTask> exposeTaskList() {
        // Returns the live list, not a copy; callers must synchronize on exposeTaskLock() while
        // using it.
        return taskList;
    }

    @Override
    public Object exposeTaskLock() {
        return taskLock;
    }

    /**
     * Deactivates all background tasks.
     */
    private void deactivateAllTasks() {
        for (BackgroundTask task : taskList) {
            task.setActive(false);
        }
        Tracer.traceInfo("deactivated all background tasks.");
    }
    
    /**
     * Stops background processing.
     */
    private void stopBackgroundProcessing() {
        if (backgroundWorkerThread != null) {
            backgroundWorkerThread.quit();
        }
    }

    private void startBackgroundProcessing() {
        startBackgroundProcessing(null);
    }

    /**
     * The callback runs on the worker's looper before the first scan is posted.
     */
    private void startBackgroundProcessing(final BackgroundWorkerThread.Callback callback) {

        backgroundWorkerThread = new BackgroundTaskServiceWorkerThread(new BackgroundWorkerThread.Callback() {
            @Override
            public void onLooperReady() {
                if (callback != null) {
                    callback.onLooperReady();
                }

                final Handler handler = backgroundWorkerThread.getHandler();
                //kick off processing
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // One task at most per pass; the rest wait for later passes every
                        // PROCESS_TASKS_INTERVAL_MS.
                        BackgroundTask task = getNextTaskReadyForProcessing();
                        if (task != null) {
                            Tracer.traceDebugC("BackgroundTaskService", "Found task ready for processing.  Priority = %s",
                                    task.priority.toString());
                            // Marking the task queued only after a successful enqueue keeps the
                            // next scans from sending it twice.
                            if (backgroundWorkerThread.tryEnqueueMessage(PROCESS_TASK_MESSAGE, task)) {
                                task.isQueuedForExecution = true;
                            }
                        }
                        //re-schedule to process again after an arbitrary time has elapsed.
                        handler.postDelayed(this, PROCESS_TASKS_INTERVAL_MS);
                    }
                });
            }
        });
        backgroundWorkerThread.start();
        backgroundWorkerThread.prepareHandler();
    }

    /**
     * Removes a {@link BackgroundTask} from the list of pending tasks.
     *
     * @param task A reference to the {@link BackgroundTask} to be removed.
     */
    private void removeTask(BackgroundTask task) {
        synchronized (taskLock) {
            taskList.remove(task);
            // Cleared so the task can be submitted again and picked up by the scheduler.
            task.isQueuedForExecution = false;
        }
    }

    /**
     * Gets the next {@link BackgroundTask} that is ready to be processed.
     *
     * @return A reference to the next {@link BackgroundTask} to be processed, if available, otherwise {@code null}.
     */
    public BackgroundTask getNextTaskReadyForProcessing() {

        synchronized (taskLock) {
            Date now = new Date();
            if (taskList == null) {
                return null;
            }

            // Sorting a copy leaves the caller-visible list in submission order.
            List<BackgroundTask> prioritizedList = new ArrayList<>(taskList);
            prioritizedList.sort(taskComparator);

            // Eligible means never retried, or past its nextAttemptDate, and not already queued; a
            // retried task with no nextAttemptDate is never picked again.
            return CollectionUtil.single(prioritizedList,
                    t -> ((t.retryCount == 0 || t.nextAttemptDate != null && t.nextAttemptDate.before(now)) && !t.isQueuedForExecution));
        }
    }

    /**
     * Loads the list of {@link BackgroundTask}s from persistence.
     */
    public void loadTasksFromPersistence() {
        ContractUtils.requireNotNull(fileSystemCache, "fileSystemCache is null");

        synchronized (taskLock) {
            // A missing entry yields null and falls through to a fresh list.
            taskList = (List<BackgroundTask>) fileSystemCache.get(List.class, TASK_LIST_CACHE_KEY);

            if (taskList != null) {
                //ensure each BackgroundTask is active.
                for (BackgroundTask t : taskList) {
                    t.setActive(true);
                    // Queued flags saved from a previous run are cleared so every task can be
                    // scheduled again.
                    t.isQueuedForExecution = false;
                }

                Tracer.traceInfo("successfully deserialized taskList.");

            } else {
                taskList = new ArrayList<>();
                Tracer.traceInfo("taskList was not found in persistence, using a new instance.");
            }
        }
    }

    /**
     * Persist the tasks.
     *
     * @throws Exception If the tasks cannot be persisted.
     */
    private void persistTasks() throws Exception {

        synchronized (taskLock) {
            //serialize taskList
            if (!fileSystemCache.put(TASK_LIST_CACHE_KEY, taskList)) {
                throw new Exception("failed to serialize taskList.");
            }

            Tracer.traceInfo("successfully serialized taskList (with %d items).", taskList.size());
        }
    }

    /**
     * A {@link BackgroundWorkerThread} for the {@link BackgroundTaskService}.
     */
    private final class BackgroundTaskServiceWorkerThread extends BackgroundWorkerThread {

        private static final String THREAD_NAME = "BackgroundTaskService.BackgroundWorkerThread";

        public BackgroundTaskServiceWorkerThread(Callback callback) {
            super(THREAD_NAME);
            setCallback(callback);
        }

        @Override
        public boolean handleMessage(Message message) {

            if (message.what == PROCESS_TASK_MESSAGE) {
                //get the task specified in the message.
                BackgroundTask task = ContractUtils.requireNotNull((BackgroundTask) message.obj, "task is null");
                ContractUtils.requireNotNull(fileSystemCache, "fileSystemCache is null");

                processTask(task);
                return true;

            }
            Tracer.traceDebug("unsupported action invoked on %s", this.getClass().getSimpleName());
            return false;
        }

        /**
         * Processes the {@link BackgroundTask}.
         *
         * @param task A reference to the task to be processed.
         */
        private void processTask(BackgroundTask task) {

            //canceled tasks are removed without being processed.
            if (task.isCanceled()) {
                removeTask(task);
                return;
            }

            //ensure task is active, otherwise skip processing.
            if (!task.isActive()) {
                // Inactive tasks stay in the list and keep isQueuedForExecution set, so the
                // scheduler does not pick them again in this run.
                return;
            }

            IBackgroundTaskProcessor backgroundTaskProcessor = null;

            try {
                backgroundTaskProcessor = backgroundTaskProcessorFactory.createInstance(task);
            } catch (Exception e) {
                Tracer.traceWarning("backgroundTaskProcessor not created for task '%s'", task.getClass().getSimpleName());
                // Factory failures are not counted as retries; the task becomes eligible again on
                // the next scan.
                task.isQueuedForExecution = false; //allow the worker to attempt to process this task instance again.
                return;
            }

            try {

                backgroundTaskProcessor.call();

                //remove task, since it has been processed.
                removeTask(task);

            } catch (Exception e) {

                onTaskFailed(e, task);
            }
        }

        private void onTaskFailed(Exception e, BackgroundTask task) {
            Tracer.traceError(new BackgroundTaskExecutionException(task, e), "An error occurred while executing the BackgroundTask");

            //Set the nextAttemptDate, if available:
            if (retryPolicy.tryUpdateRetryCount(e, task)) {
                retryPolicy.setNextAttemptDate(task);
                // reset() clears isQueuedForExecution, so getNextTaskReadyForProcessing can pick
                // this task again once nextAttemptDate has passed.
                task.reset();
                task.setActive(true); //activate this task for the next attempt.
            } else {
                //unable to retry task.  remove it.
                removeTask(task);
            }
        }
    }

    /**
     * A custom implementation of {@link Binder} that provides the {@link BackgroundTaskService} for activity-bound
     * callbacks.
     */
    public class BackgroundTaskServiceBinder extends Binder {

        /**
         * Gets the bound service.
         *
         * @return A reference to the bound service.
         */
        public IBackgroundTaskService getService() {
            return BackgroundTaskService.this;
        }
    }
}
