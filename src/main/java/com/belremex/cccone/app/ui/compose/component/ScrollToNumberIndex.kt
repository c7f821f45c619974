/*
 * Scrolls the given list state to a fixed item index with animation when invoked as a suspending
 * lambda; the scope is unused.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

class ScrollToNumberIndex(private val state: LazyListState, private val index: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollToItem(index)
    }
}
