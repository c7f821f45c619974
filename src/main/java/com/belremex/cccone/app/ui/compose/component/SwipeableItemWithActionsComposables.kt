package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Sample action buttons for a swipeable row
internal val actionsLambda: @Composable RowScope.() -> Unit = {
    ActionsContent(listOf("A", "B"))
}

// Sample row content; the given modifier is not used
internal val rowLambda: @Composable (Modifier) -> Unit = {
    RowContent(listOf("X", "Y", "Z"))
}
