package com.belremex.framework.core.common.tools

import com.belremex.framework.core.android.net.CCCNetworkException
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.exceptions.CCCUnauthorizedException
import com.belremex.framework.core.common.exceptions.InvalidServerSessionException
import com.belremex.framework.core.common.objectmodel.IApiResult

import java.net.HttpRetryException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URISyntaxException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.concurrent.CancellationException

import kotlin.reflect.KClass

object ExceptionUtilKt {

    private const val AUTH_ERROR_MESSAGE = "Unable to authenticate user."

    /**
     * Returns true if the given type is found in the exception stack.
     */
    @JvmStatic
    fun unwrappedExceptionIsType(rootError: Throwable, unwrapToType: Class<*>): Boolean {
        // unwrapExceptionToTypes returns rootError when nothing matches, so the type is checked
        // again on the result. A chain with no match gives false.
        return unwrapToType.isAssignableFrom(unwrapExceptionToTypes(rootError, unwrapToType).javaClass)
    }

    /**
     * Returns true if the given type is found in the exception stack.
     */
    fun unwrappedExceptionIsType(rootError: Throwable, unwrapToType: KClass<*>): Boolean {
        return unwrappedExceptionIsType(rootError, unwrapToType.java)
    }

    /**
     * Walks up the exception stack to find the given type if it exists.
     *
     * @param rootError the root error
     * @param unwrapToType the type of exception to look for
     * @return the first exception found of the given type or otherwise, rootError
     */
    @JvmStatic
    fun unwrapExceptionToTypes(rootError: Throwable, unwrapToType: Class<*>): Throwable {
        var error: Throwable? = rootError
        while (error != null) {
            // The first match wins, so the outermost instance of the type in the cause chain is
            // returned.
            if (unwrapToType.isInstance(error)) {
                return error
            }
            // Throwable.getCause returns null when an exception is its own cause, so a
            // self-referencing exception ends the walk.
            error = error.cause
        }

        // Falls back to rootError rather than null. Callers must check the type of the result
        // themselves.
        return rootError
    }

    /**
     * Walks up the exception stack to find the given type if it exists.
     *
     * @param rootError the root error
     * @param unwrapToType the type of exception to look for
     * @return the first exception found of the given type or otherwise, rootError
     */
    fun unwrapExceptionToTypes(rootError: Throwable, unwrapToType: KClass<*>) = unwrapExceptionToTypes(rootError, unwrapToType.java)

    @JvmName("unwrapExceptionToTypesOf")
    fun Throwable.unwrapExceptionToTypes(unwrapToType: KClass<*>) = unwrapExceptionToTypes(this, unwrapToType.java)

    @JvmName("unwrappedExceptionIsTypeOf")
    fun Throwable.unwrappedExceptionIsType(unwrapToType: KClass<*>) = unwrappedExceptionIsType(this, unwrapToType.java)

    @get:JvmName("isCCCBusinessLogicExceptionProperty")
    val Throwable.isCCCBusinessLogicException: Boolean
        get() = isCCCBusinessLogicException(this)

    @get:JvmName("isNetworkErrorProperty")
    val Throwable.isNetworkError: Boolean
        get() = isNetworkError(this)

    @get:JvmName("isUnauthorizedErrorProperty")
    val Throwable.isUnauthorizedError: Boolean
        get() = isUnauthorizedError(this)

    /**
     *  Returns true if CCCBusinessLogicException exists in the exception stack.
     */
    @JvmStatic
    fun isCCCBusinessLogicException(throwable: Throwable): Boolean {
        // The is-check is needed because a chain without a match still returns the original
        // throwable.
        val error = unwrapExceptionToTypes(throwable, CCCBusinessLogicException::class)
        return error is CCCBusinessLogicException
    }

    /**
     * Returns true if DeviceOfflineException exists in the exception stack.
     */
    @JvmStatic
    fun isDeviceOfflineNetworkError(throwable: Throwable): Boolean {
        val error = unwrapExceptionToTypes(throwable, DeviceOfflineException::class)
        return error is DeviceOfflineException
    }

    /**
     * Returns true if CancellationException exists in the exception stack.
     */
    @JvmStatic
    fun isCancellationError(throwable: Throwable): Boolean {
        val error = unwrapExceptionToTypes(throwable, CancellationException::class)
        return error is CancellationException
    }

    /**
     * Was the response from CCC's IDM down?
     */
    @JvmStatic
    fun isIdmDownError(apiResult: IApiResult<*>): Boolean =
        apiResult.hasError() && HttpURLConnection.HTTP_UNAUTHORIZED == apiResult.errorCode && AUTH_ERROR_MESSAGE == apiResult.errorMessage

    /**
     * Did server/IDM auth fail?
     */
    @JvmStatic
    fun isUnauthorizedError(throwable: Throwable): Boolean {

        // Either type anywhere in the chain counts. So every invalid-session error is also
        // reported as unauthorized.
        if (unwrappedExceptionIsType(throwable, CCCUnauthorizedException::class)) {
            return true
        }

        if (unwrappedExceptionIsType(throwable, com.belremex.framework.core.common.exceptions.InvalidServerSessionException::class)) {
            return true
        }

        return false
    }

    @JvmStatic
    fun isInvalidSessionError(throwable: Throwable): Boolean =
        unwrappedExceptionIsType(throwable, com.belremex.framework.core.common.exceptions.InvalidServerSessionException::class)

    @JvmStatic
    fun isNetworkError(throwable: Throwable): Boolean {
        // A chain counts as a network error if it holds this type or any of the java.net types
        // checked below.
        if (unwrappedExceptionIsType(throwable, com.belremex.framework.core.android.net.CCCNetworkException::class)) {
            return true
        }
        if (isJavaNetException(throwable)) {
            return true
        }
        return false
    }

    //TODO: can these be mapped to CCCNetworkException?

    /**
     * Returns true if one of the handled java.net exceptions exists in the exception stack.
     */
    @JvmStatic
    fun isJavaNetException(throwable: Throwable): Boolean {
        // Every check returns on a match, so their order does not change the result.
        if (unwrappedExceptionIsType(throwable, UnknownServiceException::class)) {
            return true
        }
        if (unwrappedExceptionIsType(throwable, UnknownHostException::class)) {
            return true
        }
        if (unwrappedExceptionIsType(throwable, URISyntaxException::class)) {
            return true
        }
        if (unwrappedExceptionIsType(throwable, MalformedURLException::class)) {
            return true
        }
        if (unwrappedExceptionIsType(throwable, HttpRetryException::class)) {
            return true
        }

        if (unwrappedExceptionIsType(throwable, ProtocolException::class)) {
            return true
        }

        // SocketTimeoutException is not a SocketException subclass, so it needs its own check.
        if (unwrappedExceptionIsType(throwable, SocketTimeoutException::class)) {
            return true
        }

        if (unwrappedExceptionIsType(throwable, SocketException::class)) {
            return true
        }

        return false
    }
}
