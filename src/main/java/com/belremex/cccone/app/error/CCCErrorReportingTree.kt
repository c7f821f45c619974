/*
 * Planted in Timber, it turns error-level logs that carry a throwable into stored error reports
 * through services looked up from Koin.
 */
package com.belremex.cccone.app.error

import android.util.Log
import com.belremex.cccone.rfmobilex.error.IErrorReportFactory
import com.belremex.cccone.rfmobilex.error.IErrorReportingService
import com.belremex.framework.core.common.tools.ExceptionUtilKt
import org.koin.core.component.KoinComponent
import timber.log.Timber

/**
 * Timber tree that queues an error report for each traced error; network errors are not reported.
 */
class CCCErrorReportingTree : Timber.Tree(), KoinComponent {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Any priority other than ERROR, a log without a throwable, and a network failure are all
        // skipped.
        if (priority != Log.ERROR || t == null || ExceptionUtilKt.isNetworkError(t)) {
            return
        }
        // Both services are resolved from Koin on every reported error rather than held.
        val errorReportFactory = getKoin().get<IErrorReportFactory<Any>>()
        val errorReport = errorReportFactory.createInstance(t, message, false)
        getKoin().get<IErrorReportingService>().insertError(errorReport, false)
    }
}
