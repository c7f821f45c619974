package com.belremex.cccone.app.async;

import com.belremex.framework.core.android.async.BackgroundThreadExecutor;
import com.belremex.framework.core.common.objectmodel.Action1;

import java.util.Date;

/**
 * Helper for calling a method asynchronously and ensuring that at least
 * a minimum amount of time has elapsed before receiving a callback.
 */
public final class WaitUntilAction<T> {
    /**
     * Fixed when the object is built, so the minimum wait counts from construction, not from when
     * invoke is called.
     */
    final long startTime;
    private final Action1<T> action;
    final long minWaitDurationMS;
    /**
     * Set on each invoke call. A second invoke measures from the same startTime, so it waits for
     * less time or not at all.
     */
    long endTime;

    /**
     * Constructor.
     * @param action The action to perform on completion.
     * @param minWaitDurationMS The minimum allowable duration in ms
     *                          to wait before invoking the completion
     *                          handler.
     */
    public WaitUntilAction(Action1<T> action, long minWaitDurationMS) {
        this.action = action;
        this.minWaitDurationMS = minWaitDurationMS;
        this.startTime = new Date().getTime();
    }

    /**
     * Executes the wait until action.
     * @param param The callback completion parameter.
     */
    public void invoke(final T param) {
        endTime = new Date().getTime();
        long elapsedTime = endTime - startTime;
        // Example: with minWaitDurationMS 500 and 200 ms elapsed, the action waits another 300 ms.
        // With 600 ms elapsed, it waits 0.
        long remainingWaitMS = elapsedTime < minWaitDurationMS
                ? minWaitDurationMS - elapsedTime
                : 0;

        // With no time left, the action runs synchronously on the calling thread. Otherwise it
        // runs later on a background thread, so callers must not assume which thread runs it.
        if (remainingWaitMS == 0) {
            action.invoke(param);
        }
        else {
            BackgroundThreadExecutor.executeDelayed(
                    () -> action.invoke(param),
                    remainingWaitMS);
        }
    }
}
