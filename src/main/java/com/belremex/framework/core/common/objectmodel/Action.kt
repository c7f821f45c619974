/*
 * A single-method interface, so a lambda can implement it and callers write action().
 */
package com.belremex.framework.core.common.objectmodel

/**
 * A callback that takes no value and returns nothing.
 */
fun interface Action {
    operator fun invoke()
}
