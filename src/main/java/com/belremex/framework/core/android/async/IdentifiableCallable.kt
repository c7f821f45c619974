package com.belremex.framework.core.android.async

import java.util.concurrent.Callable

/**
 * Defines a callable that has an id
 */
interface IdentifiableCallable<V> : Callable<V> {
    /** The unique id of this callable */
    val identifier: String
}
