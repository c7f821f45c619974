package com.belremex.cccone.app.ui.compose.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * The Dp argument is ignored; the placeholder shows the same fixed text whatever size is passed.
 */
private val placeholderTextLambda: @Composable (Dp) -> Unit = {
    Text("Select...")
}

// Sample text box showing a placeholder; all other arguments keep their defaults
internal val textBoxViewLambda: @Composable () -> Unit = {
    TextBoxView(
        label = "TextView",
        isEnabled = false,
        isReadOnly = false,
        isFocused = false,
        textFieldContent = placeholderTextLambda,
    )
}
