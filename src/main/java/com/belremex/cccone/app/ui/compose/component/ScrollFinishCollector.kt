/*
 * Turns every received Boolean, whatever its value, into a call to the current scroll-finish
 * callback, passing the list's first visible item index.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

import kotlinx.coroutines.flow.FlowCollector

class ScrollFinishCollector<T>(private val state: LazyListState,
                               private val currentOnScrollFinish: State<(Int) -> Unit>) : FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        // The callback is read from the State at each emit, so a replaced callback takes effect
        // without building a new collector.
        currentOnScrollFinish.value.invoke(state.firstVisibleItemIndex)
    }
}
