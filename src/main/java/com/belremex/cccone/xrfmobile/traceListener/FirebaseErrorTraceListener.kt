/*
 * Sends traced errors to analytics or crash reporting, writes info messages to the crash log, and
 * drops debug and warning traces. In onTraceError, an error judged expected by
 * shouldSendErrorAsEvent becomes an analytics event built by toEventData. Any other error is
 * recorded by crashlyticsService, except CCCUnhandledException, which is skipped. A failure while
 * reporting is recorded instead of being rethrown.
 */
package com.belremex.cccone.xrfmobile.traceListener

import com.belremex.cccone.xrfmobile.core.analytics.IAnalyticsService
import com.belremex.cccone.xrfmobile.core.exceptions.CCCUnhandledException
import com.belremex.cccone.xrfmobile.core.exceptions.IExpectedError
import com.belremex.cccone.xrfmobile.core.tracing.ITraceListener
import com.belremex.cccone.xrfmobile.exceptions.ExpectedErrorType
import com.belremex.cccone.xrfmobile.exceptions.IErrorTypeChecker
import com.belremex.cccone.xrfmobile.services.error.ICrashlyticsService
import com.belremex.cccone.xrfmobile.services.util.isCCCBusinessLogicException
import com.belremex.cccone.xrfmobile.services.util.isCCCHttpException
import com.belremex.cccone.xrfmobile.services.util.isInvalidSessionError
import com.belremex.cccone.xrfmobile.services.util.isNetworkError

class FirebaseErrorTraceListener(
    private val analyticsService: IAnalyticsService,
    private val crashlyticsService: ICrashlyticsService,
    private val errorTypeChecker: IErrorTypeChecker
) : ITraceListener {

    /**
     * Every ExpectedErrorType entry, each tested against the error in shouldSendErrorAsEvent.
     */
    private val expectedErrorTypes = ExpectedErrorType.entries.toList()

    override fun onTraceDebug(message: String, category: String) {
        // Not reported
    }

    override fun onTraceInfo(message: String) {
        crashlyticsService.log(message)
    }

    override fun onTraceWarning(message: String) {
        // Not reported
    }

    override fun onTraceError(
        message: String, ex: Any) {
        try {
            // Null for any non-Throwable, so such a value goes to the record branch even when it
            // counts as expected.
            val eventData = ex.toEventData(message)
            if (shouldSendErrorAsEvent(ex) && eventData != null) {
                analyticsService.trackEvent(
                    category = eventData.category,
                    action = eventData.eventName,
                    label = eventData.label
                )
            } else {
                if (ex is CCCUnhandledException)
                    return // unhandled errors are not reported
                if (ex is Throwable)
                    // Wrapping keeps the trace message as the outer message, with the original
                    // exception as the cause.
                    crashlyticsService.record(Throwable(message, ex))
                else
                    crashlyticsService.record(ex)
            }
        } catch (e: Exception) {
            // Any failure while building or sending a report stays inside this listener and does
            // not reach the code that traced the error.
            crashlyticsService.record(Throwable("An unknown exception occurred at Firebase error reporting", e))
        }
    }

    private fun shouldSendErrorAsEvent(ex: Any): Boolean {
        // True if the checker matches the error to any one of the expected types; an empty entry
        // list gives false.
        val errorOfExpectedType = expectedErrorTypes.any { errorTypeChecker.isErrorOfType(ex, it) }
        val isKnownThrowable = ex is Throwable && (
            ex.isNetworkError() ||
            ex.isCCCBusinessLogicException() ||
            ex.isInvalidSessionError() ||
            ex.isCCCHttpException()
        )
        val isExpectedError = ex is IExpectedError
        // Any one test is enough: a checker match, a Throwable that is a network, business logic,
        // invalid session or CCC HTTP error, or an IExpectedError.
        return errorOfExpectedType || isKnownThrowable || isExpectedError
    }
}
