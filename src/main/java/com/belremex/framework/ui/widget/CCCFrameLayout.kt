/*
 * Gives a frame layout a one-shot disposal: the first dispose call sets the flag that isDisposed
 * reports and then runs onDispose, the hook subclasses override for their own cleanup.
 */
package com.belremex.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.belremex.framework.core.android.objectModel.IDisposable
import com.belremex.framework.core.common.api.Tracer

/**
 * Provides lifecycle management for [IDisposable] items.
 */
open class CCCFrameLayout @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
): FrameLayout(ctx, attrs, defStyle), IDisposable {
    // region Disposable Handling
    private var _disposed: Boolean = false

    override fun isDisposed(): Boolean = _disposed
    override fun dispose() {
        // Later calls stop here, so onDispose never runs twice.
        if(_disposed) return
        _disposed = true

        onDispose()
    }

    /**
     * Overrides that release resources can still call super to keep the debug trace.
     */
    protected open fun onDispose() {
        Tracer.traceDebug("disposed ${this.javaClass.simpleName}")
    }
    // endregion
}
