/*
 * Lazy list layout helpers for visible items.
 */
package com.belremex.cccone.app.ui.compose

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

fun LazyListState.getVisibleItemInfoFor(index: Int): LazyListItemInfo?  {
    // Index 12 with item 10 first visible maps to slot 2, and indices outside the visible range
    // give null.
    return this.layoutInfo.visibleItemsInfo.getOrNull(index - this.layoutInfo.visibleItemsInfo.first().index)
}

val LazyListItemInfo.offsetEnd: Int
    get() = this.offset + this.size
