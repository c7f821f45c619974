/*
 * Keeps one disposable across recompositions and disposes it when the caller leaves the
 * composition.
 */
package com.belremex.cccone.app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import com.belremex.framework.core.android.objectModel.IDisposable

@Composable
fun <T: IDisposable> rememberDisposable(factory: () -> T): T {
    // The factory runs only on the first composition, and later calls ignore it.
    val disposable = remember {
        factory()
    }
    DisposableEffect(disposable) {
        onDispose {
            disposable.dispose()
        }
    }

    return disposable
}
