/*
 * Keeps one composable lambda that adds a 10 dp vertical gap inside a lazy list item.
 */
package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsDetailHistoryViewsKt {
    /**
     * Stored in an object, so every use shares this one lambda instance.
     */
    internal val listRowSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }
}
