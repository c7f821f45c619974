/*
 * A lambda-implementable producer that callers run as function().
 */
package com.belremex.framework.core.common.objectmodel

/**
 * A function that takes no value and returns a [TOut].
 */
fun interface Function<TOut> {
    operator fun invoke(): TOut
}
