/*
 * Helpers that classify a Throwable by walking its cause chain, so a wrapped exception still
 * counts as its inner type. Every boolean property goes through getFirstExceptionOfType, and
 * isNetworkError also counts Ktor and socket timeouts as network failures.
 */
package com.belremex.cccone.xrfmobile.exceptions

import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.core.exceptions.CCCHttpException
import com.belremex.cccone.xrfmobile.core.exceptions.CCCNetworkException
import com.belremex.cccone.xrfmobile.core.exceptions.InvalidSessionException
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.net.SocketTimeoutException
import kotlin.reflect.KClass

fun Throwable.getStackTraceString(): String = stackTraceToString()

fun Throwable.containsExceptionOfType(type: KClass<*>): Boolean = getFirstExceptionOfType(type) != null

/**
 * The sequence starts at the receiver and follows cause until it is null, returning the first
 * match. For example, an IOException caused by SocketTimeoutException matches
 * SocketTimeoutException.
 */
fun Throwable.getFirstExceptionOfType(type: KClass<*>): Throwable? =
    generateSequence(this) { it.cause }.firstOrNull { type.isInstance(it) }

val Throwable.isCCCBusinessLogicException: Boolean get() = containsExceptionOfType(CCCBusinessLogicException::class)

val Throwable.isInvalidSessionError: Boolean
    get() = containsExceptionOfType(InvalidSessionException::class)

val Throwable.isNetworkError: Boolean get() = containsExceptionOfType(CCCNetworkException::class) || isKtorException
val Throwable.isCCCHttpException: Boolean get() = containsExceptionOfType(CCCHttpException::class)

/**
 * Each check walks the chain again, so this takes up to three passes, and a timeout at any depth
 * counts.
 */
private val Throwable.isKtorException: Boolean
    get() = containsExceptionOfType(HttpRequestTimeoutException::class)
        || containsExceptionOfType(ConnectTimeoutException::class)
        || containsExceptionOfType(SocketTimeoutException::class)
