/*
 * A lambda-implementable mapping that callers run as function(value).
 */
package com.belremex.framework.core.common.objectmodel

/**
 * A function that takes a [T] and returns a [TOut].
 */
fun interface Function1<T, TOut> {
    operator fun invoke(value: T): TOut
}
