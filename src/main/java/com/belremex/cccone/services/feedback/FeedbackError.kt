/*
 * Feedback-specific error that passes its type, optional cause and info text to WorkfileError
 * unchanged.
 */
package com.belremex.cccone.services.feedback

import com.belremex.cccone.services.workfile.WorkfileError
import com.belremex.cccone.services.workfile.WorkfileErrorType

class FeedbackError(type: WorkfileErrorType, throwable: Throwable? = null, info: String? = null) : WorkfileError(type, throwable, info)
