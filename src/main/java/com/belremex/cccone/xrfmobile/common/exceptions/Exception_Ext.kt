/*
 * Extends Throwable: getFirstExceptionOfType walks the cause chain, starting with the receiver
 * itself, and returns the first instance of the given class or null; containsExceptionOfType
 * reduces that result to a boolean.
 */
package com.belremex.cccone.xrfmobile.common.exceptions

import kotlin.reflect.KClass

val Throwable.stackTraceString: String
    get() = stackTraceToString()

fun Throwable.containsExceptionOfType(type: KClass<*>): Boolean = getFirstExceptionOfType<Throwable>(type) != null

fun <T : Throwable> Throwable.getFirstExceptionOfType(type: KClass<*>): T? {
    var current: Throwable? = this
    while (current != null) {
        if (type.isInstance(current)) {
            @Suppress("UNCHECKED_CAST")
            return current as T
        }
        current = current.cause
    }
    return null
}
