/*
 * Runs a BackgroundTask once through the subclass's onExecute, using the task's active flag as a
 * one-shot guard. setBackgroundTask must be called before call: it stores the task and reactivates
 * it. call then clears the active flag in every outcome, so a second call without a new
 * setBackgroundTask returns null.
 */
package com.belremex.core.android.tasks;

import com.belremex.framework.core.android.tools.ContractUtils;
import com.belremex.framework.core.common.api.Tracer;

/**
 * Used to execute the logic of a {@link BackgroundTask}.
 */
public abstract class BackgroundTaskProcessor<TTask extends BackgroundTask, TResult>
		implements IBackgroundTaskProcessor<TTask, TResult> {

	protected TTask task;

	/**
	 * Processes the {@link BackgroundTask}.
	 *
	 * @return the value returned from {@link #onExecute}.
	 */
	@Override
	public TResult call() throws Exception {
		TTask task = requireBackgroundTask();

		// An inactive task returns null without running onExecute or touching the executing flag.
		if (!task.isActive()) {
			Tracer.traceDebug("%s backgroundTask has been deactivated.", getClass().getSimpleName());
			return null;
		}

		try {
			task.setIsExecuting(true);
			Tracer.traceDebug("%s backgroundTask is now executing...", getClass().getSimpleName());
			TResult ret = onExecute();
			Tracer.traceDebug("%s backgroundTask executed successfully.", getClass().getSimpleName());
			return ret;
		} catch (Exception e) {
			// Only logs here; retryCount is read but never changed. With MAX_RETRY_ATTEMPT at 11,
			// a retryCount of 11 is logged, while a count of 10 is just rethrown.
			if (task.retryCount >= BackgroundTaskRetryPolicy.MAX_RETRY_ATTEMPT) {
				Throwable error = new BackgroundTaskRetryExceededException(
						"BackgroundTask retry count exceeded",
						e);

				Tracer.traceError(error,
						"failed to process backgroundTask '%s'.  RetryCount=%d",
						task.getClass().getSimpleName(),
						task.retryCount);
			}
			throw e;
		} finally {
			task.setIsExecuting(false);
			task.setActive(false);
		}
	}

	@Override
	public void setBackgroundTask(TTask task) {
		this.task = task;
		task.setActive(true);
	}

	@Override
	public TTask requireBackgroundTask() {
		return ContractUtils.requireNotNull(task, "background task is null in " + getClass().getSimpleName());
	}

	/**
	 * Executed when the backgroundTask is processed.
	 *
	 * @return the result of the processing.
	 */
	abstract protected TResult onExecute() throws Exception;
}
