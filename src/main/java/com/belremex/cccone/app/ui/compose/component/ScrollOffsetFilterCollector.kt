/*
 * Wraps a downstream collector and forwards a value only when it is false and the list's first
 * visible item sits at offset 0.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.flow.FlowCollector

class ScrollOffsetFilterCollector<T>(private val collector: FlowCollector<Boolean>,
                                     private val state: LazyListState) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // For example, false at offset 12 is dropped, and so is true at offset 0.
        if (!value && state.firstVisibleItemScrollOffset == 0)
            collector.emit(value)
    }
}
