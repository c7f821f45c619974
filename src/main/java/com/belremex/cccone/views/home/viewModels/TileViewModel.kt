/*
 * Base home tile view model whose dispose runs onDispose at most once, then marks the tile
 * disposed.
 */
package com.belremex.cccone.views.home.viewModels

import androidx.lifecycle.ViewModel

import com.belremex.framework.core.android.objectModel.IDisposable
import com.belremex.framework.core.common.api.Tracer

/**
 * A view model for home page tiles.
 */
open class TileViewModel : ViewModel(), IDisposable {
    private var isDisposed: Boolean = false
    protected var tileIdentifier: String = javaClass.name

    override fun isDisposed(): Boolean {
        return isDisposed
    }

    override fun dispose() {
        if (!isDisposed) {
            onDispose()
            isDisposed = true
        }
    }

    /**
     * Subclasses override this to release resources; calling super keeps the trace entry.
     */
    protected open fun onDispose() {
        Tracer.traceInfo("%s disposed.", this@TileViewModel::class.java.simpleName)
    }
}
