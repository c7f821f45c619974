/*
 * Sends feedback text through SubmitFeedbackApi and turns every outcome into a
 * SubmitFeedbackResult instead of throwing. A successful ApiResult yields true. An ApiResult that
 * carries an error becomes a Generic FeedbackError. Any thrown Throwable is passed to
 * interpretException, which sorts it into a network, unauthorized or generic error.
 */
package com.belremex.cccone.services.feedback

import com.belremex.cccone.services.workfile.GlobalErrors
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isDeviceOfflineNetworkError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError

import javax.inject.Inject

class SubmitFeedbackService @Inject constructor(private val submitFeedbackApi: SubmitFeedbackApi, private val userID:Long): ISubmitFeedbackService {

    override suspend fun submitFeedbackAsync(feedback: String): SubmitFeedbackResult {
        try {
            // Email is always sent as null, and the Long user id is converted with toInt to fit
            // the request's Int field.
            val request = SubmitFeedbackRequest(feedback, userID.toInt(), null)

            val result = submitFeedbackApi.submitFeedbackAsync(request)
            if(!result.hasError()) return SubmitFeedbackResult(true)

            // Wraps the server's error message and code in a CCCBusinessLogicException so the
            // result carries them as its cause.
            val error = FeedbackError(FeedbackErrorType.Generic,
                CCCBusinessLogicException(result.errorMessage, result.errorCode),
                "submit-feedback-api failed on generic error.")

            return SubmitFeedbackResult(error = error)
        } catch (throwable: Throwable) {
            // Any failure lands here, whether it comes from building the request or from the
            // network call.
            return SubmitFeedbackResult(error = interpretException(throwable))
        }
    }

    private fun interpretException(throwable: Throwable): FeedbackError {
        // The checks run in order, so a throwable that matches both the offline and unauthorized
        // tests is reported as a network error.
        return if (throwable.isDeviceOfflineNetworkError()) {
            FeedbackError(GlobalErrors.NetworkError, throwable)
        } else if (throwable.isUnauthorizedError()) {
            FeedbackError(GlobalErrors.Unauthed, throwable)
        } else {
            FeedbackError(FeedbackErrorType.Generic, throwable)
        }
    }
}
