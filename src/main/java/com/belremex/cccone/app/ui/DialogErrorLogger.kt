package com.belremex.cccone.app.ui

import com.belremex.cccone.services.workfile.WorkfileError
import com.belremex.framework.core.common.api.Tracer

import java.util.concurrent.CancellationException

import javax.inject.Inject

/**
 * Entry point for dialog errors before they reach Tracer.
 */
class DialogErrorLogger @Inject constructor(): IDialogErrorLogger {

    override fun logError(throwable: Throwable, message: String?) {

        /* Coroutines use cancellation exceptions internally, so these are not
           reported to the error reporting tool.
           */
        if(throwable is CancellationException){
            return
        }

        // Workfile errors supply their own logging message
        val msg = if (throwable is WorkfileError) {
            throwable.loggingErrorMessage()
        } else {
            message
        }

        // A null message is reported as an empty string.
        Tracer.traceError(throwable, msg ?: "")
    }
}
