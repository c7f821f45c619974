/*
 * Wraps a task failure with a message; it is logged, not thrown, once retries reach the limit.
 */
package com.belremex.core.android.tasks;

import com.belremex.framework.core.common.exceptions.CCCException;

public class BackgroundTaskRetryExceededException extends CCCException {

	public BackgroundTaskRetryExceededException(String message, Throwable cause) {
		super(message, cause);
	}
}
