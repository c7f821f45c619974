/*
 * Predicates that classify a Throwable by searching its cause chain for known exception types
 * through containsExceptionOfType. The private timeout check feeds both the timeout predicate and
 * the network predicate, so one error can match several of them. Callers such as analyticsLabel
 * rely on their own check order to pick a single result.
 */
package com.belremex.cccone.xrfmobile.services.util

import com.belremex.cccone.xrfmobile.common.exceptions.containsExceptionOfType
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.core.exceptions.CCCHttpException
import com.belremex.cccone.xrfmobile.core.exceptions.CCCNetworkException
import com.belremex.cccone.xrfmobile.core.exceptions.InvalidSessionException

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException

import java.net.SocketTimeoutException

/**
 * Returns true if the [Throwable] chain contains an exception of type
 * [CCCBusinessLogicException]
 */
fun Throwable.isCCCBusinessLogicException() : Boolean {
    return this.containsExceptionOfType(CCCBusinessLogicException::class)
}

/**
 * Returns true if the [Throwable] chain contains an exception of type
 * [InvalidSessionException]
 */
fun Throwable.isInvalidSessionError() : Boolean {
    return this.containsExceptionOfType(InvalidSessionException::class)
}

/**
 * Also true for every timeout type, so timeouts count as network errors too.
 */
fun Throwable.isNetworkError() : Boolean {
    return this.containsExceptionOfType(CCCNetworkException::class) || this.isKtorTimeoutException()
}

fun Throwable.isTimeoutError() : Boolean {
    return this.isKtorTimeoutException()
}

fun Throwable.isCCCHttpException() : Boolean {
    return this.containsExceptionOfType(CCCHttpException::class)
}

/**
 * Tests three timeout types in turn, the last from java.net rather than Ktor, and returns true on
 * the first match the chain search finds.
 */
private fun Throwable.isKtorTimeoutException() : Boolean {
    if (this.containsExceptionOfType(HttpRequestTimeoutException::class)) return true
    if (this.containsExceptionOfType(ConnectTimeoutException::class)) return true
    if (this.containsExceptionOfType(SocketTimeoutException::class)) return true

    return false
}
