/*
 * Helpers that classify exceptions by unwrapping them to known causes, used to turn a failure into
 * a user-facing message and to test for timeouts, given types and expected errors.
 */
package com.belremex.cccone.app.error

import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.views.repairMethods.WebViewCCCTimeoutError
import com.belremex.cccone.views.repairMethods.WebViewNetworkError
import com.belremex.cccone.xrfmobile.core.exceptions.IExpectedError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isDeviceOfflineNetworkError
import com.belremex.framework.core.common.tools.ExceptionUtilKt.isCCCBusinessLogicException
import com.belremex.framework.core.common.tools.ExceptionUtilKt.isNetworkError
import com.belremex.framework.core.common.tools.ExceptionUtilKt.isUnauthorizedError
import com.belremex.framework.core.common.tools.ExceptionUtilKt.unwrapExceptionToTypes
import com.belremex.framework.core.common.tools.ExceptionUtilKt.unwrappedExceptionIsType
import java.net.SocketTimeoutException
import kotlin.reflect.KClass

/**
 * Converts the base exception type into something we can display to the user
 */
fun Exception.toFriendlyErrorMessage(): String {
    // The first matching branch wins, so an unauthorized error gets that text even if it also
    // matches a later check.
    return when {
        isUnauthorizedError -> {
            "Unauthorized Access"
        }
        // Since && binds tighter than ||, a WebViewNetworkError matches only when isOffline, while
        // a device-offline error matches on its own.
        this is WebViewNetworkError && this.isOffline || isDeviceOfflineNetworkError -> {
            "The internet connection appears to be offline."
        }
        this.isTimeout -> {
            "The request timed out."
        }
        isNetworkError -> {
            ErrorAlertType.InternetConnection.toString()
        }
        isCCCBusinessLogicException -> {
            // Business logic exceptions show their own message, then the localized message, then
            // toString.
            return this.message ?: this.localizedMessage ?: this.toString()
        }
        else -> {
            // Falls back to the exception's string form if it has no localized message.
            return this.localizedMessage ?: this.toString()
        }
    }
}

/**
 * True when unwrapping finds either a socket timeout or a web view timeout.
 */
val Exception.isTimeout: Boolean
    get() = unwrappedExceptionIsType(SocketTimeoutException::class) || unwrappedExceptionIsType(WebViewCCCTimeoutError::class)


/**
 * Returns the unwrapped error as T, or null when the unwrap gives nothing of that type.
 */
fun <T : Throwable> Exception.findErrorOfType(type: KClass<T>): T? {
    val err = unwrapExceptionToTypes(type)

    @Suppress("UNCHECKED_CAST")
    return err as? T
}

/**
 * Any error that unwraps to an IExpectedError implementation counts as expected.
 */
val Throwable.isExpectedError: Boolean
    get() {
        return unwrappedExceptionIsType(IExpectedError::class)
    }
