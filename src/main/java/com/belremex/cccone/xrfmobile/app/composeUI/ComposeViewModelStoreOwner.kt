/*
 * Gives composable content its own ViewModelStore. The owner is remembered once per call site and
 * clears its store when the composition forgets or abandons it, so ViewModels created through it
 * are cleared when this subtree leaves.
 */
package com.belremex.cccone.xrfmobile.app.composeUI

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

class ComposeViewModelStoreOwner() : ViewModelStoreOwner, RememberObserver {
    override val viewModelStore = ViewModelStore()

    override fun onAbandoned() {
        viewModelStore.clear()
    }

    override fun onForgotten() {
        viewModelStore.clear()
    }

    override fun onRemembered() = Unit
}

@Composable
fun ProvidesViewModelStoreOwner(
    content: @Composable () -> Unit
) {
    val owner = remember { ComposeViewModelStoreOwner() }
    // Inside content, LocalViewModelStoreOwner resolves to this owner rather than to any outer
    // one.
    CompositionLocalProvider(
        LocalViewModelStoreOwner provides owner
    ) { content() }
}
