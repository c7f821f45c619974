/*
 * Gives a linear layout a one-shot disposal in which isDisposed and dispose are final, so
 * subclasses can take part only by overriding onDispose, which runs once on the first dispose
 * call.
 */
package com.belremex.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.belremex.framework.core.android.objectModel.IDisposable
import com.belremex.framework.core.common.api.Tracer

/**
 * Provides lifecycle management for [IDisposable] items.
 */
open class CCCLinearLayout @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
): LinearLayout(ctx, attrs, defStyle), IDisposable {

    // region Disposable Handling
    private var _disposed: Boolean = false

    final override fun isDisposed(): Boolean = _disposed

    @Suppress("DEPRECATION")
    final override fun dispose() {
        // Already disposed, so nothing runs again.
        if(_disposed) return
        // Marked before onDispose, so a nested dispose call returns early.
        _disposed = true

        onDispose()
    }

    /**
     * The base version only traces the concrete class name.
     */
    protected open fun onDispose() {
        Tracer.traceDebug("disposed " + this.javaClass.simpleName)
    }
    // endregion
}
