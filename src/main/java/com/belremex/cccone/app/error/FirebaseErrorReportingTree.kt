package com.belremex.cccone.app.error

import android.util.Log
import com.belremex.cccone.app.net.CCCHttpException
import com.belremex.cccone.services.crashlytics.FabricCrashlyticsAdapter
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.tools.ExceptionUtilKt
import timber.log.Timber

/**
 * Formats the message with the given args, if there are any.
 */
private fun getFormattedMessage(message: String, vararg args: Any): String {
    // Without args the message is returned unformatted, so a literal '%' is kept as is.
    return if (args.isNotEmpty()) {
        String.format(message, *args)
    } else {
        message
    }
}

/**
 * Formats the message, strips this throwable's message suffix and keeps the text around the last '.'.
 */
fun Throwable.formattedMessage(formatString: String, vararg args: Any): String {
    // Trims the ": message" suffix, then keeps text after the last '.', or before it when '.' ends
    // the string.
    return getFormattedMessage(formatString, *args).removeSuffix(if (message.isNullOrBlank()) ":" else ": ${message}").run {
        when (lastIndexOf('.')) {
            lastIndex -> this.substringBeforeLast('.')
            else -> this.substringAfterLast('.')
        }
    }
}

private fun Throwable.toEventData(label: String?): EventData {
    val category = "Error"
    val eventName = this.javaClass.simpleName
    // Falls back to the throwable's message, then "unknown", when no label is given.
    return EventData(category, eventName, label ?: message ?: "unknown")
}

/**
 * Timber tree that sends expected errors to analytics as events and every other error to
 * Crashlytics; info and warning lines become Crashlytics log lines.
 */
class FirebaseErrorReportingTree(
    private val analyticsService: IAnalyticsService,
    private val crashlyticsAdapter: FabricCrashlyticsAdapter
) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        try {
            if (priority == Log.ERROR && t != null) {
                if (shouldSendErrorAsEvent(t)) {
                    val eventData = t.toEventData(null)
                    analyticsService.trackEvent(eventData.category, eventData.eventName, eventData.label)
                } else {
                    crashlyticsAdapter.logError(Throwable(message, t))
                }
            } else if (priority >= Log.INFO) {
                crashlyticsAdapter.logMessage(message)
            }
        } catch (e: Exception) {
            // A failure while reporting is recorded itself rather than thrown back to the tracer.
            crashlyticsAdapter.logError(Throwable("An unknown exception occurred at Firebase error reporting", e))
        }
    }

    companion object {
        /**
         * Network, business logic, invalid session and http errors are expected, so they are
         * counted as events instead of being recorded as crashes.
         */
        @JvmStatic
        fun shouldSendErrorAsEvent(throwable: Throwable): Boolean {
            return ExceptionUtilKt.isNetworkError(throwable) ||
                ExceptionUtilKt.isCCCBusinessLogicException(throwable) ||
                ExceptionUtilKt.isInvalidSessionError(throwable) ||
                ExceptionUtilKt.unwrappedExceptionIsType(throwable, CCCHttpException::class)
        }
    }
}
