/*
 * Holds either a success flag or a FeedbackError for a feedback submission.
 */
package com.belremex.cccone.services.feedback

import com.belremex.cccone.app.async.ResultXor

data class SubmitFeedbackResult (
    override val result: Boolean? = null,
    override val error: FeedbackError? = null
): ResultXor<Boolean>(result, error)
