package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only false values, and only while the first visible item sits at offset 0.
 */
class ScrollOffsetFilterFlow(private val upstream: Flow<Boolean>,
                             private val state: LazyListState
                                ) : Flow<Boolean> {
    /**
     * Each collect wraps the given collector anew, so filtering applies per collection of
     * upstream.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ScrollOffsetFilterCollector<Boolean>(collector,state))
    }
}
