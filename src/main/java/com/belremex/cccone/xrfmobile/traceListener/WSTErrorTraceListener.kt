/*
 * Sends every traced error that is not a network error to an error reporting service as a
 * non-fatal report, and drops debug, info and warning traces. Production builds catch a failed
 * report and trace a warning. Other builds let the failure reach the caller.
 */
package com.belremex.cccone.xrfmobile.traceListener

import com.belremex.cccone.rfmobilex.error.IErrorReportFactory
import com.belremex.cccone.rfmobilex.error.IErrorReportingService
import com.belremex.cccone.xrfmobile.core.configuration.buildConfig
import com.belremex.cccone.xrfmobile.core.tracing.ITraceListener
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.util.isNetworkError

class WSTErrorTraceListener(
    private val errorReportingService: IErrorReportingService,
    private val errorReportFactory: IErrorReportFactory<Any>
) : ITraceListener {

    override fun onTraceDebug(message: String, category: String) {
        // Not reported
    }

    override fun onTraceInfo(message: String) {
        // Not reported
    }

    override fun onTraceWarning(message: String) {
        // Not reported
    }

    override fun onTraceError(
        message: String, ex: Any) {

        // Only Exception subclasses are tested, so any other Throwable or non-throwable value
        // always counts as not a network error and is reported.
        val isNetworkError = ex is Exception && ex.isNetworkError()
        if (!isNetworkError) {
            // Both branches build and insert the same report and differ only in whether a failure
            // is caught.
            if (buildConfig.isProd) {
                try {
                    // Every report from this listener is built as non-fatal.
                    val errorReport = errorReportFactory.createInstance(
                        ex = ex,
                        message = message,
                        isFatal = false
                    )
                    errorReportingService.insertError(errorReport = errorReport, isFatalError = false)
                }
                catch (e: Exception) {
                    // In production a failed report only traces a warning
                    tracerX.traceWarning("Failed to create ErrorReport for message: $message")
                }
            }
            else {
                // Outside production a factory or insert failure is not caught and propagates to
                // whoever traced the error.
                val errorReport = errorReportFactory.createInstance(
                    ex = ex,
                    message = message,
                    isFatal = false
                )
                errorReportingService.insertError(errorReport = errorReport, isFatalError = false)
            }

        }
        // Network errors are not reported
    }
}
