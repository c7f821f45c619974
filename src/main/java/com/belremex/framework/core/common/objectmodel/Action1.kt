/*
 * A single-method interface, so a lambda can implement it and callers write action(value).
 */
package com.belremex.framework.core.common.objectmodel

/**
 * A callback that takes one value and returns nothing.
 */
fun interface Action1<T> {
    operator fun invoke(value: T)
}
