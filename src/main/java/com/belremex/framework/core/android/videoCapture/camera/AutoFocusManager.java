/*
 * Keeps a camera refocusing in a loop while its focus mode is auto or macro. The constructor reads
 * the focus mode and calls start, which calls camera.autoFocus. The camera's callback,
 * onAutoFocus, clears the focusing flag and schedules an AutoFocusTask that sleeps two seconds on
 * the thread pool and then calls start again. stop sets the stopped flag, cancels any pending task
 * and cancels focusing, which halts the loop until reset clears the flags and start is called
 * again. All state changes are synchronized on the manager.
 */
package com.belremex.framework.core.android.videoCapture.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.util.Log;

import com.belremex.framework.core.common.api.Tracer;
import com.squareup.otto.Bus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.RejectedExecutionException;

/**
 * AutoFocusManager controls and manages all of the auto-focus needs for a given camera.
 */
final class AutoFocusManager implements Camera.AutoFocusCallback {

    private static final String TAG = "AutoFocusManager";

    private static final long AUTO_FOCUS_INTERVAL_MS = 2000L;
    /**
     * Only under these two modes does the manager call autoFocus. For any other mode useAutoFocus
     * is false, and start and stop leave the camera untouched.
     */
    private static final Collection<String> FOCUS_MODES_CALLING_AF = new ArrayList<>(2);
    static {
        FOCUS_MODES_CALLING_AF.add(Camera.Parameters.FOCUS_MODE_AUTO);
        FOCUS_MODES_CALLING_AF.add(Camera.Parameters.FOCUS_MODE_MACRO);
    }

    private boolean stopped;
    private boolean focusing;
    private final boolean useAutoFocus;
    private final Camera camera;
    private AsyncTask<?, ?, ?> outstanding;
    final Bus eventBus;

    AutoFocusManager(Context context, Camera camera, Bus eventBus) {
        this.camera = camera;
        this.eventBus = eventBus;
        String currentFocusMode = camera.getParameters().getFocusMode();
        useAutoFocus = FOCUS_MODES_CALLING_AF.contains(currentFocusMode);
        Tracer.traceInfo("Current focus mode '" + currentFocusMode + "'; use auto focus? " + useAutoFocus);
        start();
    }

    @Override
    public synchronized void onAutoFocus(boolean success, Camera camera) {
        focusing = false;
        autoFocusAgainLater();
    }

    private synchronized void autoFocusAgainLater() {
        // A non-null outstanding means a task is already waiting, so a second callback that
        // arrives before it runs does not queue another.
        if (!stopped && outstanding == null) {
            AutoFocusTask newTask = new AutoFocusTask(this,eventBus );
            try {
                newTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                // Recorded only after executeOnExecutor succeeds. On rejection outstanding stays
                // null and nothing is scheduled, so the loop ends until start is called again.
                outstanding = newTask;
            } catch (RejectedExecutionException ree) {
                Log.w(TAG, "Could not request auto focus", ree);
            }
        }
    }

    synchronized void reset() {
        stopped = false;
        focusing = false;
    }

    synchronized void start() {
        if (useAutoFocus) {
            // Cleared first because start is also the task's final step; leaving it set would
            // block every later autoFocusAgainLater.
            outstanding = null;
            if (!stopped && !focusing) {
                try {
                    camera.autoFocus(this);
                    focusing = true;
                } catch (RuntimeException re) {
                    Log.w(TAG, "Unexpected exception while focusing", re);
                    // Try again after the focus interval.
                    autoFocusAgainLater();
                }
            }
        }
    }

    private synchronized void cancelOutstandingTask() {
        if (outstanding != null) {
            if (outstanding.getStatus() != AsyncTask.Status.FINISHED) {
                outstanding.cancel(true);
            }
            outstanding = null;
        }
    }

    synchronized void stop() {
        stopped = true;
        if (useAutoFocus) {
            cancelOutstandingTask();
            try {
                camera.cancelAutoFocus();
            } catch (RuntimeException re) {
                Log.w(TAG, "Unexpected exception while cancelling focusing", re);
            }
        }
    }

    private static final class AutoFocusTask extends AsyncTask<Object, Object, Object> {

        /**
         * Held weakly so a pending task does not keep the manager alive. If the manager is
         * collected during the sleep, the loop simply ends.
         */
        final WeakReference<AutoFocusManager> managerRef;
        final Bus eventBus;

        public AutoFocusTask(AutoFocusManager manager, Bus eventBus) {
            this.managerRef = new WeakReference<>(manager);
            this.eventBus = eventBus;
        }

        @Override
        protected Object doInBackground(Object... voids) {
            try {
                Thread.sleep(AUTO_FOCUS_INTERVAL_MS);
            } catch (InterruptedException e) {
                Tracer.traceInfo("AutoFocusTask interrupted " + e);
                eventBus.post(new AutoFocusTaskInterrupted());
            }
            AutoFocusManager manager = managerRef.get();
            if (manager != null) {
                manager.start();
            }
            return null;
        }
    }

    public static final class AutoFocusTaskInterrupted {}
}
