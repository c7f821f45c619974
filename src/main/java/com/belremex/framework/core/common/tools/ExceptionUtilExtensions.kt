package com.belremex.framework.core.common.tools

import com.belremex.framework.core.common.objectmodel.IApiResult

/**
 * Rules for various exceptions (and similar) that all apps need to understand/be able to handle.
 * Mostly API-based nuances.
 */
object ExceptionUtilExtensions {

    //region Canceled Job

    fun Throwable.isCancellationError() : Boolean { return isCancellationError(this) }

    //endregion Canceled Job

    //region Network Error

    fun Throwable.isNetworkError() : Boolean { return isNetworkError(this) }

    /**
     * Each extension delegates to a same-named function taking the value as an argument, so the
     * extensions only make these checks callable on the receiver.
     */
    fun Throwable.isUnauthorizedError() : Boolean { return isUnauthorizedError(this) }

    /**
     * Determines if a [Throwable] happened because the device has no network connection.
     *
     * @receiver The [Throwable] being inspected.
     * @return True if the [Throwable] is the result of no network connection
     */
    fun Throwable.isDeviceOfflineNetworkError(): Boolean { return isDeviceOfflineNetworkError(this) }

    /**
     * Works on an API result rather than a Throwable, so it applies to responses that completed
     * without an exception being thrown.
     */
    fun IApiResult<*>.isIdmDownError() : Boolean { return isIdmDownError(this) }

    //endregion Network Error
}
