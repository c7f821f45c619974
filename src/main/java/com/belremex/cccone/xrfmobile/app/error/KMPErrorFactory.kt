/*
 * Converts errors raised by the shared xrfmobile core into the framework and app exception types
 * used on Android. The checks run in a fixed order: invalid session, then business logic, then
 * HTTP, then network. The first one that matches decides the result. Anything unmatched is
 * returned unchanged.
 */
package com.belremex.cccone.xrfmobile.app.error

import com.belremex.cccone.xrfmobile.common.exceptions.getFirstExceptionOfType
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.core.exceptions.CCCHttpException
import com.belremex.cccone.xrfmobile.core.exceptions.InvalidSessionException
import com.belremex.cccone.xrfmobile.services.util.isCCCBusinessLogicException
import com.belremex.cccone.xrfmobile.services.util.isCCCHttpException
import com.belremex.cccone.xrfmobile.services.util.isInvalidSessionError
import com.belremex.cccone.xrfmobile.services.util.isNetworkError
import com.belremex.framework.core.android.net.CCCNetworkException
import com.belremex.framework.core.common.exceptions.CCCUnauthorizedException
import com.belremex.framework.core.common.exceptions.InvalidServerSessionException

class KMPErrorFactory {
    companion object {
        fun createError(error: Throwable): Throwable {

            if (error.isInvalidSessionError()) {
                val exWithReason =
                    error.getFirstExceptionOfType<InvalidSessionException>(InvalidSessionException::class) as? InvalidSessionException
                val reason = exWithReason?.reason
                // A missing or blank reason gives a plain InvalidServerSessionException. Otherwise
                // the reason text and 401 go into a CCCUnauthorizedException, which
                // ErrorTypeChecker can still classify as an invalid session.
                return if (reason.isNullOrBlank()) {
                    InvalidServerSessionException()
                } else
                    CCCUnauthorizedException("$reason", 401)
            }

            if (error.isCCCBusinessLogicException()) {
                val innerEx =
                    error.getFirstExceptionOfType<CCCBusinessLogicException>(CCCBusinessLogicException::class) as? CCCBusinessLogicException
                // The message comes from the inner exception and falls back to the outer one, and
                // the code defaults to -1. The cause is the outer error's cause, not the error
                // itself.
                return com.belremex.framework.core.common.exceptions.CCCBusinessLogicException(
                    innerEx?.message ?: error.message,
                    error.cause,
                    innerEx?.code ?: -1
                )
            }

            if (error.isCCCHttpException()) {
                val httpEx = error.getFirstExceptionOfType<CCCHttpException>(CCCHttpException::class) as? CCCHttpException
                // The status is -1 when no core CCCHttpException is found. The message is the
                // outer error's message, or fixed text when that is null.
                return com.belremex.cccone.app.net.CCCHttpException(
                    httpEx?.httpStatusCode ?: -1,
                    error.message ?: "An Http Error occurred",
                    error.cause
                )
            }

            if (error.isNetworkError()) {
                return CCCNetworkException(error.message, error.cause)
            }

            return error
        }
    }
}
