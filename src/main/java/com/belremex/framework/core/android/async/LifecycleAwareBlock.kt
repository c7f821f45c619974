/*
 * Wraps a block so that it runs only while the given lifecycle is at least STARTED, and returns
 * null otherwise. The wrapper adds itself as an observer when it is constructed and removes itself
 * on destroy.
 */
package com.belremex.framework.core.android.async

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.belremex.framework.core.common.objectmodel.Function

/**
 * Represents a lifecycle-aware block of code to execute
 */
class LifecycleAwareBlock<T>(
    private val lifecycle: Lifecycle,
    private val innerBlock: () -> T) : Function<T?>, DefaultLifecycleObserver {

    init {
        lifecycle.addObserver(this)
    }

    override fun invoke(): T? {
        // The state is checked on every call, so a call made while the lifecycle is only CREATED
        // returns null.
        return if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
            innerBlock()
        else
            null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
