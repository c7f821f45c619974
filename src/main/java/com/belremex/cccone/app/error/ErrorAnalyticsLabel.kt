/*
 * Maps a throwable to an analytics label by unwrapping it to known causes and checking timeout
 * first, then device offline, then server, else Other.
 */
package com.belremex.cccone.app.error

import com.belremex.cccone.services.jumpstart.JumpStartBuildEstimateError
import com.belremex.framework.core.common.tools.ExceptionUtilKt.isDeviceOfflineNetworkError
import com.belremex.framework.core.common.tools.ExceptionUtilKt.unwrapExceptionToTypes
import com.belremex.framework.core.common.tools.ExceptionUtilKt.unwrappedExceptionIsType
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Takes an Exception and converts the error type into a category.
 */
fun Throwable.getErrorAnalyticsLabel(): String {
        val unwrappedHttpException = unwrapExceptionToTypes(this, HttpException::class) as? HttpException

        // HTTP 408 counts as a timeout, so it is labeled timeout and not server.
        val isTimeoutError = unwrappedExceptionIsType(this, SocketTimeoutException::class) ||
                (unwrappedHttpException != null && unwrappedHttpException.code() == 408)

        return when {
            isTimeoutError -> "timeout"
            isDeviceOfflineNetworkError(this) -> "device offline"
            // Since && binds tighter than ||, any non-200 HTTP error or a
            // JumpStartBuildEstimateError gives server; e.g. a 500 gives server.
            unwrappedHttpException != null && unwrappedHttpException.code() != 200 || unwrapExceptionToTypes(this, JumpStartBuildEstimateError::class) as? JumpStartBuildEstimateError != null -> "server"
            else -> "Other"
        }
    }
