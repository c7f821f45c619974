/*
 * Holds one shared empty composable lambda that draws nothing when it is invoked.
 */
package com.belremex.cccone.views.diagnostic.liveScan

import androidx.compose.runtime.Composable

@Suppress("ClassName")
internal object ComposableSingletonsDiagnosticLiveScanActivityKt {
    val emptyContent: @Composable () -> Unit = {}
}
