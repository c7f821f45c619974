package com.belremex.core.android.tasks;

import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.tools.ExceptionUtilKt;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class BackgroundTaskRetryPolicy {
	/**
	 * Tasks are retried while retryCount is at most 11, so up to 12 attempts count against it.
	 */
	public static final byte MAX_RETRY_ATTEMPT = 11;

	/**
	 * Attempts to update the task retry count. Depending on whether the device was
	 * online or offline, the retry count may not be updated if the task requires
	 * network access.
	 *
	 * @param error the error that occurred during the task execution.
	 * @param task the task being processed
	 *
	 * @return true if the task is still considered retryable (the task's retry count is within the maximum);
	 * otherwise false.
	 */
	public boolean tryUpdateRetryCount(Throwable error, BackgroundTask task) {
		// Offline failures of network-bound tasks do not consume a retry, so a long outage cannot
		// exhaust the count.
		if (task.requiresNetwork && ExceptionUtilKt.isDeviceOfflineNetworkError(error)) {
			Tracer.traceDebug(
					"BackgroundTask is network dependent, but device was offline.  RetryCount will remain at %d",
					task.retryCount);
		} else {
			task.retryCount++;
		}

		return shouldRetry(task);
	}

	/**
	 * Sets {@link BackgroundTask#nextAttemptDate} based on the number of times it's been retried.
	 */
	public void setNextAttemptDate(BackgroundTask task) {
		long unitOfTime;

		// Backoff grows with retryCount, for example 1 second after the first retry and 72 hours
		// after the eleventh.
		switch (task.retryCount) {
			case 1:
				unitOfTime = TimeUnit.SECONDS.toMillis(1);
				break;
			case 2:
				unitOfTime = TimeUnit.SECONDS.toMillis(15);
				break;
			case 3:
				unitOfTime = TimeUnit.SECONDS.toMillis(30);
				break;
			case 4:
			case 5:
				unitOfTime = TimeUnit.MINUTES.toMillis(1);
				break;
			case 6:
				unitOfTime = TimeUnit.MINUTES.toMillis(5);
				break;
			case 7:
				unitOfTime = TimeUnit.MINUTES.toMillis(30);
				break;
			case 8:
				unitOfTime = TimeUnit.HOURS.toMillis(2);
				break;
			case 9:
				unitOfTime = TimeUnit.HOURS.toMillis(6);
				break;
			case 10:
				unitOfTime = TimeUnit.HOURS.toMillis(24);
				break;
			case 11:
				unitOfTime = TimeUnit.HOURS.toMillis(72);
				break;
			default:
				// Zero, and counts above 11, schedule the next attempt for immediately.
				unitOfTime = 0;
		}

		task.nextAttemptDate = new Date(System.currentTimeMillis() + unitOfTime);
		Tracer.traceDebug(
				"%s ('%s') next attempt date set to [ %s ]", task.getClass().getSimpleName(), task.taskId,
				task.nextAttemptDate.toString());
	}

	private boolean shouldRetry(BackgroundTask task) {
		// Inclusive bound: a count of 11 still retries, and 12 stops.
		return (task.retryCount <= MAX_RETRY_ATTEMPT);
	}
}
