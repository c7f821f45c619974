package com.belremex.cccone.tools

import com.belremex.cccone.app.error.isTimeout
import com.belremex.cccone.views.workFile.viewModels.isEaaSError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isNetworkError

/**
 * Util to map errors to labels to use in metrics and analytics.
 */
object ErrorAnalytics {

    @JvmStatic
    fun analyticsLabelFor(ex: Exception) : String {
        // Checks run in order and the first match wins, so an error that is both a network error
        // and a timeout is labelled "network".
        return when {
            ex.isNetworkError() -> "network"
            ex.isTimeout -> "timeout"
            isServerError(ex) -> "server"
            else -> "other"
        }
    }

    /**
     * True if the error is an EaaS service error.
     */
    fun isServerError(ex: Exception) : Boolean{
        return ex.isEaaSError
    }
}
