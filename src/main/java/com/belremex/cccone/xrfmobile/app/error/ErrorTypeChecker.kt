/*
 * Answers whether an arbitrary error object belongs to one of the ExpectedErrorType categories, so
 * shared code can classify failures without knowing the platform exception classes. Input that is
 * not a Throwable is never matched. Each category maps to one or more platform exception types,
 * which are tested through the unwrappedExceptionIsType or isXxxError extension helpers.
 */
package com.belremex.cccone.xrfmobile.app.error

import com.belremex.cccone.app.net.CCCHttpException
import com.belremex.cccone.xrfmobile.exceptions.ExpectedErrorType
import com.belremex.cccone.xrfmobile.exceptions.IErrorTypeChecker
import com.belremex.core.android.tasks.BackgroundTaskExecutionException
import com.belremex.core.android.tasks.BackgroundTaskRetryExceededException
import com.belremex.framework.core.common.exceptions.AttachmentDownloadException
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.exceptions.CCCUnauthorizedException
import com.belremex.framework.core.common.exceptions.InvalidServerSessionException
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isDeviceOfflineNetworkError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isNetworkError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.core.common.tools.ExceptionUtilKt.unwrappedExceptionIsType

import javax.net.ssl.SSLException

class ErrorTypeChecker : IErrorTypeChecker {

    /**
     * Reason codes that turn a CCCUnauthorizedException into an invalid-session error.
     * KMPErrorFactory passes the session reason into that exception.
     */
    private val invalidSessionReasons = setOf(
        "generic_unauthorized",
        "okta_token_expired",
        "okta_token_invalid"
    )

    override fun isErrorOfType(error: Any?, type: ExpectedErrorType): Boolean {
        if (error !is Throwable) {
            return false
        }

        return when (type) {
            ExpectedErrorType.NetworkError -> error.isNetworkError()
            ExpectedErrorType.DeviceOfflineError -> error.isDeviceOfflineNetworkError()
            ExpectedErrorType.BackgroundTaskError -> error.unwrappedExceptionIsType(BackgroundTaskExecutionException::class) ||
                    error.unwrappedExceptionIsType(BackgroundTaskRetryExceededException::class)
            // This category is never reported, whatever the error.
            ExpectedErrorType.NetworkRequestForbiddenError -> false
            ExpectedErrorType.CCCHttpError -> error.unwrappedExceptionIsType(CCCHttpException::class)
            ExpectedErrorType.CCCBusinessLogicError -> error.unwrappedExceptionIsType(
                CCCBusinessLogicException::class
            )
            ExpectedErrorType.SSLError -> error.unwrappedExceptionIsType(SSLException::class)
            ExpectedErrorType.UnauthorizedError -> error.isUnauthorizedError()
            // Kotlin's && binds tighter than ||, so this reads A || (B && C). Any
            // InvalidServerSessionException matches. A CCCUnauthorizedException matches only when
            // the outer error's message is one of the listed reasons. For example, a message of
            // "okta_token_expired" gives true, while "forbidden" gives false. The message checked
            // is error.message, the outer throwable's message, not the message of the unwrapped
            // exception.
            ExpectedErrorType.InvalidSessionError -> error.unwrappedExceptionIsType(
                InvalidServerSessionException::class
            ) || error.unwrappedExceptionIsType(
                CCCUnauthorizedException::class
            ) && invalidSessionReasons.contains(error.message)
            ExpectedErrorType.AttachmentDownloadError -> error.unwrappedExceptionIsType(
                AttachmentDownloadException::class
            )
        }
    }
}
