/*
 * Turns the quick-chat request into a result that holds either a link or a classified error, so
 * callers get a value instead of an exception. getChatLink runs the request on the IO dispatcher.
 * A response carrying a message becomes a generic business-logic error. Any thrown failure goes to
 * interpretException, which sorts it into offline, unauthorized or generic errors.
 */
package com.belremex.cccone.services.cxpQuickChat

import com.belremex.cccone.services.workfile.GlobalErrors
import com.belremex.cccone.services.workfile.QuickChatError
import com.belremex.cccone.services.workfile.QuickChatErrorType
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isDeviceOfflineNetworkError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CxpQuickChatService(private val quickChatApi: CxpQuickChatApi) {
    suspend fun getChatLink(
        carrierCode: String,
        claimNumber: String,
        userName: String,
        session: String,
        fullName: String,
        shopLicense: String
    ): QuickChatResult {
        return withContext(Dispatchers.IO) {
            try {

                // Version and appId keep the interface defaults, 1 and 5.
                val response = quickChatApi.getCxpQuickChatLinkAsync(
                    carrierCode = carrierCode,
                    claimNumber = claimNumber,
                    user = userName,
                    session = session,
                    sn = shopLicense,
                    name = fullName
                )

                // A non-null message counts as failure even when a link is also present; that link
                // is then discarded.
                if (response.message != null) {
                    QuickChatResult(
                        error = QuickChatError(
                            QuickChatErrorType.Generic,
                            CCCBusinessLogicException(response.message),
                            info = "getQuickChat-API fails to provide a domain object. Object type is $response"
                        )
                    )
                } else {
                    QuickChatResult(result = response.applicationLink)
                }
            } catch (e: Throwable) {
                val error = interpretException(e)
                // The caught failure is returned inside the result rather than rethrown.
                QuickChatResult(error = error)
            }
        }
    }

    private fun interpretException(throwable: Throwable): QuickChatError {
        // The checks run in order, so a throwable that matches both the offline and unauthorized
        // tests is reported as NetworkError; anything else is Generic.
        return when {
            throwable.isDeviceOfflineNetworkError -> {
                QuickChatError(GlobalErrors.NetworkError, throwable)
            }
            throwable.isUnauthorizedError -> {
                QuickChatError(GlobalErrors.Unauthed, throwable)
            }
            else -> QuickChatError(QuickChatErrorType.Generic, throwable)
        }
    }
}
