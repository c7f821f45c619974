/*
 * Walks a throwable's cause chain looking for the first link of a given type. The type check and
 * the cancellation check are both built on unwrapExceptionToTypes.
 */
package com.belremex.cccone.xrfmobile.core.exceptions

import java.util.concurrent.CancellationException
import kotlin.reflect.KClass

class ExceptionUtil {
    companion object {

        fun unwrappedExceptionIsType(rootError: Throwable, unwrapToType: KClass<*>): Boolean {
            val unwrappedEx = unwrapExceptionToTypes(rootError, unwrapToType)
            // The fallback is rootError, so this is false only when no link in the chain matches.
            return unwrapToType.isInstance(unwrappedEx)
        }

        /**
         * Starts at rootError itself and follows cause until a link is an instance of
         * unwrapToType. With no match it returns rootError, not null.
         */
        fun unwrapExceptionToTypes(rootError: Throwable, unwrapToType: KClass<*>): Throwable {
            var e: Throwable? = rootError
            while (e != null) {
                if (unwrapToType.isInstance(e)) {
                    return e
                }

                e = e.cause
            }

            return rootError
        }

        /**
         * Matches java.util.concurrent.CancellationException and its subclasses anywhere in the
         * chain.
         */
        fun isCancellationError(throwable: Throwable): Boolean {
            val unwrappedError = unwrapExceptionToTypes(throwable, CancellationException::class)
            return unwrappedError is CancellationException
        }
    }
}
