/*
 * Provides one shared composable lambda that draws nothing, for slots that require a content
 * argument.
 */
package com.belremex.cccone.app.ui.compose.component.form

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFormFieldDropDownViewKt {
    // Empty content
    internal val emptyContent: @Composable () -> Unit = {
    }
}
