package com.belremex.framework.core.common.tools

import com.belremex.framework.core.common.objectmodel.IApiResult

/**
 * Rules for various exceptions (and similar) that all apps need to understand/be able to handle.
 * Mostly API-based nuances.
 */
object ExceptionUtilExtensions {

    //region Canceled Job

    fun Throwable.isCancellationError() : Boolean { return ExceptionUtilKt.isCancellationError(this) }

    //endregion Canceled Job

    //region Network Error

    fun Throwable.isNetworkError() : Boolean { return ExceptionUtilKt.isNetworkError(this) }

    @get:JvmName("isNetworkErrorProperty")
    val Throwable.isNetworkError: Boolean
        get() = ExceptionUtilKt.isNetworkError(this)

    @JvmName("isNetworkErrorOf")
    fun isNetworkError(throwable: Throwable): Boolean = ExceptionUtilKt.isNetworkError(throwable)

    /**
     * Each extension delegates to a same-named function taking the value as an argument, so the
     * extensions only make these checks callable on the receiver.
     */
    fun Throwable.isUnauthorizedError() : Boolean { return ExceptionUtilKt.isUnauthorizedError(this) }

    @get:JvmName("isUnauthorizedErrorProperty")
    val Throwable.isUnauthorizedError: Boolean
        get() = ExceptionUtilKt.isUnauthorizedError(this)

    @JvmName("isUnauthorizedErrorOf")
    fun isUnauthorizedError(throwable: Throwable): Boolean = ExceptionUtilKt.isUnauthorizedError(throwable)

    /**
     * Determines if a [Throwable] happened because the device has no network connection.
     *
     * @receiver The [Throwable] being inspected.
     * @return True if the [Throwable] is the result of no network connection
     */
    fun Throwable.isDeviceOfflineNetworkError(): Boolean { return ExceptionUtilKt.isDeviceOfflineNetworkError(this) }

    @get:JvmName("isDeviceOfflineNetworkErrorProperty")
    val Throwable.isDeviceOfflineNetworkError: Boolean
        get() = ExceptionUtilKt.isDeviceOfflineNetworkError(this)

    @JvmName("isDeviceOfflineNetworkErrorOf")
    fun isDeviceOfflineNetworkError(throwable: Throwable): Boolean = ExceptionUtilKt.isDeviceOfflineNetworkError(throwable)

    /**
     * Works on an API result rather than a Throwable, so it applies to responses that completed
     * without an exception being thrown.
     */
    fun IApiResult<*>.isIdmDownError() : Boolean { return ExceptionUtilKt.isIdmDownError(this) }

    //endregion Network Error
}
