/*
 * Keeps two fixed button labels as composable lambdas, each created once and shared from this
 * object.
 */
package com.belremex.cccone.app.ui.compose.component.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * RowScope receivers let these lambdas fill row-scoped button content slots.
 */
internal object ComposableSingletonsFormFieldDateViewKt {
    // Confirm button label
    internal val okButtonText: @Composable RowScope.() -> Unit = {
        Text(text = "OK")
    }

    // Dismiss button label
    internal val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text(text = "Cancel")
    }
}
