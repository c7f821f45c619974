package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that wraps a function; two observers are equal when they wrap the same function.
internal class FastPhotoCameraFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * This exposes the wrapped function, which equals and hashCode use for identity.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function as Function<*>
    }

    /**
     * Two observers that wrap the same function compare equal. This lets a new wrapper find and
     * remove an observer already registered for that function.
     */
    override fun equals(other: Any?): Boolean {
        return if ((other is Observer<*> && other is FunctionAdapter)) {
            this.functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * The hash uses the wrapped function so that it stays consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
