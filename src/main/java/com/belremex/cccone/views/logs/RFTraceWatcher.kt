/*
 * Extends the framework TraceWatcher so that log entries become RFTraceLogItem objects and logging
 * an error cannot throw back into its caller. Failures raised while handling an error log are
 * wrapped in a new Throwable and sent to the Crashlytics adapter instead. When enabled, unexpected
 * errors build report state on the UI thread, store it in the shared state manager and open
 * ErrorReportActivity over the current foreground activity.
 */
package com.belremex.cccone.views.logs

import android.content.Context
import android.content.Intent

import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.rfmobilex.error.IErrorReportFactory
import com.belremex.cccone.services.crashlytics.FabricCrashlyticsAdapter
import com.belremex.cccone.views.error.ErrorReportActivity
import com.belremex.cccone.views.error.ErrorReportDialogFactory
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.configuration.ApplicationSettingsService
import com.belremex.framework.core.common.app.SharedStateManager
import com.belremex.framework.core.common.logs.TraceWatcher

import java.util.Date
import java.util.UnknownFormatConversionException

import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

class RFTraceWatcher(
    context: Context,
    private val crashlyticsAdapter: FabricCrashlyticsAdapter,
    val sharedStateManager: SharedStateManager,
    private val errorReportDialogFactory: ErrorReportDialogFactory,
    private val settingsService: ApplicationSettingsService,
) : TraceWatcher(context), KoinComponent {

    override fun createTraceLogItem(
        date: Date,
        message: String,
        logLevel: String,
        throwable: Throwable?
    ): RFTraceLogItem {
        // The overload without a category passes a null category.
        return RFTraceLogItem(date, message, null, logLevel, throwable)
    }

    override fun createTraceLogItem(
        date: Date,
        message: String,
        category: String,
        logLevel: String,
        throwable: Throwable?
    ): RFTraceLogItem {
        return RFTraceLogItem(date, message, category, logLevel, throwable)
    }

    override fun e(t: Throwable, message: String, vararg args: Any) {
        // Exceptions thrown by the base handling of message and args, such as a bad format
        // specifier, are caught here, so this call does not throw them; Errors still propagate.
        try {
            super.e(t, message, *args)
        } catch (e: UnknownFormatConversionException) {
            crashlyticsAdapter.logError(
                Throwable("UnknownFormatConversionException occurred at ErrorWatcher", e)
            )
        } catch (e: Exception) {
            crashlyticsAdapter.logError(Throwable("An unknown exception occurred at ErrorWatcher", e))
        }
    }

    /**
     * Returns true whether or not a report was shown.
     */
    override fun onUnexpectedError(t: Throwable, message: String): Boolean {
        if (isErrorReportEnabled()) {
            displayCrashReport(t, message)
        }
        return true
    }

    private fun displayCrashReport(t: Throwable, message: String){
        // The factory is resolved from the Koin root scope on the calling thread, before the UI
        // coroutine starts.
        val errorReportFactory = getKoin().scopeRegistry.rootScope.get<IErrorReportFactory<Any>>()
        CoroutineApplicationScope.uiThreadScope.launch {
            val errorState = errorReportFactory.createInstance(t, message, false)
            // The context must be the CCCOneApplication instance, or this cast throws inside the
            // coroutine.
            val currentTopActivity = (context as CCCOneApplication).foregroundActivity

            // Note - Do not check activity status.
            if (currentTopActivity != null) {
                // With no foreground activity the report is dropped; otherwise the state is stored
                // under "lastCrashReportState" before the activity is started.
                sharedStateManager.setItem("lastCrashReportState", errorState)
                val cccReportIntent = Intent(context, ErrorReportActivity::class.java)
                currentTopActivity.startActivity(cccReportIntent)
            }
        }
    }

    private fun isErrorReportEnabled() = false

    override fun onExpectedError(t: Throwable, message: String) {
    }
}
