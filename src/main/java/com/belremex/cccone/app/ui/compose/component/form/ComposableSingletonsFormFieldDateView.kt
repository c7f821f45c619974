package com.belremex.cccone.app.ui.compose.component.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Holds the OK and Cancel button labels as single shared lambdas, created once and reused by every
 * caller.
 */
internal object ComposableSingletonsFormFieldDateViewKt {
    // Confirm button label
    internal val `lambda$850310767`: @Composable RowScope.() -> Unit = {
        Text(text = "OK")
    }

    // Dismiss button label
    internal val `lambda$1831061549`: @Composable RowScope.() -> Unit = {
        Text(text = "Cancel")
    }
}
