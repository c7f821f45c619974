package com.belremex.cccone.app.ui.compose.component

/**
 * Enum controlling the label position of a [TextBox]
 */
enum class TextBoxLabelPosition {
    /**
     * The label sits above the box.
     */
    Top,
    /**
     * The label sits beside the box.
     */
    Left
}
