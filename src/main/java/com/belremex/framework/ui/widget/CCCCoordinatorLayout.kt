/*
 * Gives a coordinator layout a one-shot disposal: dispose sets a flag and calls onDispose, which
 * subclasses override to release their resources, and isDisposed reports the flag.
 */
package com.belremex.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.belremex.framework.core.android.objectModel.IDisposable
import com.belremex.framework.core.common.api.Tracer

/**
 * Provides lifecycle management for [IDisposable] items.
 */
open class CCCCoordinatorLayout @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
): CoordinatorLayout(ctx, attrs, defStyle), IDisposable {
    // region Disposable Handling
    private var _disposed: Boolean = false

    override fun isDisposed(): Boolean = _disposed
    override fun dispose() {
        // Repeat calls return here, so onDispose runs at most once.
        if(_disposed) return
        // Set before onDispose, so a dispose call made from inside an override returns early.
        _disposed = true

        onDispose()
    }

    protected open fun onDispose() {
        Tracer.traceDebug("disposed ${this.javaClass.simpleName}")
    }
    // endregion
}
