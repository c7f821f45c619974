package com.belremex.core.android.tasks;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

/**
 * A backgroundTask that can be scheduled for execution.
 * You may subclass this class in order to hold additional data.
 */
public class BackgroundTask implements Serializable {
	/**
	 * Fixed so that tasks serialized earlier still deserialize after the field layout changes.
	 */
	private static final long serialVersionUID = 3746551651552606626L;

	public BackgroundTaskPriority priority = BackgroundTaskPriority.Normal;
	/**
	 * Each new instance gets a random id; deserialization restores the stored id instead of
	 * generating a new one.
	 */
	public final String taskId = UUID.randomUUID().toString();
	public Date nextAttemptDate;
	public boolean isQueuedForExecution;
	/**
	 * A byte is enough because the retry policy stops at 11.
	 */
	public byte retryCount;

	private boolean isActive = true;
	private boolean isCanceled;
	/**
	 * Transient, so a deserialized task always starts as not executing.
	 */
	private transient boolean isExecuting;

	public boolean requiresNetwork;

	/**
	 * Initializes a new instance of {@link BackgroundTask}.
	 */
	public BackgroundTask() {
	}

	/**
	 * Initializes a new instance of {@link BackgroundTask}.
	 *
	 * @param requiresNetwork indicates whether the task requires a network connection in order to complete.
	 */
	public BackgroundTask(boolean requiresNetwork) {
		// Chains to the default constructor so the field initializers still apply.
		this();
		this.requiresNetwork = requiresNetwork;
	}

	/**
	 * Resets the backgroundTask to its initial state.
	 */
	public void reset() {
		// Leaves isActive, retryCount and nextAttemptDate as they are.
		isCanceled = false;
		isExecuting = false;
		isQueuedForExecution = false;
	}

	/**
	 * Marks the backgroundTask as active or inactive.
	 *
	 * @param value A value indicating whether the backgroundTask is active.
	 */
	public void setActive(boolean value) {
		isActive = value;
	}

	/**
	 * Gets a value indicating whether the backgroundTask is active.
	 *
	 * @return True if backgroundTask is active; else false.
	 */
	public boolean isActive() {
		return isActive;
	}

	/**
	 * Cancels the backgroundTask.
	 */
	public void cancel() {
		isCanceled = true;
	}

	/**
	 * Marks the backgroundTask as executing or not executing.
	 *
	 * @param value A value indicating whether the backgroundTask is executing.
	 */
	public void setIsExecuting(boolean value) {
		isExecuting = value;
	}

	/**
	 * Gets a value indicating whether the task has been canceled.
	 *
	 * @return True if the backgroundTask is canceled; otherwise, false.
	 */
	public boolean isCanceled() {
		return isCanceled;
	}

	/**
	 * Custom deserialization hook. Streams written before priority existed leave it null, so it
	 * falls back to Normal.
	 */
	private void readObject(ObjectInputStream paramInputStream)
			throws IOException, ClassNotFoundException {
		paramInputStream.defaultReadObject();

		if (priority == null) {
			priority = BackgroundTaskPriority.Normal;
		}
	}
}
