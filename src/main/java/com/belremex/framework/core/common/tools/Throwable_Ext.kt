/*
 * Thin Kotlin entry points, as top-level functions and Throwable extensions, that forward to
 * ExceptionUtilKt so callers can write error.isUnauthorizedError() instead of calling the static
 * form.
 */
package com.belremex.framework.core.common.tools

import kotlin.reflect.KClass

/**
 * Package-level forms of the [ExceptionUtilKt] checks.
 */
fun unwrapExceptionToTypes(rootError: Throwable, unwrapToType: Class<*>): Throwable =
    ExceptionUtilKt.unwrapExceptionToTypes(rootError, unwrapToType)

/**
 * The JvmName is needed because, as a static method, this extension would have the same JVM
 * signature (Throwable, Class) as the top-level function above.
 */
@JvmName("unwrapExceptionToTypesOf")
fun Throwable.unwrapExceptionToTypes(unwrapToType: Class<*>): Throwable =
    ExceptionUtilKt.unwrapExceptionToTypes(this, unwrapToType)

fun Throwable.unwrappedExceptionIsType(unwrapToType: Class<*>): Boolean =
    ExceptionUtilKt.unwrappedExceptionIsType(this, unwrapToType)

/**
 * The KClass overload converts with .java, so both forms reach the same Class-based check.
 */
fun Throwable.unwrappedExceptionIsType(unwrapToType: KClass<*>): Boolean =
    ExceptionUtilKt.unwrappedExceptionIsType(this, unwrapToType.java)

fun isUnauthorizedError(throwable: Throwable): Boolean = ExceptionUtilKt.isUnauthorizedError(throwable)

/**
 * Renamed on the JVM for the same reason: as a static method it would clash with
 * isUnauthorizedError(Throwable) above.
 */
@JvmName("isUnauthorizedErrorOf")
fun Throwable.isUnauthorizedError(): Boolean = ExceptionUtilKt.isUnauthorizedError(this)

fun Throwable.isDeviceOfflineNetworkError(): Boolean = ExceptionUtilKt.isDeviceOfflineNetworkError(this)

val Throwable.isCCCBusinessLogicException: Boolean
    get() = ExceptionUtilKt.isCCCBusinessLogicException(this)
