/*
 * Composable that registers a back-press callback with the nearest back dispatcher while it stays
 * in composition, and returns that callback. A press launches the newest onBack in the given
 * scope, so handling returns before onBack runs.
 */
package com.belremex.cccone.views.diagnostic.liveScan

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun addBackHandler(
    enabled: Boolean =  true,
    composableCoroutineScope: CoroutineScope,
    onBack: () -> Unit
): OnBackPressedCallback {
    // Lets the callback, created once, still call the newest onBack.
    val currentOnBack by rememberUpdatedState(onBack)
    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                /**
                 * run onBack inside the composable's coroutine scope
                 */
                composableCoroutineScope.launch {
                    currentOnBack()
                }
            }
        }
    }
    // Runs after each successful recomposition, so a changed enabled flag reaches the existing
    // callback.
    SideEffect {
        backCallback.isEnabled = enabled
    }
    // Throws IllegalStateException when no dispatcher owner is provided.
    val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // Re-registers when the lifecycle owner or dispatcher changes, and removal on dispose keeps
    // stale callbacks off the dispatcher.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(
            lifecycleOwner,
            backCallback
        )
        onDispose {
            backCallback.remove()
        }
    }
    return backCallback
}
